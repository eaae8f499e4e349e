/*
 * Serves the detail rows of annual budgets and keeps each parent total in step with them.
 * saveYearBudget runs two aggregate queries on the detail mapper and writes both results into the
 * YearBudget row within one transaction. queryVo pages detail view objects through a custom mapper
 * query, and getYearBudgetDetailedById reads a single row.
 */
package com.alrania.yhxt.budget.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.budget.dao.YearBudgetDao;
import com.alrania.yhxt.budget.dao.YearBudgetDetailedDao;
import com.alrania.yhxt.budget.manager.YearBudgetDetailedManager;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.budget.model.YearBudgetDetailed;
import com.alrania.yhxt.budget.vo.YearBudgetDetailedVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 描述：综合帐户年度预算分项表 处理实现类
 * </pre>
 */
@Service
public class YearBudgetDetailedManagerImpl extends BaseManagerImpl<YearBudgetDetailedDao, YearBudgetDetailed> implements YearBudgetDetailedManager {

    /**
     * Used only to write the recomputed totals into biz_year_budget.
     */
    @Resource
    private YearBudgetDao yearBudgetDao;

    /**
     * 明细改动后重算所属总预算：预算总额为该年（year 为空时不限年份）未删除明细的总价之和，已完成金额为未删除明细的形象进度之和。
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveYearBudget(Integer year, String yearBudgetId) {
        // A column-level update touches only the two total columns and leaves the rest of the
        // YearBudget row as it is.
        UpdateWrapper<YearBudget> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", yearBudgetId);
        updateWrapper.set("BUDGET_SUM_", baseMapper.saveYearBudget(year, yearBudgetId));
        updateWrapper.set("ALREADY_COUNT_", baseMapper.sumImageProgress(yearBudgetId));
        // A null entity makes MyBatis-Plus apply just the wrapper's SET and WHERE clauses; any
        // exception rolls this update back.
        yearBudgetDao.update(null, updateWrapper);
    }

    @Override
    public PageList<YearBudgetDetailedVo> queryVo(QueryFilter<YearBudgetDetailed> queryFilter) {
        // Paging and filter conditions come from the query filter, mapped against the columns of
        // the detail entity.
        IPage<YearBudgetDetailedVo> result = baseMapper.getYearBudgetDetailed(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public YearBudgetDetailed getYearBudgetDetailedById(String id) {
        // The inherited getById returns null when no row has this id.
        return getById(id);
    }
}
