/*
 * Database mapper for yearly budget rows, adding one paged query to the inherited CRUD methods.
 */
package com.alrania.yhxt.budget.dao;

import com.alrania.yhxt.budget.model.YearBudget;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 描述：综合帐户年度预算总表 DAO接口
 * </pre>
 */
public interface YearBudgetDao extends BaseMapper<YearBudget> {
    /**
     * The wrapper is bound under the MyBatis-Plus wrapper name so the mapped SQL can splice in its
     * conditions.
     */
    IPage<YearBudget>  queryYearBuget(IPage<YearBudget> page,@Param(Constants.WRAPPER) Wrapper<YearBudget> wrapper);
}
