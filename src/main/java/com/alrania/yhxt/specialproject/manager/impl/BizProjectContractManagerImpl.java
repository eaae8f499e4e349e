/*
 * Manages project contracts together with their detail lines and attachments. One save method
 * decides between insert and update from the contract id, then rewrites details and attachments
 * keyed by that id, all in one transaction. The read method gathers the same three parts, and
 * updateFlag changes the valid flag of several contracts in one statement. Details link to a
 * contract through contractId and attachments through sourceId, both equal to the contract id.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectContractDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizProjectContractDetailsManager;
import com.alrania.yhxt.specialproject.manager.BizProjectContractManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.alrania.yhxt.specialproject.model.BizProjectContractDetails;
import com.alrania.yhxt.specialproject.vo.BizProjectContractVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizProjectContractManager实现类
 */
@Service
public class BizProjectContractManagerImpl extends BaseManagerImpl<BizProjectContractDao, BizProjectContract> implements BizProjectContractManager {

    /**
     * Detail lines are linked to a contract through contractId.
     */
    @Resource
    private BizProjectContractDetailsManager bizProjectContractDetailsManager;

    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<BizProjectContract> queryBizProjectContract(QueryFilter<BizProjectContract> queryFilter) {
        // Conditions are built against the contract entity class; PageList wraps the page the DAO
        // returns.
        IPage<BizProjectContract> result = this.baseMapper.queryBizProjectContract(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectContract>(result);
    }

    /**
     * 合同、未删除的合同明细及附件
     */
    @Override
    public BizProjectContractVo getBizProjectContractById(String id) {
        BizProjectContractVo vo = new BizProjectContractVo();
        // The three reads are independent: details and attachments are fetched by the same id even
        // when no contract row exists.
        vo.setBizProjectContract(this.getById(id));
        vo.setDetailList(bizProjectContractDetailsManager.selectListById(id));
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    /**
     * 合同没有 id 时新增，否则修改。给出明细时，合同原有明细先逻辑删除，提交的明细（有 id 的恢复并修改）保存为
     * 合同的明细；给出附件时，原有附件换成提交的附件。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveBizProjectContractVo(BizProjectContractVo vo) {
        BizProjectContract contract = vo.getBizProjectContract();
        // isEmpty is true for null and for "", so an empty-string id also counts as new.
        boolean isNew = StringUtils.isEmpty(contract.getId());
        if (isNew) {
            // Only new contracts get isDele "0"; an update keeps whatever isDele the vo carries.
            contract.setIsDele("0");
            this.create(contract);
        } else {
            this.update(contract);
        }
        // Read after create, so a new contract's id keys its details and attachments.
        String id = contract.getId();

        List<BizProjectContractDetails> detailList = vo.getDetailList();
        // A null list leaves the existing details untouched; only a non-null list, even an empty
        // one, starts the rewrite.
        if (detailList != null) {
            // A new contract has nothing to remove, so removal runs only on update.
            if (!isNew) {
                bizProjectContractDetailsManager.removeContract(id);
            }
            detailList.forEach(s -> {
                s.setContractId(id);
                // Resetting isDele on every submitted detail is what brings a previously removed
                // detail back when it is resubmitted with its id.
                s.setIsDele("0");
            });
            bizProjectContractDetailsManager.saveOrUpdateBatch(detailList);
        }

        List<BizEngineeringAccessories> accessoriesList = vo.getBizEngineeringAccessoriesList();
        // As with details, null keeps the current attachments, while any non-null list, even an
        // empty one, first clears them on update.
        if (accessoriesList != null) {
            if (!isNew) {
                bizEngineeringAccessoriesManager.removeEngineeringAccessories(id);
            }
            accessoriesList.forEach(s -> {
                s.setSourceId(id);
                s.setValidFlag(1);
            });
            bizEngineeringAccessoriesManager.saveOrUpdateBatch(accessoriesList);
        }
    }

    /**
     * 把 ids（逗号分隔）的有效标志改为 flag
     */
    @Override
    public void updateFlag(String ids, Integer flag) {
        UpdateWrapper<BizProjectContract> updateWrapper = new UpdateWrapper<>();
        // Splits on commas without trimming: "a,b" matches rows a and b, but "a, b" looks for "
        // b". A null ids throws before any query runs.
        updateWrapper.in("ID_", Arrays.asList(ids.split(",")));
        // The flag is written as given to every matched row in a single update with a null entity;
        // there is no transaction beyond that one statement.
        updateWrapper.set("VALID_FLAG_", flag);
        this.update(null, updateWrapper);
    }
}
