/*
 * Serves base-data statistics (bridges, tunnels, roadside facilities, structures, mileage,
 * maintenance stations, staff, vehicles and maintenance cost per mileage) under /server/ as POST
 * endpoints. Each endpoint takes its filter in the JSON body and a token as a query parameter.
 * Every handler asks the JWT helper about the token first. Only on a true answer does it call the
 * statistics manager and wrap the result in a successful CommonResult with a fixed message.
 * Otherwise it returns a failed CommonResult with null data, and the class keeps no state of its
 * own between requests.
 */
package com.alrania.yhxt.open.base.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.open.base.util.JwtCheckUtils;
import com.alrania.yhxt.statistics.manager.BaseDataStatisticsManager;
import com.alrania.yhxt.statistics.vo.BaseDataParamVo;
import com.alrania.yhxt.statistics.vo.CompanyUserVo;
import com.alrania.yhxt.statistics.vo.CountMileageVo;
import com.alrania.yhxt.statistics.vo.CountRoadsideFacilities;
import com.alrania.yhxt.statistics.vo.CountVehicleVo;
import com.alrania.yhxt.statistics.vo.MaintenanceStationVo;
import com.alrania.yhxt.statistics.vo.MileageVo;
import com.alrania.yhxt.statistics.vo.VehicleQuantityVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 基础数据统计对外接口，每个接口都需要有效的 token
 */
@RestController
@RequestMapping("/server/")
@Api(tags = "基础数据统计对外接口")
@ApiGroup(group = "group_biz")
public class BaseDataStatisticsOpenController {

    /**
     * Does all of the counting and querying; this controller adds only the token gate and the
     * response messages around its results.
     */
    @Resource
    private BaseDataStatisticsManager baseDataStatisticsManager;

    /**
     * Token validator whose boolean answer decides every request; no claims are read from the
     * token here.
     */
    @Resource
    private JwtCheckUtils jwtCheckUtils;

    ////////////////////////////////////////统计功能//////////////////////////////////////////////

    /**
     * 桥梁统计
     */
    @RequestMapping(value = {"countBridgeStatistics"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "桥梁统计", httpMethod = "POST")
    public CommonResult<Map> countBridgeStatistics(@ApiParam(name = "map", value = "roadSegmentId:路段id companyId:公司id")
                                                   @RequestBody Map<String, Object> map, @RequestParam String token) {
        // The token is checked before the manager is touched, so a rejected token never starts a
        // statistics query.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            // The raw Map body is handed on as received; per the API docs it carries roadSegmentId
            // and companyId, and nothing here checks that those keys exist.
            return new CommonResult(true, "获取桥梁统计成功", baseDataStatisticsManager.getBridgeStatistics(map));
        }
        // Rejection is an ordinary return rather than an exception, so Spring answers normally and
        // the caller must read the success flag to tell a bad token from real data.
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    /**
     * 隧道统计
     */
    @RequestMapping(value = {"countTunnelStatistics"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "隧道统计", httpMethod = "POST")
    public CommonResult<Map> countTunnelStatistics(@ApiParam(name = "map", value = "roadSegmentId:路段id companyId:公司id")
                                                   @RequestBody Map<String, Object> map, @RequestParam String token) {
        // Same gate as the bridge endpoint: a false result from the token check skips the tunnel
        // query entirely.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            // The tunnel manager call gets the same raw map, filtered by roadSegmentId and
            // companyId per the API docs.
            return new CommonResult(true, "获取隧道统计成功", baseDataStatisticsManager.getTunnelStatistics(map));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    /**
     * 沿线设施
     */
    @RequestMapping(value = {"/countRoadside"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "沿线设施", httpMethod = "POST", notes = "沿线设施")
    public CommonResult<List<CountRoadsideFacilities>> countRoadside(@RequestBody BaseDataParamVo baseDataParamVo, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            // The method declares throws Exception, so a failure inside the manager propagates out
            // of the handler instead of becoming a failed CommonResult.
            return new CommonResult(true, "获取沿线设施成功", baseDataStatisticsManager.countRoadsideFacilities(baseDataParamVo));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    /**
     * @Description 各个结构数量
     */
    @RequestMapping(value = {"/countAllStructureCount"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个结构数量", httpMethod = "POST", notes = "各个结构数量")
    public CommonResult<Map> countAllStructureCount(@ApiParam(name = "map", value = "roadSegmentId:路段id companyId:公司id routeId:路线ID")
                                                    @RequestBody Map<String, Object> map, @RequestParam String token) throws Exception {
        // Same token gate; the map may also carry routeId besides the road segment and company
        // ids.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取各个结构数量成功", baseDataStatisticsManager.getAllStructureCount(map));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }


    /**
     * @Description 里程排行
     */
    @RequestMapping(value = {"/countMileage"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "里程排行统计", httpMethod = "POST", notes = "里程排行统计")
    public CommonResult<List<MileageVo>> countMileage(@RequestBody BaseDataParamVo baseDataParamVo, @RequestParam String token) throws Exception {
        // Token check first; the ranking order of the returned list is whatever the manager
        // produces, since nothing here sorts it.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取里程排行成功", baseDataStatisticsManager.getRoadMileageCount(baseDataParamVo));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    /**
     * @Description 养护站个数统计
     */
    @RequestMapping(value = {"/countMaintenanceStation"}, method = RequestMethod.POST, produces =
            "application/json; charset=utf-8")
    @ApiOperation(value = "养护站个数统计", httpMethod = "POST", notes = "养护站个数统计")
    public CommonResult<List<MaintenanceStationVo>> countMaintenanceStation(@RequestBody BaseDataParamVo baseDataParamVo, @RequestParam String token) throws Exception {
        // A failed check returns before the station count is computed, with the same expiry
        // message as every other endpoint.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取养护站个数成功", baseDataStatisticsManager.getMaintenanceStation(baseDataParamVo));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    /**
     * @Description 各个公司人员数查询
     */
    @RequestMapping(value = {"/countUserCount"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个公司人员数查询", httpMethod = "POST", notes = "各个公司人员数查询")
    public CommonResult<List<CompanyUserVo>> countUserCount(@RequestBody BaseDataParamVo baseDataParamVo, @RequestParam String token) throws Exception {
        // Same gate; the per-company staff counts come straight from the manager using the
        // BaseDataParamVo body.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取各个公司人员数成功", baseDataStatisticsManager.getUserCount(baseDataParamVo));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    /**
     * @Description 获取养护车辆数量
     */
    @RequestMapping(value = {"/countVehicleQuantity"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取养护车辆数量", httpMethod = "POST", notes = "获取养护车辆数量")
    public CommonResult<List<VehicleQuantityVo>> countVehicleQuantity(@RequestBody QueryFilter queryFilter, @RequestParam String token) throws Exception {
        // Token gate for the vehicle quantity endpoint; the generic success message and null-data
        // failure follow the shared pattern.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取养护车辆数量成功", baseDataStatisticsManager.countVehicleQuantity());
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    /**
     * @Description 平均里程养护费用
     */
    @RequestMapping(value = {"/countAvgMileage"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "平均里程养护费用", httpMethod = "POST", notes = "平均里程养护费用")
    public CommonResult<List<CountMileageVo>> countAvgMileage(@RequestBody QueryFilter queryFilter, @RequestParam String token) throws Exception {
        // Token gate; on success the QueryFilter body is passed on as received for the average
        // maintenance cost per mileage.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取平均里程养护费用成功", baseDataStatisticsManager.countAvgMileage(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }


    /**
     * @Description: 养护车辆统计
     */
    @RequestMapping(value = {"/countVehicle"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "养护车辆统计", httpMethod = "POST", notes = "养护车辆统计")
    public CommonResult<List<CountVehicleVo>> countVehicle(@RequestBody QueryFilter queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            // Returns the manager's vehicle statistics list for the given QueryFilter, with
            // failures inside the manager propagating as exceptions, as the throws clause allows.
            return new CommonResult(true, "获取养护车辆统计成功", baseDataStatisticsManager.countVehicle(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

}
