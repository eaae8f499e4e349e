/*
 * Service contract for yearly budget rows: duplicate checking, lookups, a bulk update of one
 * year's total, paged listing, saving and updating a budget with its itemised rows, and
 * per-organisation budget totals for a year.
 */
package com.alrania.yhxt.budget.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.budget.vo.YearBudgetVo;
import com.alrania.yhxt.statistics.vo.Org4BudgetVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * <pre>
 * 描述：综合帐户年度预算总表 处理接口
 * </pre>
 */
public interface YearBudgetManager extends BaseManager<YearBudget> {

    void checkYear(YearBudget yearBudget);

    YearBudget getYearBudgetById(String id);

    /**
     * Applies one total to every budget of the given year.
     */
    void updateYear(BigDecimal budgetSum,Integer ascriptionYear);

    PageList<YearBudget> queryYearBuget(QueryFilter<YearBudget> queryFilter);

    YearBudgetVo getYearBudgetVoById(String id);

    void saveYearBudgetVo(YearBudgetVo yearBudgetVo);

    void updateYearBudgetVo(YearBudgetVo yearBudgetVo);

    List<Org4BudgetVO> getBudgetCount(String year);

}
