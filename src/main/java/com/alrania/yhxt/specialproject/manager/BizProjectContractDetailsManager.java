package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectContractDetails;

import java.util.List;

/**
 * 合同明细Manager接口
 */
public interface BizProjectContractDetailsManager extends BaseManager<BizProjectContractDetails> {

    /**
     * 列表查询
     *
     * @param bizProjectContractDetails
     * @return
     */
    PageList<BizProjectContractDetails> queryBizProjectContractDetails(QueryFilter<BizProjectContractDetails> bizProjectContractDetails);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectContractDetails getBizProjectContractDetailsById(String id);

    /**
     * 根据合同id查询合同明细
     *
     * @param id
     * @return
     */
    List<BizProjectContractDetails> selectListById(String id);

    /**
     * 修改isDele
     *
     * @param id
     */
    void setIsDele(String id);

    /**
     * 根据id删除合同明细
     *
     * @param id
     */
    void removeContract(String id);
}
