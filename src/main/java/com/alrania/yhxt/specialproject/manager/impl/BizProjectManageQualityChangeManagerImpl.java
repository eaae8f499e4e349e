/*
 * Manages quality inspection rectification records and their attachments. Besides paged queries
 * and reads by id, it offers a paged query that pairs each rectification with data from its
 * inspection sheet. Its save, update and read methods pair a record with attachments keyed by
 * sourceId. Save and update each run in one transaction, writing the record before the
 * attachments.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectManageQualityChangeDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizProjectManageQualityChangeManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectManageQualityChange;
import com.alrania.yhxt.specialproject.vo.BizProjectManageQualityChangeVo;
import com.alrania.yhxt.specialproject.vo.ProjectManageQualityChangeVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizProjectManageQualityChangeManager实现类
 */
@Service
public class BizProjectManageQualityChangeManagerImpl extends BaseManagerImpl<BizProjectManageQualityChangeDao, BizProjectManageQualityChange> implements BizProjectManageQualityChangeManager {

    /**
     * Attachments link to a rectification only through sourceId.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<BizProjectManageQualityChange> queryBizProjectManageQualityChange(QueryFilter<BizProjectManageQualityChange> queryFilter) {
        // Conditions are built against the rectification entity class, so they refer to its
        // columns; PageList wraps the page the DAO returns.
        IPage<BizProjectManageQualityChange> result = this.baseMapper.queryBizProjectManageQualityChange(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectManageQualityChange>(result);
    }

    @Override
    public BizProjectManageQualityChange getBizProjectManageQualityChangeById(String id) {
        // Reads through the mapper directly; an unknown id gives null.
        return this.baseMapper.selectById(id);
    }

    /**
     * 整改记录连同其质检单（TEST_ID_ 相同）的质检时间、地点、质检员和质检结果；条件和排序作用于整改记录的列
     */
    @Override
    public PageList<BizProjectManageQualityChangeVo> queryProjectManageQuality(QueryFilter<BizProjectManageQualityChange> queryFilter) {
        // Paging comes from the same page bean as the plain query, but the DAO returns rows as
        // BizProjectManageQualityChangeVo, a different row type from
        // queryBizProjectManageQualityChange.
        IPage<BizProjectManageQualityChangeVo> result = this.baseMapper.queryBizProjectManageQuality(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectManageQualityChangeVo>(result);
    }

    /**
     * 新的整改记录为未整改、待复查，再保存其附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(ProjectManageQualityChangeVo vo) {
        BizProjectManageQualityChange change = vo.getBizProjectManageQualityChange();
        // These three values overwrite whatever the client sent, so every new record starts in the
        // same state; updateVo does not reset them, so later values come from the submitted
        // entity.
        change.setReformFlag(0);
        change.setConfirmResult(0);
        change.setIsDele("0");
        // create precedes saveAccessories because the id read next is the key for the attachments.
        this.create(change);
        saveAccessories(change.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 修改整改记录；附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(ProjectManageQualityChangeVo vo) {
        BizProjectManageQualityChange change = vo.getBizProjectManageQualityChange();
        this.update(change);
        // Runs even when no attachments are submitted, so an update with a null or empty list ends
        // with none.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(change.getId());
        saveAccessories(change.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public ProjectManageQualityChangeVo getVo(String id) {
        ProjectManageQualityChangeVo vo = new ProjectManageQualityChangeVo();
        vo.setBizProjectManageQualityChange(this.getById(id));
        // Uses the same sourceId key that saveAccessories writes.
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    /**
     * Sets sourceId and validFlag 1 on each submitted attachment object, then saves them in one
     * batch call; null or empty input makes no call.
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
