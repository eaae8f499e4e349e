/*
 * Manages quality records and the engineering attachments that point to them. Simple methods page,
 * fetch or flag records by ID_ or TEST_ID_, while the Vo methods handle a record and its
 * attachment list as one unit. The record is written first so its id can be copied into each
 * attachment's sourceId, and on update the old attachments for that id are removed before the new
 * list is saved. getVo puts the same pair back together by looking attachments up by that
 * sourceId.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectManageQualityDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizProjectManageQualityChangeManager;
import com.alrania.yhxt.specialproject.manager.BizProjectManageQualityManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectManageQuality;
import com.alrania.yhxt.specialproject.vo.BizProjectManageQualityVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description BizProjectManageQualityManager实现类
 */
@Service
public class BizProjectManageQualityManagerImpl extends BaseManagerImpl<BizProjectManageQualityDao, BizProjectManageQuality> implements BizProjectManageQualityManager {

    @Resource
    BizProjectManageQualityChangeManager bizProjectManageQualityChangeManager;

    /**
     * Saves, clears and looks up the attachments linked to a record through sourceId.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<BizProjectManageQuality> queryBizProjectManageQuality(QueryFilter<BizProjectManageQuality> queryFilter) {
        IPage<BizProjectManageQuality> result = this.baseMapper.queryBizProjectManageQuality(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectManageQuality>(result);
    }



    @Override
    public BizProjectManageQuality getBizProjectManageQualityById(String id) {
        BizProjectManageQuality bizProjectContract = this.baseMapper.selectById(id);
        return bizProjectContract;
    }

    @Override
    public List<BizProjectManageQuality> selectListById(String id) {
        QueryWrapper queryWrapper = new QueryWrapper();
        // Filters on ID_ alone, with no deletion flag, so any matching row is returned.
        queryWrapper.eq("ID_",id);
        return this.baseMapper.selectList(queryWrapper);
    }

    @Override
    public void updateReformFlag(String testId) {
        UpdateWrapper<BizProjectManageQuality> updateWrapper = new UpdateWrapper<>();
        // Every record sharing this TEST_ID_ is flagged, not just one; IN with a single value acts
        // as an equality match.
        updateWrapper.in("TEST_ID_",testId);
        updateWrapper.set("REFORM_FLAG_", "1");
        this.baseMapper.update(null,updateWrapper);
    }

    @Override
    public void updateConfirmResult(String testId) {
        UpdateWrapper<BizProjectManageQuality> updateWrapper = new UpdateWrapper<>();
        updateWrapper.in("TEST_ID_",testId);
        // CONFIRM_RESULT_ becomes "1" here and "2" in updateConfirmResults; both change every row
        // with the given TEST_ID_.
        updateWrapper.set("CONFIRM_RESULT_", "1");
        this.baseMapper.update(null,updateWrapper);
    }

    @Override
    public void updateConfirmResults(String testId) {
        UpdateWrapper<BizProjectManageQuality> updateWrapper = new UpdateWrapper<>();
        updateWrapper.in("TEST_ID_",testId);
        updateWrapper.set("CONFIRM_RESULT_", "2");
        this.baseMapper.update(null,updateWrapper);
    }

    @Override
    public void saveVo(BizProjectManageQualityVo bizProjectManageQualityVo) {
        BizProjectManageQuality bizProjectManageQuality = bizProjectManageQualityVo.getBizProjectManageQuality();
        // The record is created before its id is read, so any id set during creation is the one
        // copied into each attachment's sourceId below.
        this.create(bizProjectManageQuality);

        List<BizEngineeringAccessories> bizEngineeringAccessoriesList = bizProjectManageQualityVo.getBizEngineeringAccessoriesList();
        String sourceId = bizProjectManageQuality.getId();
        // Each attachment is pointed at the new record and given validFlag 1; the batch save then
        // inserts entries without an id and updates those that have one.
        bizEngineeringAccessoriesList.forEach(s-> {
            s.setSourceId(sourceId);
            s.setValidFlag(1);
        });
        bizEngineeringAccessoriesManager.saveOrUpdateBatch(bizEngineeringAccessoriesList);
    }

    @Override
    public void updateVo(BizProjectManageQualityVo bizProjectManageQualityVo) {
        BizProjectManageQuality bizProjectManageQuality = bizProjectManageQualityVo.getBizProjectManageQuality();
        this.update(bizProjectManageQuality);

        String sourceId = bizProjectManageQuality.getId();
        List<BizEngineeringAccessories> bizEngineeringAccessoriesList = bizProjectManageQualityVo.getBizEngineeringAccessoriesList();
        // 删除原有的所有附件
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(sourceId);

        // The submitted list takes the place of the cleared attachments, so an empty list leaves
        // the record with none; each entry is stamped again with the record id and validFlag 1.
        bizEngineeringAccessoriesList.forEach(s-> {
            s.setSourceId(sourceId);
            s.setValidFlag(1);
        });
        bizEngineeringAccessoriesManager.saveOrUpdateBatch(bizEngineeringAccessoriesList);

    }

    @Override
    public BizProjectManageQualityVo getVo(String id) {
        BizProjectManageQualityVo bizProjectManageQualityVo = new BizProjectManageQualityVo();
        // Attachments are fetched by the same id even when no record is found, in which case the
        // Vo holds a null record beside whatever list comes back.
        BizProjectManageQuality bizProjectManageQuality = this.getById(id);
        //查询附件
        List<BizEngineeringAccessories> engineeringAccessories =  bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id);
        bizProjectManageQualityVo.setBizProjectManageQuality(bizProjectManageQuality);
        bizProjectManageQualityVo.setBizEngineeringAccessoriesList(engineeringAccessories);
        return bizProjectManageQualityVo;
    }

}
