package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizStructureVehicle;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 表 BIZ_STRUCTURE_VEHICLE 对应的数据处理接口
 *
 */
public interface BizStructureVehicleDao extends BaseMapper<BizStructureVehicle> {

}
