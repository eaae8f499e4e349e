package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizContractChangeInvalid;

/**
 * 变更合同作废Manager接口
 */
public interface BizContractChangeInvalidManager extends BaseManager<BizContractChangeInvalid> {

    /**
     * 列表查询
     *
     * @param bizContractChangeInvalid
     * @return
     */
    PageList<BizContractChangeInvalid> queryBizContractChangeInvalid(QueryFilter<BizContractChangeInvalid> bizContractChangeInvalid);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizContractChangeInvalid getBizContractChangeInvalidById(String id);
}
