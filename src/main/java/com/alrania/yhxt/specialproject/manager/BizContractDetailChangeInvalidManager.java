package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizContractDetailChangeInvalid;

/**
 * 变更合同明细作废Manager接口
 */
public interface BizContractDetailChangeInvalidManager extends BaseManager<BizContractDetailChangeInvalid> {

    /**
     * 列表查询
     *
     * @param bizContractDetailChangeInvalid
     * @return
     */
    PageList<BizContractDetailChangeInvalid> queryBizContractDetailChangeInvalid(QueryFilter<BizContractDetailChangeInvalid> bizContractDetailChangeInvalid);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizContractDetailChangeInvalid getBizContractDetailChangeInvalidById(String id);
}
