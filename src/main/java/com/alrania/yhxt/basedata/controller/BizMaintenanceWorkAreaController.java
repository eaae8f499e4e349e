/*
 * REST endpoints for maintenance work areas, each handing its request to the manager that the base
 * controller exposes as baseService. One endpoint pages work areas by the caller's filter. Another
 * returns maintenance counts as Org4MaintenanceVO items, and a third saves a posted record.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.BizMaintenanceWorkAreaManager;
import com.alrania.yhxt.basedata.model.BizMaintenanceWorkArea;
import com.alrania.yhxt.statistics.vo.Org4MaintenanceVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 养护工区管理表
 *
 */
@RestController
@RequestMapping("/bizMaintenanceWorkArea/v1/")
@Api(tags = "养护工区统计")
@ApiGroup(group = {"group_biz"})
public class BizMaintenanceWorkAreaController extends BaseController<BizMaintenanceWorkAreaManager, BizMaintenanceWorkArea> {

    @PostMapping("/query")
    @ApiOperation(value = "养护工区-分页", httpMethod = "POST", notes = "养护工区-分页")
    public PageList<BizMaintenanceWorkArea> query(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<BizMaintenanceWorkArea> queryFilter) {
        // Uses the manager's own work-area query rather than the generic query, with the caller's
        // filter passed unchanged.
        return this.baseService.queryMaintenanceWorkArea(queryFilter);
    }

    @RequestMapping(value = "getAreaVo", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取工区统计", httpMethod = "POST", notes = "获取工区统计")
    public List<Org4MaintenanceVO> getAreaVo() throws Exception{
        // Takes no request body, so the counts depend only on what the manager computes.
        return this.baseService.getMaintenanceCount();
    }

    @PostMapping("save")
    @ApiOperation(value = "保存或修改养护工区", httpMethod = "POST", notes = "保存或修改养护工区")
    public CommonResult<String> save(@RequestBody BizMaintenanceWorkArea bizMaintenanceWorkArea) {
        // saveOrUpdate leaves the manager to choose between insert and update for the posted
        // record; the response carries only a success flag and a message, not the saved entity.
        this.baseService.saveOrUpdate(bizMaintenanceWorkArea);
        return new CommonResult<>(true, "操作成功");
    }

}
