package com.alrania.yhxt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.contract.model.BillOfQuantities;

/**
 * 计量清单 -  服务类
 *
 *
 */
public interface BillOfQuantitiesManager extends BaseManager<BillOfQuantities> {
	/**
	 * 查询列表
	 * @param queryFilter 查询条件
	 * @return
	 * */
	PageList<BillOfQuantities> queryBillOfQuantities(QueryFilter<BillOfQuantities> queryFilter);

}
