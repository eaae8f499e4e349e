package com.alrania.yhxt.budget.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.yhxt.budget.manager.BizYearBudgetDetailedLogManager;
import com.alrania.yhxt.budget.model.YearBudgetDetailedLog;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 年度总预算明细日志表 控制器
 *
 */
@RestController
@RequestMapping("/bizYearBudgetDetailedLog/v1/")
public class BizYearBudgetDetailedLogController extends BaseController<BizYearBudgetDetailedLogManager, YearBudgetDetailedLog> {


}
