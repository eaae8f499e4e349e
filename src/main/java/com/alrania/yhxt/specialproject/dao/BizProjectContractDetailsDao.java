package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectContractDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 工程项目合同明细扩展类
 */
public interface BizProjectContractDetailsDao extends BaseMapper<BizProjectContractDetails> {
    /**
     * 返回工程合同明细表信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectContractDetails> queryBizProjectContractDetails(IPage<BizProjectContractDetails> page, @Param("ew") Wrapper<BizProjectContractDetails> queryWrapper);

}
