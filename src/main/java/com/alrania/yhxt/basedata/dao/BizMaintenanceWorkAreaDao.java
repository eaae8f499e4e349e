package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizMaintenanceWorkArea;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 表 BIZ_MAINTENANCE_WORK_AREA 对应的数据处理接口
 *
 */
public interface BizMaintenanceWorkAreaDao extends BaseMapper<BizMaintenanceWorkArea> {

}
