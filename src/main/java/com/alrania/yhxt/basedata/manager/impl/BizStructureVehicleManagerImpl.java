package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.basedata.dao.BizStructureVehicleDao;
import com.alrania.yhxt.basedata.manager.BizStructureVehicleManager;
import com.alrania.yhxt.basedata.model.BizStructureVehicle;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 构件编号与车辆关系表 服务实现类
 * </p>
 */
@Service
public class BizStructureVehicleManagerImpl extends BaseManagerImpl<BizStructureVehicleDao, BizStructureVehicle> implements BizStructureVehicleManager {

}
