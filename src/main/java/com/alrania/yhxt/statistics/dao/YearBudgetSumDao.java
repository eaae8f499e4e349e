package com.alrania.yhxt.statistics.dao;

import com.alrania.yhxt.statistics.model.YearBudgetSum;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 年度预算汇总信息 Mapper 接口
 * </p>
 *
 */
public interface YearBudgetSumDao extends BaseMapper<YearBudgetSum> {


}
