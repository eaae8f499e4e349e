/*
 * Serves the workbench dashboard counters as POST endpoints under /workbench/v1/ that take no
 * parameters. Each endpoint returns whatever key-value map WorkbenchManager builds. Unlike the
 * statistics controller, it reads no filter and extends no base controller.
 */
package com.alrania.yhxt.statistics.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.yhxt.statistics.manager.WorkbenchManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 工作台统计控制层
 */
@RestController
@RequestMapping("/workbench/v1/")
@Api(tags = "工作台统计接口")
@ApiGroup(group = "group_biz")
public class WorkbenchController {

    /**
     * Spring injects this field, and every handler delegates to this one manager.
     */
    @Autowired
    private WorkbenchManager workbenchManager;

    /**
     * @description 待办工单
     */
    @RequestMapping(value = "getWorkOrder", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "待办工单", httpMethod = "POST")
    public Map<String, Object> getWorkOrder() {
        // No request body or parameter is read, so any scoping of pending work orders must happen
        // inside the manager.
        return workbenchManager.getWorkOrder();
    }

    /**
     * @description 逾期超时
     */
    @RequestMapping(value = "getOverdue", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逾期超时", httpMethod = "POST")
    public Map<String, Object> getOverdue() {
        // Returns the manager's map unchanged as a JSON object.
        return workbenchManager.getOverdue();
    }

    /**
     * @description 定期检查
     */
    @RequestMapping(value = "getRegularCheck", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "定期检查", httpMethod = "POST")
    public Map<String, Object> getRegularCheck() {
        // Same pattern as the other handlers: POST only, no input, map passed straight through.
        return workbenchManager.getRegularCheck();
    }

    /**
     * @description 经常检查
     */
    @RequestMapping(value = "getOftenCheck", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "经常检查", httpMethod = "POST")
    public Map<String, Object> getOftenCheck() {
        // The keys in this response are set by the manager's getOftenCheck.
        return workbenchManager.getOftenCheck();
    }
}
