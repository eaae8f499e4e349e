package com.alrania.yhxt.check.detail.dao;

import com.alrania.yhxt.check.detail.model.TunnelOftenCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 隧道经常检查明细 Mapper 接口
 */
public interface TunnelOftenCheckDetailDao extends BaseMapper<TunnelOftenCheckDetail> {

}
