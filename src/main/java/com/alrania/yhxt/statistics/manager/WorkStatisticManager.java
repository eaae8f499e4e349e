/*
 * Declares the maintenance workload statistics service for WorkStatistic entities, on top of the
 * inherited BaseManager operations. Most queries take a QueryFilter typed to WorkStatistic yet
 * return other types, such as SiteStatistic, YearBudgetSum or value objects, so the filter type
 * does not describe the result rows. The three disease counts take a raw QueryFilter, and
 * countCheckJsonDetail takes no filter at all.
 */
package com.alrania.yhxt.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.statistics.model.SiteStatistic;
import com.alrania.yhxt.statistics.model.WorkStatistic;
import com.alrania.yhxt.statistics.model.YearBudgetSum;
import com.alrania.yhxt.statistics.vo.CheckRoadVo;
import com.alrania.yhxt.statistics.vo.CheckVo;
import com.alrania.yhxt.statistics.vo.CountDayDisease;
import com.alrania.yhxt.statistics.vo.CountDisease;
import com.alrania.yhxt.statistics.vo.CountSpecialProject;
import com.alrania.yhxt.statistics.vo.CountTypeDisease;
import com.alrania.yhxt.statistics.vo.CountWorkOrder;
import com.alrania.yhxt.statistics.vo.MoneyVo;
import com.alrania.yhxt.statistics.vo.NewCountWorkOrderVo;

import java.util.List;

/**
 * <p>
 * 养护工作量信息 服务类
 * </p>
 *
 */
public interface WorkStatisticManager extends BaseManager<WorkStatistic> {

    /**
     * 工作量统计
     */
    List<WorkStatistic> getWorkJson(QueryFilter<WorkStatistic> queryFilter);


    List<SiteStatistic> getSiteJson(QueryFilter<WorkStatistic> queryFilter);


    List<CheckVo > getCheckJson(QueryFilter<WorkStatistic> queryFilter);

    List<MoneyVo> getMoneyJson(QueryFilter<WorkStatistic> queryFilter);

    /**
     * getYearBudgetJson and countYearBudgetData take the same filter type and both return
     * YearBudgetSum lists. Their signatures alone do not tell them apart.
     */
    List<YearBudgetSum> getYearBudgetJson(QueryFilter<WorkStatistic> queryFilter);

    List<CountDisease> countAmountDisease(QueryFilter queryFilter);

    List<CountTypeDisease> countTypeDisease(QueryFilter queryFilter);

    List<CountDayDisease> countDayDisease(QueryFilter queryFilter);

    /**
     * 获取工单总数
     */
    CountWorkOrder countWorkOrder(QueryFilter<WorkStatistic> queryFilter);

    /**
     * 统计每种工单数量
     */
    List<NewCountWorkOrderVo> newCountWorkOrder(QueryFilter<WorkStatistic> queryFilter);

    /**
     * Returns a list of CountWorkOrder, whereas countWorkOrder returns a single instance of the
     * same type as a total.
     */
    List<CountWorkOrder> countWorkOrders(QueryFilter<WorkStatistic> queryFilter);

    //检查路线数量
    List<CheckRoadVo> getCheckRodeJson(QueryFilter<WorkStatistic> queryFilter);

    /**
     * 统计特殊项目
     *
     */
    List<CountSpecialProject> countSpecialProject(QueryFilter<WorkStatistic> queryFilter);

    /**
     * 年度预算统计
     *
     */
    List<YearBudgetSum> countYearBudgetData(QueryFilter<WorkStatistic> queryFilter);


    /**
     * Takes no filter, so it cannot be scoped by the caller the way getSiteJson can.
     */
    List<SiteStatistic> countCheckJsonDetail();
}
