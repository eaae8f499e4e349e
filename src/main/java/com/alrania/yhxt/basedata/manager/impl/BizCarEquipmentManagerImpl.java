package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.basedata.dao.BizCarEquipmentDao;
import com.alrania.yhxt.basedata.manager.BizCarEquipmentManager;
import com.alrania.yhxt.basedata.model.BizCarEquipment;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 车辆设备表 服务实现类
 * </p>
 */
@Service
public class BizCarEquipmentManagerImpl extends BaseManagerImpl<BizCarEquipmentDao, BizCarEquipment> implements BizCarEquipmentManager {

}
