/*
 * Serves read and statistics endpoints for devices under /bizTpDevice/v1/. Each endpoint is a POST
 * that binds a JSON QueryFilter of devices from the body and passes it unchanged to the device
 * manager inherited from BaseController. The results are a device count summary, a page of device
 * entities, per-type counts keyed by string, and a single overall total. The controller holds no
 * state and adds no checks, so the manager decides how the same filter is read by each call.
 */
package com.alrania.yhxt.thirdparty.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.thirdparty.manager.BizTpDeviceManager;
import com.alrania.yhxt.thirdparty.model.BizTpDevice;
import com.alrania.yhxt.thirdparty.vo.TpDeviceCountVo;
import com.alrania.yhxt.thirdparty.vo.TpDeviceTypeCountVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：第三方传输设备基础信息 控制器
 * </pre>
 */
@RestController
@RequestMapping("/bizTpDevice/v1/")
@Api(tags = "第三方传输设备基础信息")
@ApiGroup(group = "group_biz")
public class BizTpDeviceController extends BaseController<BizTpDeviceManager, BizTpDevice> {

    /**
     * 获取设备类型统计
     *
     * @param queryFilter 分页查询信息
     * @return 设备类型统计
     */
    @RequestMapping(value = "getDeviceCount", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取设备类型统计", httpMethod = "POST", notes = "获取设备类型统计")
    public TpDeviceCountVo getDeviceCount(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizTpDevice> queryFilter) {
        // Reached at /bizTpDevice/v1/getDeviceCount. The manager's result is returned as produced,
        // with nothing added or removed.
        TpDeviceCountVo pageList = this.baseService.getDeviceCount(queryFilter);
        return pageList;
    }

    /**
     * 分页查询结果
     *
     * @param queryFilter 分页查询信息
     * @return 分页结果
     */
    @RequestMapping(value = "pageVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询结果", httpMethod = "POST", notes = "分页查询结果")
    public PageList<BizTpDevice> page(@ApiParam(name = "queryFilter", value = "分页查询结果") @RequestBody QueryFilter<BizTpDevice> queryFilter) {
        // Unlike the bridge pageVo endpoint, this one returns BizTpDevice entities themselves, so
        // every serialized field of the entity reaches the JSON response.
        PageList<BizTpDevice> pageList = this.baseService.pageVo(queryFilter);
        return pageList;
    }

    /**
     * 设备基础信息
     *
     * @param queryFilter 分页查询信息
     * @return 按类型分组的设备统计
     */
    @RequestMapping(value = "getDeviceTypeCount", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "设备基础信息", httpMethod = "POST", notes = "设备基础信息")
    public Map<String, TpDeviceTypeCountVo> getDeviceTypeCount(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizTpDevice> queryFilter) {
        // Each map key labels one group and its value holds that group's counts. The choice of
        // keys and their order come entirely from the manager's getDeviceTypeCount.
        return this.baseService.getDeviceTypeCount(queryFilter);
    }

    /**
     * 设备信息统计
     * @param queryFilter 分页查询信息
     * @return 设备统计
     */
    @RequestMapping(value = "deviceCountTotal", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "设备信息统计", httpMethod = "POST", notes = "设备信息统计")
    public TpDeviceTypeCountVo deviceCountTotal(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizTpDevice> queryFilter) {
        // Returns a single TpDeviceTypeCountVo, the same type as each value in getDeviceTypeCount,
        // rather than a map.
        return baseService.deviceCountTotal(queryFilter);
    }

}
