package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.alrania.yhxt.specialproject.vo.BizProjectContractVo;

/**
 * 合同基本信息Manager接口
 */
public interface BizProjectContractManager extends BaseManager<BizProjectContract> {

    /**
     * 列表查询
     *
     * @param bizProjectContract
     * @return
     */
    PageList<BizProjectContract> queryBizProjectContract(QueryFilter<BizProjectContract> bizProjectContract);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectContractVo getBizProjectContractById(String id);

    /**
     * 保存子表
     *
     * @param singleEngineerVo 合同
     */
    void saveBizProjectContractVo(BizProjectContractVo singleEngineerVo);

    /**
     * 合同管理审批
     *
     * @param id
     * @param flag
     */
    void updateFlag(String id, Integer flag);
}
