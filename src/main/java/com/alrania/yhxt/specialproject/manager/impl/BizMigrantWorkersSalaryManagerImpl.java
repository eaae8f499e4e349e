/*
 * Serves migrant worker salary records through a paged query and a read by id, each a single call
 * to the DAO with no shared state or required call order.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizMigrantWorkersSalaryDao;
import com.alrania.yhxt.specialproject.manager.BizMigrantWorkersSalaryManager;
import com.alrania.yhxt.specialproject.model.BizMigrantWorkersSalary;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * @description BizMigrantWorkersSalaryManager实现类
 */
@Service
public class BizMigrantWorkersSalaryManagerImpl extends BaseManagerImpl<BizMigrantWorkersSalaryDao, BizMigrantWorkersSalary> implements BizMigrantWorkersSalaryManager {

    @Override
    public PageList<BizMigrantWorkersSalary> queryBizMigrantWorkersSalary(QueryFilter<BizMigrantWorkersSalary> queryFilter) {
        // The page bean becomes the page request, and the filter's conditions become a wrapper
        // built against the salary entity class; PageList wraps the page the DAO returns.
        IPage<BizMigrantWorkersSalary> result = this.baseMapper.queryBizMigrantWorkersSalary(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizMigrantWorkersSalary>(result);
    }

    @Override
    public BizMigrantWorkersSalary getBizMigrantWorkersSalaryById(String id) {
        // Asks the mapper directly; an id with no row gives null.
        return this.baseMapper.selectById(id);
    }
}
