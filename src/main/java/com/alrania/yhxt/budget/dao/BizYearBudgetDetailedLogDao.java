package com.alrania.yhxt.budget.dao;

import com.alrania.yhxt.budget.model.YearBudgetDetailedLog;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <pre>
 * 描述：年度预算分项操作流水表 DAO接口
 * </pre>
 */
public interface BizYearBudgetDetailedLogDao extends BaseMapper<YearBudgetDetailedLog> {

}
