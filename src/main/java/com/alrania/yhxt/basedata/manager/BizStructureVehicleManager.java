package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.basedata.model.BizStructureVehicle;

/**
 * <p>
 * 结构车辆表 服务类
 * </p>
 *
 */
public interface BizStructureVehicleManager extends BaseManager<BizStructureVehicle> {

}
