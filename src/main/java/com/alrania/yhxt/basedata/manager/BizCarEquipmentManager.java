package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.basedata.model.BizCarEquipment;

/**
 * <p>
 * 设备表 服务类
 * </p>
 *
 */
public interface BizCarEquipmentManager extends BaseManager<BizCarEquipment> {

}
