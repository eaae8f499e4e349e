/*
 * Manages an inspection header together with its detail rows and accessory records, joined by the
 * header id. Listing pages headers, defaulting to newest check date first. Save persists the
 * header, then inserts every detail and accessory against its id. Update upserts details and
 * replaces accessories on a non-empty list. Lookup by id gathers the three parts into one view,
 * and import feeds spreadsheet rows through save.
 */
package com.alrania.yhxt.check.regular.manager.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.dao.TunnelRegularCheckDetailDao;
import com.alrania.yhxt.check.detail.model.TunnelRegularCheckDetail;
import com.alrania.yhxt.check.regular.dao.TunnelRegularCheckDao;
import com.alrania.yhxt.check.regular.manager.TunnelRegularCheckManager;
import com.alrania.yhxt.check.regular.model.TunnelRegularCheck;
import com.alrania.yhxt.check.regular.vo.TunnelRegularCheckVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.StringPool;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 隧道定期检查 Service 实现类
 * </p>
 *
 */
@Service
public class TunnelRegularCheckManagerImpl extends BaseManagerImpl<TunnelRegularCheckDao, TunnelRegularCheck> implements TunnelRegularCheckManager {

    /**
     * Reads and writes detail rows linked by TUNNEL_REGULAR_CHECK_ID_.
     */
    @Resource
    private TunnelRegularCheckDetailDao tunnelRegularCheckDetailDao;

    /**
     * Holds accessory records keyed to a header via sourceId.
     */
    @Resource
    private AccessoryManager accessoryManager;

    @Override
    public PageList<TunnelRegularCheck> queryTunnelRegularCheck(QueryFilter<TunnelRegularCheck> queryFilter) {
        // A fresh map means the filter's own params map is never passed on, and a null one becomes
        // empty.
        Map<String, Object> params = new HashMap<>();
        if (queryFilter.getParams() != null) {
            params.putAll(queryFilter.getParams());
        }
        // 未指定排序时按检查日期倒序
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("CHECK_DATE_", Direction.DESC));
            queryFilter.setSorter(sorter);
        }
        IPage<TunnelRegularCheck> result = baseMapper.queryTunnelRegularCheck(convert2IPage(queryFilter.getPageBean()), params, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveTunnelRegularCheck(TunnelRegularCheckVo vo) {
        TunnelRegularCheck check = vo.getTunnelRegularCheck();
        check.setIsDele(StringPool.ZERO);
        this.saveOrUpdate(check);
        // 明细总是作为本次检查的新记录插入
        if (vo.getTunnelRegularCheckDetails() != null) {
            vo.getTunnelRegularCheckDetails().forEach(s -> {
                // Forced to null so insert always adds a row with a generated id, even for details
                // that already had one.
                s.setId(null);
                s.setTunnelRegularCheckId(check.getId());
                tunnelRegularCheckDetailDao.insert(s);
            });
        }
        List<Accessory> accessoryList = vo.getAccessories();
        if (accessoryList != null && !accessoryList.isEmpty()) {
            // sourceId links each accessory to the header; only non-empty lists reach saveBatch.
            accessoryList.forEach(s -> s.setSourceId(check.getId()));
            accessoryManager.saveBatch(accessoryList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateTunnelRegularCheck(TunnelRegularCheckVo vo) {
        TunnelRegularCheck check = vo.getTunnelRegularCheck();
        // Needs the header id set, since every detail and accessory is tied to check.getId();
        // isDele is not reset as save does.
        this.update(check);
        // 有id的明细修改，无id的新增；列表中没有的已存明细保持不变
        if (vo.getTunnelRegularCheckDetails() != null) {
            vo.getTunnelRegularCheckDetails().forEach(s -> {
                s.setTunnelRegularCheckId(check.getId());
                // Upsert through the entity itself, decided by its own id.
                s.insertOrUpdate();
            });
        }
        // 传入非空附件列表时替换原有附件
        List<Accessory> accessoryList = vo.getAccessories();
        if (accessoryList != null && !accessoryList.isEmpty()) {
            // A null or empty list never reaches this, so sending no accessories keeps the stored
            // ones.
            accessoryManager.delAccessoryBySourceId(check.getId());
            accessoryList.forEach(s -> s.setSourceId(check.getId()));
            accessoryManager.saveOrUpdateBatch(accessoryList);
        }
    }

    @Override
    public TunnelRegularCheckVo getTunnelRegularCheckById(String id) {
        TunnelRegularCheckVo vo = new TunnelRegularCheckVo();
        // An unknown id leaves the header null while details and accessories come back from their
        // own queries.
        vo.setTunnelRegularCheck(this.getById(id));
        QueryWrapper<TunnelRegularCheckDetail> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("TUNNEL_REGULAR_CHECK_ID_", id);
        // selectList returns an empty list when no details match.
        vo.setTunnelRegularCheckDetails(tunnelRegularCheckDetailDao.selectList(queryWrapper));
        vo.setAccessories(accessoryManager.getAccessoryBySourceId(id));
        return vo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importExcelData(MultipartFile file, TunnelRegularCheck main) {
        Assert.notNull(main, "主数据不能为空");
        // The stream is closed by try-with-resources even when parsing or saving throws.
        try (InputStream inputStream = file.getInputStream()) {
            // 表格每一行导入为一条明细，主数据与明细按保存的方式入库
            List<TunnelRegularCheckDetail> data = ExcelImportUtil.importExcel(inputStream, TunnelRegularCheckDetail.class, new ImportParams());
            TunnelRegularCheckVo vo = new TunnelRegularCheckVo();
            vo.setTunnelRegularCheck(main);
            vo.setTunnelRegularCheckDetails(data);
            // This self-call joins the import's transaction, so the header and every imported
            // detail commit or roll back together.
            this.saveTunnelRegularCheck(vo);
        } catch (Exception ex) {
            // Parse, IO and database errors all leave as RuntimeException.
            throw new RuntimeException(ex);
        }
    }
}
