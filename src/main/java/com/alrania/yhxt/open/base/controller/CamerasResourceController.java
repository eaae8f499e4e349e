package com.alrania.yhxt.open.base.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.yhxt.statistics.manager.CamerasResourceManager;
import com.alrania.yhxt.statistics.model.CamerasResource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 *  前端控制器
 * </pre>
 */
@RestController
@RequestMapping("/camerasResource/v1/")

public class CamerasResourceController extends BaseController<CamerasResourceManager, CamerasResource> {

}
