package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizEmergencyRescueManagement;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 表 BIZ_EMERGENCY_RESCUE_MANAGEMENT 对应的数据处理接口
 *
 */
public interface BizEmergencyRescueManagementDao extends BaseMapper<BizEmergencyRescueManagement> {

}
