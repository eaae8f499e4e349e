/*
 * Reads and soft-deletes contract detail rows through the mapper inherited from BaseManagerImpl.
 * Rows carry an IS_DELE_ flag: rows at "0" are listed per contract, removeContract sets a whole
 * contract's rows to "1", and setIsDele sets one row to "0".
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectContractDetailsDao;
import com.alrania.yhxt.specialproject.manager.BizProjectContractDetailsManager;
import com.alrania.yhxt.specialproject.model.BizProjectContractDetails;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @description BizProjectContractDetailsManager实现类
 */
@Service
public class BizProjectContractDetailsManagerImpl extends BaseManagerImpl<BizProjectContractDetailsDao, BizProjectContractDetails> implements BizProjectContractDetailsManager {
    @Override
    public PageList<BizProjectContractDetails> queryBizProjectContractDetails(QueryFilter<BizProjectContractDetails> queryFilter) {
        // The filter's page bean becomes an IPage and its conditions a wrapper for the model
        // class; the mapper's own query fills that page, which PageList then wraps.
        IPage<BizProjectContractDetails> result = this.baseMapper.queryBizProjectContractDetails(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectContractDetails>(result);
    }



    @Override
    public BizProjectContractDetails getBizProjectContractDetailsById(String id) {
        BizProjectContractDetails bizProjectContractDetails = this.baseMapper.selectById(id);
        return bizProjectContractDetails;
    }

    @Override
    public List<BizProjectContractDetails> selectListById(String id) {
        QueryWrapper queryWrapper = new QueryWrapper();
        // Only rows flagged "0" come back, so details hidden by removeContract drop out; the given
        // id is matched against CONTRACT_ID_, not the row key.
        queryWrapper.eq("IS_DELE_","0");
        queryWrapper.eq("CONTRACT_ID_",id);
        return this.baseMapper.selectList(queryWrapper);
    }

    @Override
    public void setIsDele(String id) {
        UpdateWrapper<BizProjectContractDetails> updateWrapper = new UpdateWrapper<>();
        // IN with a single value matches just that one ID_, and the null entity means only the SET
        // clause is written.
        updateWrapper.in("ID_",id);
        updateWrapper.set("IS_DELE_", "0");
        this.baseMapper.update(null,updateWrapper);
    }

    @Override
    public void removeContract(String ContractId) {

        UpdateWrapper<BizProjectContractDetails> updateWrapper = new UpdateWrapper();
        // Every detail of the contract is flagged "1" instead of being deleted, so the rows stay
        // in the table but selectListById no longer returns them.
        updateWrapper.eq("CONTRACT_ID_",ContractId);
        updateWrapper.set("is_dele_","1");
        update(null,updateWrapper);
    }

}
