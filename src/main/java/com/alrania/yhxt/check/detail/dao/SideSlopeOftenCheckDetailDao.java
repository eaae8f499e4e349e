package com.alrania.yhxt.check.detail.dao;

import com.alrania.yhxt.check.detail.model.SideSlopeOftenCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 边坡经常检查明细 Mapper 接口
 */
public interface SideSlopeOftenCheckDetailDao extends BaseMapper<SideSlopeOftenCheckDetail> {

}
