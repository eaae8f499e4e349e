package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.vo.ApplicationForChangeOfContractVo;
import com.alrania.yhxt.specialproject.model.BizApplicationForChangeOfContract;
import com.alrania.yhxt.specialproject.vo.ChangeContractVo;
import com.alrania.yhxt.specialproject.vo.ProjectContractVo;

/**
 * 变更合同价申请Manager接口
 */
public interface BizApplicationForChangeOfContractManager extends BaseManager<BizApplicationForChangeOfContract> {

    /**
     * 列表查询
     *
     * @param bizApplicationForChangeOfContract
     * @return
     */
    PageList<BizApplicationForChangeOfContract> queryBizApplicationForChangeOfContract(QueryFilter<BizApplicationForChangeOfContract> bizApplicationForChangeOfContract);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizApplicationForChangeOfContract getBizApplicationForChangeOfContractById(String id);


    /**
     * 保存变更合同价申请
     *
     * @param vo
     */
    void saveVo(ApplicationForChangeOfContractVo vo);

    /**
     * 列表查询变更合同价申请
     *
     * @param bizApplicationForChangeOfContract
     * @return
     */
    PageList<ProjectContractVo> queryApplicationForChangeOfContractVo(QueryFilter<BizApplicationForChangeOfContract> bizApplicationForChangeOfContract);

    /**
     * 获取详情变更合同价申请
     *
     * @param id
     * @return
     */
    ChangeContractVo getChangeContractVoById(String id);

    /**
     * 合同同步
     *
     * @param vo
     */
    void synchronousContractData(ChangeContractVo vo);
}
