/*
 * Extends the budget detail model with a budgetSum total, so one object carries the inherited
 * detail fields together with an overall amount.
 */
package com.alrania.yhxt.budget.vo;

import com.alrania.yhxt.budget.model.YearBudgetDetailed;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 预算明细Vo
 */
public class YearBudgetDetailedVo extends YearBudgetDetailed {

    @ApiModelProperty("预算总额")
    private BigDecimal budgetSum;


    public BigDecimal getBudgetSum() {
        return budgetSum;
    }

    public void setBudgetSum(BigDecimal budgetSum) {
        this.budgetSum = budgetSum;
    }
}
