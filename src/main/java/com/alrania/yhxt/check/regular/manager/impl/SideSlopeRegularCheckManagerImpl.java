/*
 * Keeps an inspection header, its detail rows and its accessory records together, with the header
 * id as the shared key. Paged queries fall back to newest check date first. Save stores the header
 * before its children so the generated id can be copied onto them. Update upserts details and
 * swaps accessories only on a non-empty list. Import parses a spreadsheet into details and saves
 * them under a given header in one transaction.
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
import com.alrania.yhxt.check.detail.dao.SideRegularCheckDetailDao;
import com.alrania.yhxt.check.detail.model.SideRegularCheckDetail;
import com.alrania.yhxt.check.regular.dao.SideSlopeRegularCheckDao;
import com.alrania.yhxt.check.regular.manager.SideSlopeRegularCheckManager;
import com.alrania.yhxt.check.regular.model.SideSlopeRegularCheck;
import com.alrania.yhxt.check.regular.vo.SideSlopeRegularCheckVo;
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
 * 边坡定期检查 Service 实现类
 * </p>
 *
 */
@Service
public class SideSlopeRegularCheckManagerImpl extends BaseManagerImpl<SideSlopeRegularCheckDao, SideSlopeRegularCheck> implements SideSlopeRegularCheckManager {

    /**
     * Holds the detail rows, linked to a header through SIDE_SLOPE_REGULAR_CHECK_ID_.
     */
    @Resource
    private SideRegularCheckDetailDao sideRegularCheckDetailDao;

    /**
     * Stores accessory records whose sourceId points at a header id.
     */
    @Resource
    private AccessoryManager accessoryManager;

    @Override
    public PageList<SideSlopeRegularCheck> querySideSlopeRegularCheck(QueryFilter<SideSlopeRegularCheck> queryFilter) {
        Map<String, Object> params = new HashMap<>();
        // A null params map is skipped, leaving the mapper an empty map.
        if (queryFilter.getParams() != null) {
            params.putAll(queryFilter.getParams());
        }
        // 未指定排序时按检查日期倒序
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            // Set on the filter itself, so the caller's object keeps this sorter after the call.
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("CHECK_DATE_", Direction.DESC));
            queryFilter.setSorter(sorter);
        }
        IPage<SideSlopeRegularCheck> result = baseMapper.querySideSlopeRegularCheck(convert2IPage(queryFilter.getPageBean()), params, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveSideSlopeRegularCheck(SideSlopeRegularCheckVo vo) {
        SideSlopeRegularCheck check = vo.getSideSlopeRegularCheck();
        // Every save marks the header with StringPool.ZERO, the string "0", even when saveOrUpdate
        // ends up updating an existing row.
        check.setIsDele(StringPool.ZERO);
        this.saveOrUpdate(check);
        // 明细总是作为本次检查的新记录插入
        if (vo.getSideRegularCheckDetails() != null) {
            vo.getSideRegularCheckDetails().forEach(s -> {
                // A nulled id makes insert generate a new one, so a resent detail is added rather
                // than colliding with its stored key.
                s.setId(null);
                s.setSideSlopeRegularCheckId(check.getId());
                sideRegularCheckDetailDao.insert(s);
            });
        }
        List<Accessory> accessoryList = vo.getAccessories();
        // Nothing is written for a null or empty list.
        if (accessoryList != null && !accessoryList.isEmpty()) {
            accessoryList.forEach(s -> s.setSourceId(check.getId()));
            accessoryManager.saveBatch(accessoryList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSideSlopeRegularCheck(SideSlopeRegularCheckVo vo) {
        SideSlopeRegularCheck check = vo.getSideSlopeRegularCheck();
        this.update(check);
        // 有id的明细修改，无id的新增；列表中没有的已存明细保持不变
        if (vo.getSideRegularCheckDetails() != null) {
            vo.getSideRegularCheckDetails().forEach(s -> {
                // Re-linking means a detail sent under another header is moved to this one by the
                // upsert.
                s.setSideSlopeRegularCheckId(check.getId());
                // Active-record upsert on the entity itself, so the detail dao is not involved
                // here.
                s.insertOrUpdate();
            });
        }
        // 传入非空附件列表时替换原有附件
        List<Accessory> accessoryList = vo.getAccessories();
        if (accessoryList != null && !accessoryList.isEmpty()) {
            // Runs only with a non-empty list, so an empty one keeps the stored accessories
            // instead of clearing them.
            accessoryManager.delAccessoryBySourceId(check.getId());
            accessoryList.forEach(s -> s.setSourceId(check.getId()));
            accessoryManager.saveOrUpdateBatch(accessoryList);
        }
    }

    @Override
    public SideSlopeRegularCheckVo getSideSlopeRegularCheckById(String id) {
        SideSlopeRegularCheckVo vo = new SideSlopeRegularCheckVo();
        // getById returns null for an unknown id; the detail and accessory queries still run with
        // the same id.
        vo.setSideSlopeRegularCheck(this.getById(id));
        QueryWrapper<SideRegularCheckDetail> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("SIDE_SLOPE_REGULAR_CHECK_ID_", id);
        vo.setSideRegularCheckDetails(sideRegularCheckDetailDao.selectList(queryWrapper));
        vo.setAccessories(accessoryManager.getAccessoryBySourceId(id));
        return vo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importExcelData(MultipartFile file, SideSlopeRegularCheck main) {
        Assert.notNull(main, "主数据不能为空");
        // try-with-resources closes the upload stream whether or not parsing or saving fails.
        try (InputStream inputStream = file.getInputStream()) {
            // 表格每一行导入为一条明细，主数据与明细按保存的方式入库
            List<SideRegularCheckDetail> data = ExcelImportUtil.importExcel(inputStream, SideRegularCheckDetail.class, new ImportParams());
            SideSlopeRegularCheckVo vo = new SideSlopeRegularCheckVo();
            vo.setSideSlopeRegularCheck(main);
            vo.setSideRegularCheckDetails(data);
            // Self-invocation bypasses the proxy, so this save joins the import's transaction
            // rather than opening its own.
            this.saveSideSlopeRegularCheck(vo);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
