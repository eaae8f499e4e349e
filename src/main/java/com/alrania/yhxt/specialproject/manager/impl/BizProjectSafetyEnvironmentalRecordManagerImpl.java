/*
 * Manages safety and environmental records together with their attachments. Paged queries and
 * reads by id go to the DAO. saveVo, updateVo and getVo pair a record with attachments whose
 * sourceId is the record id. Each write path runs in one transaction, so a failed attachment write
 * undoes the record write, and every attachment write goes through saveAccessories.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectSafetyEnvironmentalRecordDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizProjectSafetyEnvironmentalRecordManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectSafetyEnvironmentalRecord;
import com.alrania.yhxt.specialproject.vo.BizProjectSafetyEnvironmentalRecordVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizProjectSafetyEnvironmentalRecordManager实现类
 */
@Service
public class BizProjectSafetyEnvironmentalRecordManagerImpl extends BaseManagerImpl<BizProjectSafetyEnvironmentalRecordDao, BizProjectSafetyEnvironmentalRecord> implements BizProjectSafetyEnvironmentalRecordManager {

    /**
     * Attachments link to a record only through sourceId.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<BizProjectSafetyEnvironmentalRecord> queryBizProjectSafetyEnvironmentalRecord(QueryFilter<BizProjectSafetyEnvironmentalRecord> queryFilter) {
        // Conditions are built against the record entity class; the page bean sets the page
        // request, and PageList wraps the result.
        IPage<BizProjectSafetyEnvironmentalRecord> result = this.baseMapper.queryBizProjectSafetyEnvironmentalRecord(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectSafetyEnvironmentalRecord>(result);
    }

    @Override
    public BizProjectSafetyEnvironmentalRecord getBizProjectSafetyEnvironmentalRecordById(String id) {
        // Reads through the mapper directly; an unknown id gives null.
        return this.baseMapper.selectById(id);
    }

    /**
     * 保存记录，再保存其附件（附件的 sourceId 为记录 id）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizProjectSafetyEnvironmentalRecordVo vo) {
        BizProjectSafetyEnvironmentalRecord entity = vo.getBizProjectSafetyEnvironmentalRecord();
        // Must come before saveAccessories, since the id read next is the attachments' key.
        this.create(entity);
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 修改记录；附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizProjectSafetyEnvironmentalRecordVo vo) {
        BizProjectSafetyEnvironmentalRecord entity = vo.getBizProjectSafetyEnvironmentalRecord();
        this.update(entity);
        // Runs for whatever was submitted, so a null or empty list leaves the record without
        // attachments.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(entity.getId());
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public BizProjectSafetyEnvironmentalRecordVo getVo(String id) {
        BizProjectSafetyEnvironmentalRecordVo vo = new BizProjectSafetyEnvironmentalRecordVo();
        vo.setBizProjectSafetyEnvironmentalRecord(this.getById(id));
        // Looks up attachments by the same sourceId that saveAccessories writes.
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    /**
     * Writes sourceId and validFlag 1 into each caller-supplied attachment object, then saves them
     * all in one batch: three attachments mean one batch call carrying three rows. Null or empty
     * input returns before any call.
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
