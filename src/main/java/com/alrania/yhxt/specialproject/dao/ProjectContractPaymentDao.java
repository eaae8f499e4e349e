package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.ProjectContractPayment;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 合同支付扩展类
 */
public interface ProjectContractPaymentDao extends BaseMapper<ProjectContractPayment> {
    /**
     * 获取合同支付相关信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<ProjectContractPayment> queryProjectContractPayment(IPage<ProjectContractPayment> page,@Param("ew") Wrapper<ProjectContractPayment> queryWrapper);
}
