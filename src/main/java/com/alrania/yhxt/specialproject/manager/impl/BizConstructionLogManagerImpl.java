/*
 * Persists construction log records together with their attachment records and reads them back as
 * one view object. saveVo and updateVo write the log first, then pass the submitted attachment
 * list to saveAccessories, which stamps each item with the log id before one batch save through
 * the attachments manager. updateVo deletes the log's existing attachment records before saving
 * the submitted ones. getVo rebuilds the pair from the log and the attachments whose source id
 * equals the log id.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizConstructionLogDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizConstructionLogManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizConstructionLog;
import com.alrania.yhxt.specialproject.vo.BizConstructionLogVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizConstructionLogManager实现类
 */
@Service
public class BizConstructionLogManagerImpl extends BaseManagerImpl<BizConstructionLogDao, BizConstructionLog> implements BizConstructionLogManager {

    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    /**
     * Turns the filter's page bean into a page and its conditions into a wrapper for the mapper's
     * own paged query, then wraps the page as a PageList.
     */
    @Override
    public PageList<BizConstructionLog> queryBizConstructionLog(QueryFilter<BizConstructionLog> queryFilter) {
        IPage<BizConstructionLog> result = this.baseMapper.queryBizConstructionLog(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizConstructionLog>(result);
    }

    @Override
    public BizConstructionLog getBizConstructionLogById(String id) {
        return this.baseMapper.selectById(id);
    }

    /**
     * 保存记录，再保存其附件（附件的 sourceId 为记录 id）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizConstructionLogVo vo) {
        BizConstructionLog entity = vo.getBizConstructionLog();
        this.create(entity);
        // The id is read only after create, so the attachments point at the id the saved log ends
        // up with; the transaction rolls back on checked exceptions too.
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 修改记录；附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizConstructionLogVo vo) {
        BizConstructionLog entity = vo.getBizConstructionLog();
        this.update(entity);
        // Removal runs before the save, so an update with a null or empty attachment list leaves
        // the log with no attachment records.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(entity.getId());
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public BizConstructionLogVo getVo(String id) {
        BizConstructionLogVo vo = new BizConstructionLogVo();
        vo.setBizConstructionLog(this.getById(id));
        // A missing log still yields a view object, with a null log and whatever attachments carry
        // that source id.
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    private void saveAccessories(String sourceId, List<BizEngineeringAccessories> list) {
        // A null or empty list returns before any batch call; otherwise every item's source id and
        // valid flag 1 overwrite what the caller sent.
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
