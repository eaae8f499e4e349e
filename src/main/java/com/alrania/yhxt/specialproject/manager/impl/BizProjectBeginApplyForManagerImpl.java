/*
 * Handles project start applications: paged queries, reads by id, the review step, and saving an
 * application together with its attachments. The review writes four columns through an update
 * wrapper and takes the reviewer from the current request context. The save and update paths tie
 * attachment rows to the application by sourceId, and each runs in one transaction with the
 * application written first.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IUser;
import com.alrania.yhxt.specialproject.dao.BizProjectBeginApplyForDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizProjectBeginApplyForManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectBeginApplyFor;
import com.alrania.yhxt.specialproject.vo.BizProjectBeginApplyForEngineeringVo;
import com.alrania.yhxt.specialproject.vo.BizProjectBeginApplyForVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizProjectBeginApplyForManager实现类
 */
@Service
public class BizProjectBeginApplyForManagerImpl extends BaseManagerImpl<BizProjectBeginApplyForDao, BizProjectBeginApplyFor> implements BizProjectBeginApplyForManager {

    /**
     * Attachments are linked to an application only through sourceId equal to the application id.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<BizProjectBeginApplyFor> queryBizProjectBeginApplyFor(QueryFilter<BizProjectBeginApplyFor> queryFilter) {
        // Conditions are built against the application entity class, so they refer to its columns;
        // the page bean sets the page request.
        IPage<BizProjectBeginApplyFor> result = this.baseMapper.queryBizProjectBeginApplyFor(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectBeginApplyFor>(result);
    }

    @Override
    public BizProjectBeginApplyFor getBizProjectBeginApplyForById(String id) {
        return this.baseMapper.selectById(id);
    }

    /**
     * 审核开工申请：写入审核状态、审核意见、审核时间和审核人（当前用户）
     */
    @Override
    public void saveProjectBeginApplyForStateVo(BizProjectBeginApplyForVo vo) {
        // StringUtils.isEmpty is true for both null and "", so such a vo returns without reading
        // the user or touching the database.
        if (StringUtils.isEmpty(vo.getId())) {
            return;
        }
        // Can be null, for example when no user is logged in; the reviewer column is then written
        // as null instead of the call failing.
        IUser user = ContextUtil.getCurrentUser();
        UpdateWrapper<BizProjectBeginApplyFor> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", vo.getId());
        // The review time is the server's local clock at the moment of the call, not a value taken
        // from the vo.
        updateWrapper.set("CONFIRM_TIME_", LocalDateTime.now());
        updateWrapper.set("CONFIRM_STATUS_", vo.getConfirmStatus());
        updateWrapper.set("CONFIRM_DESCRIPTION_", vo.getConfirmDescription());
        updateWrapper.set("CONFIRM_USER_ID_", user == null ? null : user.getUserId());
        // Passing a null entity means only the columns set on the wrapper change, on the row whose
        // ID_ matches; status and description are written as given, null included, and an id that
        // matches no row changes nothing.
        this.update(null, updateWrapper);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizProjectBeginApplyForEngineeringVo vo) {
        BizProjectBeginApplyFor apply = vo.getBizProjectBeginApplyFor();
        // Must precede saveAccessories, which keys the attachments by the id read right after.
        this.create(apply);
        saveAccessories(apply.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizProjectBeginApplyForEngineeringVo vo) {
        BizProjectBeginApplyFor apply = vo.getBizProjectBeginApplyFor();
        this.update(apply);
        // Runs for whatever list was submitted, so a null or empty list ends the update with the
        // old attachments gone and none saved.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(apply.getId());
        saveAccessories(apply.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public BizProjectBeginApplyForEngineeringVo getVo(String id) {
        BizProjectBeginApplyForEngineeringVo vo = new BizProjectBeginApplyForEngineeringVo();
        vo.setBizProjectBeginApplyFor(this.getById(id));
        // Uses the same sourceId key that saveAccessories writes.
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    /**
     * Changes the submitted attachment objects themselves, setting sourceId to the application id
     * and validFlag to 1, then saves them all in one batch call; null or empty input returns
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
