/*
 * Pages and fetches contract change invalidation records through the shared base manager and this
 * entity's mapper, adding no logic beyond wrapping results.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizContractChangeInvalidDao;
import com.alrania.yhxt.specialproject.manager.BizContractChangeInvalidManager;
import com.alrania.yhxt.specialproject.model.BizContractChangeInvalid;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * @description BizContractChangeInvalidManager实现类
 */
@Service
public class BizContractChangeInvalidManagerImpl extends BaseManagerImpl<BizContractChangeInvalidDao, BizContractChangeInvalid> implements BizContractChangeInvalidManager {

    /**
     * The page bean becomes the page and the filter conditions become a wrapper for the mapper's
     * own paged query; the resulting page is returned as a PageList.
     */
    @Override
    public PageList<BizContractChangeInvalid> queryBizContractChangeInvalid(QueryFilter<BizContractChangeInvalid> queryFilter) {
        IPage<BizContractChangeInvalid> result = this.baseMapper.queryBizContractChangeInvalid(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizContractChangeInvalid>(result);
    }

    /**
     * Plain primary key lookup; null when no row has this id.
     */
    @Override
    public BizContractChangeInvalid getBizContractChangeInvalidById(String id) {
        return this.baseMapper.selectById(id);
    }
}
