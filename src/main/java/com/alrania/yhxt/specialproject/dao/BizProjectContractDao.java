package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 工程项目合同扩展类
 */
public interface BizProjectContractDao extends BaseMapper<BizProjectContract> {
    /**
     * 获取工程合同信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectContract> queryBizProjectContract(IPage<BizProjectContract> page,@Param("ew") Wrapper<BizProjectContract> queryWrapper);

}
