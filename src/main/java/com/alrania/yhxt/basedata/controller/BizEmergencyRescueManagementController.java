/*
 * Exposes rescue-point endpoints: paged listing returned as VOs, per-organisation statistics, and
 * save or update. Every call delegates directly to the inherited baseService, and the controller
 * keeps no state of its own.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.BizEmergencyRescueManagementManager;
import com.alrania.yhxt.basedata.model.BizEmergencyRescueManagement;
import com.alrania.yhxt.basedata.vo.BizEmergencyRescueManagementVO;
import com.alrania.yhxt.statistics.vo.Org4RescueVO;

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
 * 救援点管理 管理类
 *
 */

@RestController
@RequestMapping("/bizEmergencyRescueManagement/v1/")
@Api(tags = "救援点统计")
@ApiGroup(group = "group_biz")
public class BizEmergencyRescueManagementController extends BaseController<BizEmergencyRescueManagementManager, BizEmergencyRescueManagement> {

    @PostMapping("/query")
    @ApiOperation(value = "救援点-分页", httpMethod = "POST", notes = "救援点-分页")
    public PageList<BizEmergencyRescueManagementVO> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<BizEmergencyRescueManagement> queryFilter) {
        // The entity filter is passed through unchanged, and the page comes back as
        // BizEmergencyRescueManagementVO rows.
        return baseService.queryEmergencyRescueManagement(queryFilter);
    }

    @RequestMapping(value = "getRescueVo", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取救援点统计", httpMethod = "POST", notes = "获取救援点统计")
    public List<Org4RescueVO> getRescueVo() throws Exception {
        // Takes no input and returns the per-organisation rescue-point counts built by
        // getRescueCount.
        return baseService.getRescueCount();
    }

    @PostMapping("save")
    @ApiOperation(value = "保存或修改救援点", httpMethod = "POST", notes = "保存或修改救援点")
    public CommonResult<String> save(@RequestBody BizEmergencyRescueManagement bizMaintenanceWorkArea) {
        // Insert or update is decided inside saveOrUpdate, and the same fixed success message is
        // returned in both cases.
        baseService.saveOrUpdate(bizMaintenanceWorkArea);
        return new CommonResult<String>(true, "操作成功");
    }

}
