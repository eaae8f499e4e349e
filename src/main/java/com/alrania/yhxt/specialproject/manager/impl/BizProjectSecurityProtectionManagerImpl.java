/*
 * Serves project security protection records through a paged query and a read by id, each a single
 * call to the DAO with no shared state.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectSecurityProtectionDao;
import com.alrania.yhxt.specialproject.manager.BizProjectSecurityProtectionManager;
import com.alrania.yhxt.specialproject.model.BizProjectSecurityProtection;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * @description BizProjectSecurityProtectionManager实现类
 */
@Service
public class BizProjectSecurityProtectionManagerImpl extends BaseManagerImpl<BizProjectSecurityProtectionDao, BizProjectSecurityProtection> implements BizProjectSecurityProtectionManager {

    @Override
    public PageList<BizProjectSecurityProtection> queryBizProjectSecurityProtection(QueryFilter<BizProjectSecurityProtection> queryFilter) {
        // The page bean becomes the page request, and the filter's conditions become a wrapper
        // built against the protection entity class, so conditions use its columns; PageList wraps
        // the page returned.
        IPage<BizProjectSecurityProtection> result = this.baseMapper.queryBizProjectSecurityProtection(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectSecurityProtection>(result);
    }

    @Override
    public BizProjectSecurityProtection getBizProjectSecurityProtectionById(String id) {
        // Queries the mapper directly; an id with no row gives null.
        return this.baseMapper.selectById(id);
    }
}
