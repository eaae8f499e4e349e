package com.alrania.yhxt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.contract.model.ContractItem;

/**
 * 合同子项（标段） -  服务类
 *
 *
 */
public interface ContractItemManager extends BaseManager<ContractItem> {
	/**
	 * 查询列表
	 * @param queryFilter 查询条件
	 * @return
	 * */
	PageList<ContractItem> queryContractItem(QueryFilter<ContractItem> queryFilter);

}
