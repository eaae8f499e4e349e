/*
 * Database mapper for itemised budget rows, adding to the inherited CRUD two aggregate queries
 * returning BigDecimal and one paged query returning view objects.
 */
package com.alrania.yhxt.budget.dao;

import com.alrania.yhxt.budget.model.YearBudgetDetailed;
import com.alrania.yhxt.budget.vo.YearBudgetDetailedVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 描述：综合帐户年度预算分项表 DAO接口
 * </pre>
 */
public interface YearBudgetDetailedDao extends BaseMapper<YearBudgetDetailed> {

    BigDecimal saveYearBudget(@Param("year") Integer year, @Param("yearBudgetId") String yearBudgetId);

    /**
     * Pages over detailed rows but maps each result to YearBudgetDetailedVo; the wrapper's
     * conditions reach the SQL through the wrapper parameter name.
     */
    IPage<YearBudgetDetailedVo> getYearBudgetDetailed(IPage<YearBudgetDetailed> page, @Param(Constants.WRAPPER) Wrapper<YearBudgetDetailed> wrapper);

    BigDecimal sumImageProgress(@Param("budgetId")String id);
}
