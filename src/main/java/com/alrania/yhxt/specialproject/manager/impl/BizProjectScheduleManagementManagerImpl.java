/*
 * Serves project schedule records through a paged query and a read by id, each a single call to
 * the DAO with no shared state.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectScheduleManagementDao;
import com.alrania.yhxt.specialproject.manager.BizProjectScheduleManagementManager;
import com.alrania.yhxt.specialproject.model.BizProjectScheduleManagement;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * @description BizProjectScheduleManagementManager实现类
 */
@Service
public class BizProjectScheduleManagementManagerImpl extends BaseManagerImpl<BizProjectScheduleManagementDao, BizProjectScheduleManagement> implements BizProjectScheduleManagementManager {

    @Override
    public PageList<BizProjectScheduleManagement> queryBizProjectScheduleManagement(QueryFilter<BizProjectScheduleManagement> queryFilter) {
        // The page bean becomes the page request, and the filter's conditions become a wrapper
        // built against the schedule entity class, so conditions use its columns; PageList wraps
        // the page returned.
        IPage<BizProjectScheduleManagement> result = this.baseMapper.queryBizProjectScheduleManagement(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectScheduleManagement>(result);
    }

    @Override
    public BizProjectScheduleManagement getBizProjectScheduleManagementById(String id) {
        // Queries the mapper directly; an id with no row gives null.
        return this.baseMapper.selectById(id);
    }
}
