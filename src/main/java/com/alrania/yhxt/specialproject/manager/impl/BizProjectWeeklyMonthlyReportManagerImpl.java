/*
 * Manages weekly and monthly project reports together with their attachments. Paged queries and
 * reads by id go straight to the DAO. saveVo, updateVo and getVo pair a report with attachment
 * rows whose sourceId is the report id. Each write path runs in one transaction, so a failed
 * attachment write also undoes the report write, and every attachment write goes through
 * saveAccessories.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectWeeklyMonthlyReportDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizProjectWeeklyMonthlyReportManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectWeeklyMonthlyReport;
import com.alrania.yhxt.specialproject.vo.BizProjectWeeklyMonthlyReportVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizProjectWeeklyMonthlyReportManager实现类
 */
@Service
public class BizProjectWeeklyMonthlyReportManagerImpl extends BaseManagerImpl<BizProjectWeeklyMonthlyReportDao, BizProjectWeeklyMonthlyReport> implements BizProjectWeeklyMonthlyReportManager {

    /**
     * Attachments link to a report only through sourceId.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<BizProjectWeeklyMonthlyReport> queryBizProjectWeeklyMonthlyReport(QueryFilter<BizProjectWeeklyMonthlyReport> queryFilter) {
        // Conditions are built against the report entity class, so they name its columns; the page
        // bean sets the page request, and PageList wraps the page.
        IPage<BizProjectWeeklyMonthlyReport> result = this.baseMapper.queryBizProjectWeeklyMonthlyReport(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectWeeklyMonthlyReport>(result);
    }

    @Override
    public BizProjectWeeklyMonthlyReport getBizProjectWeeklyMonthlyReportById(String id) {
        // Reads through the mapper directly; an unknown id gives null.
        return this.baseMapper.selectById(id);
    }

    /**
     * 保存记录，再保存其附件（附件的 sourceId 为记录 id）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizProjectWeeklyMonthlyReportVo vo) {
        BizProjectWeeklyMonthlyReport entity = vo.getBizProjectWeeklyMonthlyReport();
        // create must run first, because the id read next is the key the attachments are stored
        // under.
        this.create(entity);
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 修改记录；附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizProjectWeeklyMonthlyReportVo vo) {
        BizProjectWeeklyMonthlyReport entity = vo.getBizProjectWeeklyMonthlyReport();
        this.update(entity);
        // Runs even when the submitted list is null or empty; saveAccessories then returns early,
        // so such an update leaves the report without attachments.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(entity.getId());
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public BizProjectWeeklyMonthlyReportVo getVo(String id) {
        BizProjectWeeklyMonthlyReportVo vo = new BizProjectWeeklyMonthlyReportVo();
        vo.setBizProjectWeeklyMonthlyReport(this.getById(id));
        // Uses the same sourceId key that saveAccessories writes, so whatever saveVo or updateVo
        // stored is returned.
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    /**
     * Sets sourceId and validFlag 1 on the caller's own attachment objects, then saves them in one
     * batch call: two attachments both get the report id and flag 1. Null or empty input returns
     * before any call.
     */
    private void saveAccessories(String sourceId, List<BizEngineeringAccessories> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        list.forEach(s -> {
            s.setSourceId(sourceId);
            s.setValidFlag(1);
        });
        bizEngineeringAccessoriesManager.saveOrUpdateBatch(list);
    }
}
