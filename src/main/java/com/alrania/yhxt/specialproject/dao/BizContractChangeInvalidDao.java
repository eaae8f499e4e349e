package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizContractChangeInvalid;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 合同变更作废扩展类
 */
public interface BizContractChangeInvalidDao extends BaseMapper<BizContractChangeInvalid> {
    /**
     * 查询合同变更单信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizContractChangeInvalid> queryBizContractChangeInvalid(IPage<BizContractChangeInvalid> page,@Param("ew") Wrapper<BizContractChangeInvalid> queryWrapper);

}
