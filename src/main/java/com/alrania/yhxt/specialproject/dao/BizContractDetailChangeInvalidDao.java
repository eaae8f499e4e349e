package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizContractDetailChangeInvalid;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 合同变更作废扩展类
 */
public interface BizContractDetailChangeInvalidDao extends BaseMapper<BizContractDetailChangeInvalid> {
    /**
     * 查询合同变更明细
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizContractDetailChangeInvalid> queryBizContractDetailChangeInvalid(IPage<BizContractDetailChangeInvalid> page,@Param("ew") Wrapper<BizContractDetailChangeInvalid> queryWrapper);

}
