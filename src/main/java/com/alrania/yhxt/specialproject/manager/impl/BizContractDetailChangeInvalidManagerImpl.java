/*
 * Pages and fetches contract detail change invalidation records through the shared base manager
 * and this entity's mapper, with no rules of its own.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizContractDetailChangeInvalidDao;
import com.alrania.yhxt.specialproject.manager.BizContractDetailChangeInvalidManager;
import com.alrania.yhxt.specialproject.model.BizContractDetailChangeInvalid;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * @description BizContractDetailChangeInvalidManager实现类
 */
@Service
public class BizContractDetailChangeInvalidManagerImpl extends BaseManagerImpl<BizContractDetailChangeInvalidDao, BizContractDetailChangeInvalid> implements BizContractDetailChangeInvalidManager {

    /**
     * Converts the filter's page bean and conditions for the mapper's own paged query, so paging
     * and filtering both come from the one QueryFilter.
     */
    @Override
    public PageList<BizContractDetailChangeInvalid> queryBizContractDetailChangeInvalid(QueryFilter<BizContractDetailChangeInvalid> queryFilter) {
        IPage<BizContractDetailChangeInvalid> result = this.baseMapper.queryBizContractDetailChangeInvalid(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizContractDetailChangeInvalid>(result);
    }

    /**
     * Direct primary key lookup through the mapper; null when nothing matches.
     */
    @Override
    public BizContractDetailChangeInvalid getBizContractDetailChangeInvalidById(String id) {
        return this.baseMapper.selectById(id);
    }
}
