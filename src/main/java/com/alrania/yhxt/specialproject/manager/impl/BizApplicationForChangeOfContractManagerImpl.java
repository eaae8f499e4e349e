/*
 * Handles contract change applications in three steps. saveVo stores an application with its
 * pending contract row and pending detail rows. getChangeContractVoById gathers a contract, its
 * details, and its latest application together with that application's pending rows.
 * synchronousContractData copies pending rows onto the live contract and its details. Pending rows
 * are keyed by APPLICATION_ID_ and replaced as a whole on each save, so the most recent save
 * defines the change. Both writing methods run in one transaction rolled back on any exception, so
 * a failure part way through undoes the earlier writes.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.vo.ApplicationForChangeOfContractVo;
import com.alrania.yhxt.specialproject.dao.BizApplicationForChangeOfContractDao;
import com.alrania.yhxt.specialproject.manager.BizApplicationForChangeOfContractManager;
import com.alrania.yhxt.specialproject.manager.BizContractChangeInvalidManager;
import com.alrania.yhxt.specialproject.manager.BizContractDetailChangeInvalidManager;
import com.alrania.yhxt.specialproject.manager.BizProjectContractDetailsManager;
import com.alrania.yhxt.specialproject.manager.BizProjectContractManager;
import com.alrania.yhxt.specialproject.model.BizApplicationForChangeOfContract;
import com.alrania.yhxt.specialproject.model.BizContractChangeInvalid;
import com.alrania.yhxt.specialproject.model.BizContractDetailChangeInvalid;
import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.alrania.yhxt.specialproject.model.BizProjectContractDetails;
import com.alrania.yhxt.specialproject.vo.ChangeContractVo;
import com.alrania.yhxt.specialproject.vo.ProjectContractVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizApplicationForChangeOfContractManager实现类
 */
@Service
public class BizApplicationForChangeOfContractManagerImpl extends BaseManagerImpl<BizApplicationForChangeOfContractDao, BizApplicationForChangeOfContract> implements BizApplicationForChangeOfContractManager {

    /**
     * 从待生效数据同步到合同时不复制的属性：主键和公共字段
     */
    private static final String[] NOT_SYNCHRONIZED = {"id", "createBy", "createName", "createOrgId", "createOrgName",
            "createCompanyId", "createCompanyName", "createTime", "updateBy", "updateName", "updateOrgId", "updateOrgName",
            "updateTime", "isDele", "version", "tenantId"};

    @Resource
    private BizContractChangeInvalidManager bizContractChangeInvalidManager;
    @Resource
    private BizContractDetailChangeInvalidManager bizContractDetailChangeInvalidManager;
    @Resource
    private BizProjectContractManager bizProjectContractManager;
    @Resource
    private BizProjectContractDetailsManager bizProjectContractDetailsManager;

    @Override
    public PageList<BizApplicationForChangeOfContract> queryBizApplicationForChangeOfContract(QueryFilter<BizApplicationForChangeOfContract> queryFilter) {
        IPage<BizApplicationForChangeOfContract> result = this.baseMapper.queryBizApplicationForChangeOfContract(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizApplicationForChangeOfContract>(result);
    }

    @Override
    public BizApplicationForChangeOfContract getBizApplicationForChangeOfContractById(String id) {
        return this.baseMapper.selectById(id);
    }

    /**
     * 保存变更申请（新申请待审核；不通过的申请修改后重新待审核）及其待生效的合同信息和合同明细，
     * 待生效数据按申请整体替换
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(ApplicationForChangeOfContractVo vo) {
        BizApplicationForChangeOfContract application = vo.getBizApplicationForChangeOfContract();
        // A new application starts at confirm status 0 whatever the caller sent.
        if (StringUtils.isEmpty(application.getId())) {
            application.setIsDele("0");
            application.setChangeConfirmStatus(0);
            this.create(application);
        } else {
            // On edit, only status 2 is reset to 0; any other status is saved as sent, so 1 stays
            // 1.
            if (Integer.valueOf(2).equals(application.getChangeConfirmStatus())) {
                application.setChangeConfirmStatus(0);
            }
            this.update(application);
        }
        // Read after create or update, so a new application's generated ID links the pending rows.
        String applicationId = application.getId();

        BizContractChangeInvalid contractChange = vo.getBizContractChangeInvalid();
        // A null pending contract leaves any stored one in place; a non-null one replaces it.
        if (contractChange != null) {
            QueryWrapper<BizContractChangeInvalid> wrapper = new QueryWrapper<>();
            wrapper.eq("APPLICATION_ID_", applicationId);
            // Pending rows of this application are removed before the save, so the saved row
            // replaces them rather than joining them.
            bizContractChangeInvalidManager.remove(wrapper);
            contractChange.setApplicationId(applicationId);
            if (StringUtils.isEmpty(contractChange.getProjectContractId())) {
                contractChange.setProjectContractId(application.getContractId());
            }
            contractChange.setIsDele("0");
            bizContractChangeInvalidManager.saveOrUpdate(contractChange);
        }

        List<BizContractDetailChangeInvalid> detailChanges = vo.getBizContractDetailChangeInvalidList();
        // An empty list still clears the stored pending details, while null leaves them as they
        // are.
        if (detailChanges != null) {
            QueryWrapper<BizContractDetailChangeInvalid> wrapper = new QueryWrapper<>();
            wrapper.eq("APPLICATION_ID_", applicationId);
            bizContractDetailChangeInvalidManager.remove(wrapper);
            detailChanges.forEach(s -> {
                s.setApplicationId(applicationId);
                if (StringUtils.isEmpty(s.getContractId())) {
                    s.setContractId(application.getContractId());
                }
                s.setIsDele("0");
            });
            // The whole list is saved at once, after every row has been linked to the application.
            bizContractDetailChangeInvalidManager.saveOrUpdateBatch(detailChanges);
        }
    }

    @Override
    public PageList<ProjectContractVo> queryApplicationForChangeOfContractVo(QueryFilter<BizApplicationForChangeOfContract> queryFilter) {
        IPage<ProjectContractVo> result = this.baseMapper.queryApplicationForChangeOfContractVo(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<ProjectContractVo>(result);
    }

    /**
     * 合同 id 的合同、未删除的合同明细、最近一次（未删除的）变更申请及其待生效的合同信息和合同明细
     */
    @Override
    public ChangeContractVo getChangeContractVoById(String contractId) {
        ChangeContractVo vo = new ChangeContractVo();
        // A missing contract only leaves this field null; the details and the application are
        // still queried by the same id.
        vo.setBizProjectContract(bizProjectContractManager.getById(contractId));
        vo.setBizProjectContractDetailsList(bizProjectContractDetailsManager.selectListById(contractId));

        QueryWrapper<BizApplicationForChangeOfContract> applicationWrapper = new QueryWrapper<>();
        applicationWrapper.eq("CONTRACT_ID_", contractId);
        applicationWrapper.eq("IS_DELE_", "0");
        applicationWrapper.orderByDesc("CREATE_TIME_");
        // The newest by create time wins: of two undeleted applications for the contract, the
        // later-created one is returned; limit 1 is appended as raw SQL text.
        applicationWrapper.last("limit 1");
        BizApplicationForChangeOfContract application = this.getOne(applicationWrapper);
        vo.setBizApplicationForChangeOfContract(application);
        // Without an application, the pending contract and pending detail fields stay null.
        if (application != null) {
            QueryWrapper<BizContractChangeInvalid> changeWrapper = new QueryWrapper<>();
            changeWrapper.eq("APPLICATION_ID_", application.getId());
            changeWrapper.eq("IS_DELE_", "0");
            changeWrapper.last("limit 1");
            vo.setBizContractChangeInvalid(bizContractChangeInvalidManager.getOne(changeWrapper));

            QueryWrapper<BizContractDetailChangeInvalid> detailWrapper = new QueryWrapper<>();
            detailWrapper.eq("APPLICATION_ID_", application.getId());
            detailWrapper.eq("IS_DELE_", "0");
            // Pending details come back ordered by SN_.
            detailWrapper.orderByAsc("SN_");
            vo.setBizContractDetailChangeInvalidList(bizContractDetailChangeInvalidManager.list(detailWrapper));
        }
        return vo;
    }

    /**
     * 审核通过后把待生效的合同信息写入合同；有待生效明细时，合同明细换成待生效明细：原明细逻辑删除，
     * 指向原明细（detailId）的恢复并改为新值，其余新增
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void synchronousContractData(ChangeContractVo vo) {
        BizProjectContract contract = vo.getBizProjectContract();
        // Without a contract nothing is written, even when pending rows are present.
        if (contract == null) {
            return;
        }
        String contractId = contract.getId();
        BizContractChangeInvalid contractChange = vo.getBizContractChangeInvalid();
        if (contractChange != null) {
            BizProjectContract changed = new BizProjectContract();
            // The ID and the common audit fields are excluded, so the contract keeps its own
            // creator, timestamps and version; the ID is then set to the target contract.
            BeanUtils.copyProperties(contractChange, changed, NOT_SYNCHRONIZED);
            changed.setId(contractId);
            bizProjectContractManager.update(changed);
        }

        List<BizContractDetailChangeInvalid> detailChanges = vo.getBizContractDetailChangeInvalidList();
        // With no pending details, the live details stay as they are and only the contract fields
        // may have changed.
        if (detailChanges == null || detailChanges.isEmpty()) {
            return;
        }
        // All live details of the contract are removed before the loop, so afterwards each pending
        // row has either revived its original detail or become a new one.
        bizProjectContractDetailsManager.removeContract(contractId);
        for (BizContractDetailChangeInvalid detailChange : detailChanges) {
            BizProjectContractDetails detail = new BizProjectContractDetails();
            BeanUtils.copyProperties(detailChange, detail, NOT_SYNCHRONIZED);
            detail.setContractId(contractId);
            // An empty detailId, or one that getById cannot find, takes the create branch: a
            // pending row pointing at a detail that is no longer returned becomes a new detail.
            if (StringUtils.isNotEmpty(detailChange.getDetailId()) && bizProjectContractDetailsManager.getById(detailChange.getDetailId()) != null) {
                detail.setId(detailChange.getDetailId());
                bizProjectContractDetailsManager.update(detail);
                bizProjectContractDetailsManager.setIsDele(detail.getId());
            } else {
                // No ID was copied, since id is among the excluded properties, so create gives the
                // new detail its own.
                detail.setIsDele("0");
                bizProjectContractDetailsManager.create(detail);
            }
        }
    }
}
