package com.alrania.yhxt.basedata.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.yhxt.basedata.manager.BizStructureVehicleManager;
import com.alrania.yhxt.basedata.model.BizStructureVehicle;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 车辆管理
 * 控制器类
 * </pre>
 *
 */
@RestController
@RequestMapping("/bizStructureVehicle/v1/")
public class BizStructureVehicleController extends BaseController<BizStructureVehicleManager, BizStructureVehicle> {

}
