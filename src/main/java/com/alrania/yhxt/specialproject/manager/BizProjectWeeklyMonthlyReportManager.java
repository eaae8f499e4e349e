/*
 * Declares the weekly and monthly report service: a paged query and lookup on the entity, plus
 * save, update and read on one shared view-object type, on top of BaseManager.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectWeeklyMonthlyReport;
import com.alrania.yhxt.specialproject.vo.BizProjectWeeklyMonthlyReportVo;

/**
 * 项目周月报Manager接口
 */
public interface BizProjectWeeklyMonthlyReportManager extends BaseManager<BizProjectWeeklyMonthlyReport> {

    /**
     * 列表查询
     *
     * @param bizProjectWeeklyMonthlyReport
     * @return
     */
    PageList<BizProjectWeeklyMonthlyReport> queryBizProjectWeeklyMonthlyReport(QueryFilter<BizProjectWeeklyMonthlyReport> bizProjectWeeklyMonthlyReport);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectWeeklyMonthlyReport getBizProjectWeeklyMonthlyReportById(String id);

    /**
     * 保存子表
     *
     * @param projectWeeklyMonthlyReportVo 周月报
     */
    void saveVo(BizProjectWeeklyMonthlyReportVo projectWeeklyMonthlyReportVo);

    /**
     * Shares BizProjectWeeklyMonthlyReportVo with saveVo and getVo, so a VO read by id can be
     * passed back here unchanged.
     */
    void updateVo(BizProjectWeeklyMonthlyReportVo projectWeeklyMonthlyReportVo);

    BizProjectWeeklyMonthlyReportVo getVo(String id);
}
