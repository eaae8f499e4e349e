package com.alrania.yhxt.basedata.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.yhxt.basedata.manager.BizMaterialsManagementManager;
import com.alrania.yhxt.basedata.model.BizMaterialsManagement;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 物资管理 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizMaterialsManagement/v1/")
public class BizMaterialsManagementController extends BaseController<BizMaterialsManagementManager, BizMaterialsManagement> {

}
