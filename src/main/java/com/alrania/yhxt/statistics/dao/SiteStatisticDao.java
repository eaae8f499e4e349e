package com.alrania.yhxt.statistics.dao;

import com.alrania.yhxt.statistics.model.SiteStatistic;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <pre>
 * 日/夜巡检数量统计表 Mapper 接口
 * </pre>
 *
 */
public interface SiteStatisticDao extends BaseMapper<SiteStatistic> {

}
