package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizMigrantWorkersSalary;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 农民工工资支付扩展类
 */
public interface BizMigrantWorkersSalaryDao extends BaseMapper<BizMigrantWorkersSalary> {
    /**
     * 查询农民工工资支付信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizMigrantWorkersSalary> queryBizMigrantWorkersSalary(IPage<BizMigrantWorkersSalary> page,@Param("ew") Wrapper<BizMigrantWorkersSalary> queryWrapper);

}
