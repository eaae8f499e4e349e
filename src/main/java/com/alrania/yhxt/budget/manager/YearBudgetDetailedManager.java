/*
 * Service contract for itemised budget rows, extending the base manager with a year-based save, a
 * paged query returning view objects, and lookup by id.
 */
package com.alrania.yhxt.budget.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.budget.model.YearBudgetDetailed;
import com.alrania.yhxt.budget.vo.YearBudgetDetailedVo;

/**
 * <pre>
 * 描述：综合帐户年度预算分项表 处理接口
 * </pre>
 */
public interface YearBudgetDetailedManager extends BaseManager<YearBudgetDetailed> {

    void saveYearBudget(Integer year, String yearBudgetId);

    PageList<YearBudgetDetailedVo> queryVo(QueryFilter<YearBudgetDetailed> queryFilter);

    YearBudgetDetailed getYearBudgetDetailedById(String id);
}
