package com.alrania.yhxt.budget.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.budget.model.YearBudgetDetailedLog;

/**
 * <pre>
 * 描述：年度预算分项操作流水表 处理接口
 * </pre>
 */
public interface BizYearBudgetDetailedLogManager extends BaseManager<YearBudgetDetailedLog> {

}
