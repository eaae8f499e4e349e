package com.alrania.yhxt.budget.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.budget.dao.BizYearBudgetDetailedLogDao;
import com.alrania.yhxt.budget.manager.BizYearBudgetDetailedLogManager;
import com.alrania.yhxt.budget.model.YearBudgetDetailedLog;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：年度预算分项操作流水表 处理实现类
 * </pre>
 */
@Service
public class BizYearBudgetDetailedLogManagerImpl extends BaseManagerImpl<BizYearBudgetDetailedLogDao, YearBudgetDetailedLog> implements BizYearBudgetDetailedLogManager {

}
