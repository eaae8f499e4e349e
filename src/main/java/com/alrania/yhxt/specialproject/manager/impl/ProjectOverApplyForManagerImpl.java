/*
 * Manages completion applications and their attachments, including the two reviews by the
 * supervisor side and the owner side. New applications are saved with status 0, the applicant and
 * date are filled in when missing, and the submitted accessories are linked to the new id. Updates
 * reset status 2 or 4 to 0 before saving and replace the attachments. Each review method changes
 * all listed rows with one UPDATE that sets the status, opinion, reviewer and time.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.yhxt.specialproject.dao.ProjectOverApplyForDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.ProjectOverApplyForManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.ProjectOverApplyFor;
import com.alrania.yhxt.specialproject.vo.ProjectOverApplyForVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description ProjectOverApplyForManager实现类
 */
@Service
public class ProjectOverApplyForManagerImpl extends BaseManagerImpl<ProjectOverApplyForDao, ProjectOverApplyFor> implements ProjectOverApplyForManager {

    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<ProjectOverApplyFor> queryProjectOverApplyFor(QueryFilter<ProjectOverApplyFor> queryFilter) {
        IPage<ProjectOverApplyFor> result = this.baseMapper.queryProjectOverApplyFor(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<ProjectOverApplyFor>(result);
    }

    /**
     * 新的交工申请：未删除；申请人、申请日期未填时为当前用户、今天
     */
    @Override
    public void saveProjectOverApplyFor(ProjectOverApplyFor projectOverApplyFor) {
        // IS_DELE is always set to "0", whatever the caller sent.
        projectOverApplyFor.setIsDele("0");
        // The applicant name is filled only together with the id, so a caller-supplied id keeps
        // the name it came with, even a null one.
        if (StringUtils.isEmpty(projectOverApplyFor.getApplyUserId())) {
            projectOverApplyFor.setApplyUserId(ContextUtil.getCurrentUserId());
            projectOverApplyFor.setApplyUserName(ContextUtil.getCurrentUserName());
        }
        if (projectOverApplyFor.getApplyDate() == null) {
            // LocalDate.now() uses the server's default time zone.
            projectOverApplyFor.setApplyDate(LocalDate.now());
        }
        this.create(projectOverApplyFor);
    }

    @Override
    public void updateProjectOverApplyFor(ProjectOverApplyFor projectOverApplyFor) {
        this.update(projectOverApplyFor);
    }

    /**
     * 业主方审核 ids（逗号分隔）：审核状态、业主方审核意见，审核人为当前用户，审核时间为现在
     */
    @Override
    public void ownerUserAudit(String ids, String ownerDescription, Integer confirmStatus) {
        UpdateWrapper<ProjectOverApplyFor> updateWrapper = new UpdateWrapper<>();
        // Every id in the list is matched; both reviews write the same CONFIRM_STATUS_ column, so
        // the later review replaces the status set by the earlier one.
        updateWrapper.in("ID_", Arrays.asList(ids.split(",")));
        updateWrapper.set("CONFIRM_STATUS_", confirmStatus);
        updateWrapper.set("OWNER_DESCRIPTION_", ownerDescription);
        updateWrapper.set("OWNER_USER_ID_", ContextUtil.getCurrentUserId());
        updateWrapper.set("OWNER_TIME_", LocalDateTime.now());
        // Passing null as the entity means only the columns named in set() are changed.
        this.update(null, updateWrapper);
    }

    /**
     * 监理方审核 ids（逗号分隔）：审核状态、监理方审核意见，审核人为当前用户，审核时间为现在
     */
    @Override
    public void confirmUserAudit(String ids, String confirmDescription, Integer confirmStatus) {
        UpdateWrapper<ProjectOverApplyFor> updateWrapper = new UpdateWrapper<>();
        updateWrapper.in("ID_", Arrays.asList(ids.split(",")));
        updateWrapper.set("CONFIRM_STATUS_", confirmStatus);
        updateWrapper.set("CONFIRM_DESCRIPTION_", confirmDescription);
        updateWrapper.set("CONFIRM_USER_ID_", ContextUtil.getCurrentUserId());
        updateWrapper.set("CONFIRM_TIME_", LocalDateTime.now());
        this.update(null, updateWrapper);
    }

    /**
     * 新的交工申请待审核，保存后再保存其附件（附件的 sourceId 为申请 id）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(ProjectOverApplyForVo vo) {
        ProjectOverApplyFor projectOverApplyFor = vo.getProjectOverApplyFor();
        // The status is set to 0 before saving, whatever the caller sent.
        projectOverApplyFor.setConfirmStatus(0);
        saveProjectOverApplyFor(projectOverApplyFor);
        // Runs after saving so that the new application id exists to use as sourceId.
        saveAccessories(projectOverApplyFor.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 修改交工申请，被监理方或业主方退回（2、4）的重新待审核；附件整体替换
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(ProjectOverApplyForVo vo) {
        ProjectOverApplyFor projectOverApplyFor = vo.getProjectOverApplyFor();
        Integer confirmStatus = projectOverApplyFor.getConfirmStatus();
        // Any other status, including null, is written back as submitted.
        if (confirmStatus != null && (confirmStatus == 2 || confirmStatus == 4)) {
            projectOverApplyFor.setConfirmStatus(0);
        }
        updateProjectOverApplyFor(projectOverApplyFor);
        // Existing attachments are removed before the submitted list is saved, so accessories left
        // out of the vo are dropped.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(projectOverApplyFor.getId());
        saveAccessories(projectOverApplyFor.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public ProjectOverApplyForVo getVo(String id) {
        ProjectOverApplyForVo vo = new ProjectOverApplyForVo();
        vo.setProjectOverApplyFor(this.getById(id));
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    private void saveAccessories(String sourceId, List<BizEngineeringAccessories> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Each accessory is linked to the application and marked valid (1); saveOrUpdateBatch
        // inserts those without an id and updates the others.
        list.forEach(s -> {
            s.setSourceId(sourceId);
            s.setValidFlag(1);
        });
        bizEngineeringAccessoriesManager.saveOrUpdateBatch(list);
    }
}
