package com.alrania.yhxt.check.detail.dao;

import com.alrania.yhxt.check.detail.model.BridgeRegularCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 桥梁定期检查明细 Mapper 接口
 */
public interface BridgeRegularCheckDetailDao extends BaseMapper<BridgeRegularCheckDetail> {

}
