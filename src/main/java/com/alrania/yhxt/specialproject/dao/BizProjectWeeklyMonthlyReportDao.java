package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectWeeklyMonthlyReport;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【周报、月报/会议纪要】扩展接口
 */
public interface BizProjectWeeklyMonthlyReportDao extends BaseMapper<BizProjectWeeklyMonthlyReport> {
    /**
     * 查询【周报、月报/会议纪要】信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectWeeklyMonthlyReport> queryBizProjectWeeklyMonthlyReport(IPage<BizProjectWeeklyMonthlyReport> page,@Param("ew") Wrapper<BizProjectWeeklyMonthlyReport> queryWrapper);

}
