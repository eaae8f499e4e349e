package com.alrania.yhxt.check.detail.dao;

import com.alrania.yhxt.check.detail.model.BridgeOftenCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 桥梁经常检查明细 Mapper 接口
 */
public interface BridgeOftenCheckDetailDao extends BaseMapper<BridgeOftenCheckDetail> {

}
