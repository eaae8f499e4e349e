/*
 * Keeps an inspection header, its detail rows and its accessory records in step, using the header
 * id as the link between them. Queries page headers with a newest-first default. Save writes the
 * header before its children so the generated id can be copied onto each detail and accessory.
 * Update upserts details without removing unsent ones. Import parses a spreadsheet into details
 * and hands them, with the supplied header, to save.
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
import com.alrania.yhxt.check.detail.dao.TunnelOftenCheckDetailDao;
import com.alrania.yhxt.check.detail.model.TunnelOftenCheckDetail;
import com.alrania.yhxt.check.regular.dao.TunnelOftenCheckDao;
import com.alrania.yhxt.check.regular.manager.TunnelOftenCheckManager;
import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;
import com.alrania.yhxt.check.regular.vo.TunnelOftenCheckVo;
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
 * 隧道经常检查 Service 实现类
 * </p>
 *
 */
@Service
public class TunnelOftenCheckManagerImpl extends BaseManagerImpl<TunnelOftenCheckDao, TunnelOftenCheck> implements TunnelOftenCheckManager {

    /**
     * Detail rows reference their header through TUNNEL_OFTEN_CHECK_ID_, the column the lookup
     * below filters on.
     */
    @Resource
    private TunnelOftenCheckDetailDao tunnelOftenCheckDetailDao;

    @Resource
    private AccessoryManager accessoryManager;

    @Override
    public PageList<TunnelOftenCheck> queryTunnelOftenCheck(QueryFilter<TunnelOftenCheck> queryFilter) {
        Map<String, Object> params = new HashMap<>();
        if (queryFilter.getParams() != null) {
            params.putAll(queryFilter.getParams());
        }
        // 未指定排序时按检查日期倒序
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            // For example, a filter whose sorter is an empty list gets exactly one entry,
            // CHECK_DATE_ descending; a non-empty sorter is kept as given.
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("CHECK_DATE_", Direction.DESC));
            queryFilter.setSorter(sorter);
        }
        IPage<TunnelOftenCheck> result = baseMapper.queryTunnelOftenCheck(convert2IPage(queryFilter.getPageBean()), params, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveTunnelOftenCheck(TunnelOftenCheckVo vo) {
        TunnelOftenCheck check = vo.getTunnelOftenCheck();
        // Applied on every save, so a resent header is stored with isDele "0" whatever it held
        // before.
        check.setIsDele(StringPool.ZERO);
        // Inserts when the id is absent, filling it through ASSIGN_ID, otherwise updates; either
        // way check.getId() is set for the children.
        this.saveOrUpdate(check);
        // 明细总是作为本次检查的新记录插入
        if (vo.getTunnelOftenCheckDetails() != null) {
            vo.getTunnelOftenCheckDetails().forEach(s -> {
                // Clearing it lets insert assign a fresh id, so every detail in the list becomes a
                // new row.
                s.setId(null);
                s.setTunnelOftenCheckId(check.getId());
                tunnelOftenCheckDetailDao.insert(s);
            });
        }
        List<Accessory> accessoryList = vo.getAccessories();
        if (accessoryList != null && !accessoryList.isEmpty()) {
            accessoryList.forEach(s -> s.setSourceId(check.getId()));
            accessoryManager.saveBatch(accessoryList);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateTunnelOftenCheck(TunnelOftenCheckVo vo) {
        TunnelOftenCheck check = vo.getTunnelOftenCheck();
        this.update(check);
        // 有id的明细修改，无id的新增；列表中没有的已存明细保持不变
        if (vo.getTunnelOftenCheckDetails() != null) {
            vo.getTunnelOftenCheckDetails().forEach(s -> {
                s.setTunnelOftenCheckId(check.getId());
                // The entity saves itself, yet a failure here still rolls back the header update
                // above.
                s.insertOrUpdate();
            });
        }
        // 传入非空附件列表时替换原有附件
        List<Accessory> accessoryList = vo.getAccessories();
        if (accessoryList != null && !accessoryList.isEmpty()) {
            // Old rows go first, then the list is saved as the complete accessory set; a null or
            // empty list skips this block and removes nothing.
            accessoryManager.delAccessoryBySourceId(check.getId());
            accessoryList.forEach(s -> s.setSourceId(check.getId()));
            accessoryManager.saveOrUpdateBatch(accessoryList);
        }
    }

    @Override
    public TunnelOftenCheckVo getTunnelOftenCheckById(String id) {
        TunnelOftenCheckVo vo = new TunnelOftenCheckVo();
        // A missing header yields null here while the other two lookups still run.
        vo.setTunnelOftenCheck(this.getById(id));
        QueryWrapper<TunnelOftenCheckDetail> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("TUNNEL_OFTEN_CHECK_ID_", id);
        vo.setTunnelOftenCheckDetails(tunnelOftenCheckDetailDao.selectList(queryWrapper));
        vo.setAccessories(accessoryManager.getAccessoryBySourceId(id));
        return vo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importExcelData(MultipartFile file, TunnelOftenCheck main) {
        // Fails before the upload is read; this IllegalArgumentException is raised outside the try
        // and so is not wrapped.
        Assert.notNull(main, "主数据不能为空");
        try (InputStream inputStream = file.getInputStream()) {
            // 表格每一行导入为一条明细，主数据与明细按保存的方式入库
            List<TunnelOftenCheckDetail> data = ExcelImportUtil.importExcel(inputStream, TunnelOftenCheckDetail.class, new ImportParams());
            TunnelOftenCheckVo vo = new TunnelOftenCheckVo();
            vo.setTunnelOftenCheck(main);
            vo.setTunnelOftenCheckDetails(data);
            // Being a call on this, save's annotation is not applied through the proxy; it simply
            // joins the import transaction.
            this.saveTunnelOftenCheck(vo);
        } catch (Exception ex) {
            // Wrapping keeps the rollback, since a RuntimeException leaving this method rolls the
            // transaction back.
            throw new RuntimeException(ex);
        }
    }
}
