/*
 * Keeps supervision inspection records with their attachment records and reads them back as one
 * view object. saveVo and updateVo write the record first, then pass the submitted list to
 * saveAccessories, which stamps each item with the record id and saves the list in one batch
 * through the attachments manager. updateVo deletes the record's existing attachment records
 * before saving, so the submitted list replaces them entirely. updateFlag changes only the valid
 * flag of the listed records, and getVo rebuilds the record with its not-deleted attachments.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizInspectionRecordsOfSupervisionDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizInspectionRecordsOfSupervisionManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizInspectionRecordsOfSupervision;
import com.alrania.yhxt.specialproject.vo.BizInspectionRecordsOfSupervisionVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizInspectionRecordsOfSupervisionManager实现类
 */
@Service
public class BizInspectionRecordsOfSupervisionManagerImpl extends BaseManagerImpl<BizInspectionRecordsOfSupervisionDao, BizInspectionRecordsOfSupervision> implements BizInspectionRecordsOfSupervisionManager {

    /**
     * Reads and replaces the attachment records whose source id is an inspection record id.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    /**
     * The page bean and filter conditions go to the mapper's own paged query; the page is wrapped
     * as a PageList.
     */
    @Override
    public PageList<BizInspectionRecordsOfSupervision> queryBizInspectionRecordsOfSupervision(QueryFilter<BizInspectionRecordsOfSupervision> queryFilter) {
        IPage<BizInspectionRecordsOfSupervision> result = this.baseMapper.queryBizInspectionRecordsOfSupervision(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizInspectionRecordsOfSupervision>(result);
    }

    /**
     * Primary key lookup; null when nothing matches.
     */
    @Override
    public BizInspectionRecordsOfSupervision getBizInspectionRecordsOfSupervisionById(String id) {
        return this.baseMapper.selectById(id);
    }

    /**
     * 把 ids（逗号分隔）的有效标志改为 flag
     */
    @Override
    public void updateFlag(String ids, Integer flag) {
        UpdateWrapper<BizInspectionRecordsOfSupervision> updateWrapper = new UpdateWrapper<>();
        // "r1,r2" becomes an IN over both ids; ids with no row change nothing.
        updateWrapper.in("ID_", Arrays.asList(ids.split(",")));
        updateWrapper.set("VALID_FLAG_", flag);
        // With a null entity, only VALID_FLAG_ is written to the matching rows.
        this.update(null, updateWrapper);
    }

    /**
     * 保存记录，再保存其附件（附件的 sourceId 为记录 id）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizInspectionRecordsOfSupervisionVo vo) {
        BizInspectionRecordsOfSupervision entity = vo.getBizInspectionRecordsOfSupervision();
        this.create(entity);
        // The id read after create becomes the attachments' source id; the transaction rolls back
        // on checked exceptions too.
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 修改记录；附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizInspectionRecordsOfSupervisionVo vo) {
        BizInspectionRecordsOfSupervision entity = vo.getBizInspectionRecordsOfSupervision();
        this.update(entity);
        // Removal runs before the save, so an update with a null or empty list leaves the record
        // with no attachments.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(entity.getId());
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public BizInspectionRecordsOfSupervisionVo getVo(String id) {
        BizInspectionRecordsOfSupervisionVo vo = new BizInspectionRecordsOfSupervisionVo();
        vo.setBizInspectionRecordsOfSupervision(this.getById(id));
        // Only attachments marked not deleted, oldest first; a missing record gives a null record
        // in the view object.
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    private void saveAccessories(String sourceId, List<BizEngineeringAccessories> list) {
        // Null or empty returns before the batch call; otherwise each item's source id and valid
        // flag 1 overwrite the caller's values.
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
