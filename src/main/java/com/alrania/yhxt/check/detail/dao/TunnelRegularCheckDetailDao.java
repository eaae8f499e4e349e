package com.alrania.yhxt.check.detail.dao;

import com.alrania.yhxt.check.detail.model.TunnelRegularCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 隧道定期检查明细 Mapper 接口
 */
public interface TunnelRegularCheckDetailDao extends BaseMapper<TunnelRegularCheckDetail> {

}
