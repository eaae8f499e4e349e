/*
 * Pairs one YearBudget with its list of YearBudgetDetailed rows, so a year's budget and its
 * details travel as a single request or response object. Both fields are plain holders, and the
 * list setter stores the reference it is given.
 */
package com.alrania.yhxt.budget.vo;

import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.budget.model.YearBudgetDetailed;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 年度预算Vo
 */
public class YearBudgetVo {

    @ApiModelProperty("预算")
    private YearBudget yearBudget;

    @ApiModelProperty("预算明细")
    private List<YearBudgetDetailed> yearBudgetDetaileds;

    public YearBudget getYearBudget() {
        return yearBudget;
    }

    public void setYearBudget(YearBudget yearBudget) {
        this.yearBudget = yearBudget;
    }

    public List<YearBudgetDetailed> getYearBudgetDetaileds() {
        return yearBudgetDetaileds;
    }

    public void setYearBudgetDetaileds(List<YearBudgetDetailed> yearBudgetDetaileds) {
        this.yearBudgetDetaileds = yearBudgetDetaileds;
    }
}
