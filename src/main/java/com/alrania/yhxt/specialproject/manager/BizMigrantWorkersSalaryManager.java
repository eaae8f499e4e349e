package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizMigrantWorkersSalary;

/**
 * 农民工工资计量支付-工资发放情况Manager接口
 */
public interface BizMigrantWorkersSalaryManager extends BaseManager<BizMigrantWorkersSalary> {

    /**
     * 列表查询
     *
     * @param bizMigrantWorkersSalary
     * @return
     */
    PageList<BizMigrantWorkersSalary> queryBizMigrantWorkersSalary(QueryFilter<BizMigrantWorkersSalary> bizMigrantWorkersSalary);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizMigrantWorkersSalary getBizMigrantWorkersSalaryById(String id);
}
