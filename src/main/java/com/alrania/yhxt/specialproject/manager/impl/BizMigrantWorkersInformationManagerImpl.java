/*
 * Manages migrant worker information records and the attachments tied to them. Paged queries and
 * single reads go straight to the DAO. saveVo, updateVo and getVo pair one record with a list of
 * attachment rows whose sourceId is the record's id. Each write path runs in one transaction, so a
 * failed attachment write also undoes the record write. Every attachment write goes through
 * saveAccessories, which stamps the owner id and valid flag before a single batch call.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizMigrantWorkersInformationDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizMigrantWorkersInformationManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizMigrantWorkersInformation;
import com.alrania.yhxt.specialproject.vo.BizMigrantWorkersInformationVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizMigrantWorkersInformationManager实现类
 */
@Service
public class BizMigrantWorkersInformationManagerImpl extends BaseManagerImpl<BizMigrantWorkersInformationDao, BizMigrantWorkersInformation> implements BizMigrantWorkersInformationManager {

    /**
     * Attachment manager used by every record-plus-attachments method here; attachments are linked
     * to a record only through sourceId.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<BizMigrantWorkersInformation> queryBizMigrantWorkersInformation(QueryFilter<BizMigrantWorkersInformation> queryFilter) {
        // The filter's page bean becomes the page request, and its conditions become a wrapper
        // built against the entity class, so conditions name this entity's columns; PageList wraps
        // the page the DAO returns.
        IPage<BizMigrantWorkersInformation> result = this.baseMapper.queryBizMigrantWorkersInformation(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizMigrantWorkersInformation>(result);
    }

    @Override
    public BizMigrantWorkersInformation getBizMigrantWorkersInformationById(String id) {
        // Reads through the mapper directly rather than through getById; an id with no row gives
        // null.
        return this.baseMapper.selectById(id);
    }

    /**
     * 保存记录，再保存其附件（附件的 sourceId 为记录 id）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizMigrantWorkersInformationVo vo) {
        BizMigrantWorkersInformation entity = vo.getBizMigrantWorkersInformation();
        // create must run first, because the id read on the next line is the key the attachments
        // are stored under.
        this.create(entity);
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 修改记录；附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizMigrantWorkersInformationVo vo) {
        BizMigrantWorkersInformation entity = vo.getBizMigrantWorkersInformation();
        this.update(entity);
        // This removal runs even when the submitted list is null or empty; saveAccessories then
        // returns early, so such an update leaves the record with no attachments.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(entity.getId());
        saveAccessories(entity.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public BizMigrantWorkersInformationVo getVo(String id) {
        BizMigrantWorkersInformationVo vo = new BizMigrantWorkersInformationVo();
        vo.setBizMigrantWorkersInformation(this.getById(id));
        // Attachments are looked up by sourceId equal to the record id, the same key
        // saveAccessories writes, so whatever saveVo or updateVo stored comes back here.
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    /**
     * Sets sourceId and validFlag 1 on the caller's own attachment objects, then saves them
     * together: with two attachments, both get the record id and flag 1 and go out in one
     * saveOrUpdateBatch call.
     */
    private void saveAccessories(String sourceId, List<BizEngineeringAccessories> list) {
        // A null or empty list makes no batch call at all.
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
