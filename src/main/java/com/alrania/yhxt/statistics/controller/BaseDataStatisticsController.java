/*
 * Serves highway base-data statistics as POST endpoints that return JSON, and hands each request
 * to one injected manager. Request bodies take one of three shapes: a free-form key/value map, a
 * BaseDataParamVo, or a QueryFilter. Several company summaries read no body at all. Results go
 * back either as the manager's raw output (maps of lists or lists of value objects) or wrapped in
 * CommonResult. The class keeps no state besides the manager reference, so endpoints need no call
 * order; export writes straight into the servlet response, and the camera endpoints reshape or
 * drop what the manager returns.
 */
package com.alrania.yhxt.statistics.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.statistics.manager.BaseDataStatisticsManager;
import com.alrania.yhxt.statistics.model.CamerasRequest;
import com.alrania.yhxt.statistics.model.PreviewURLsRequest;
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
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 基础数据统计接口
 */
@RestController
@RequestMapping("/baseDataStatistics/v1/")
@Api(tags = {"基础数据统计接口"})
@ApiGroup(group = {"group_biz"})
public class BaseDataStatisticsController {

    // Injected through @Resource, which matches by field name before falling back to type; every
    // endpoint in this class delegates to this single reference.
    @Resource
    private BaseDataStatisticsManager baseDataStatisticsManager;
    /**
     * 桥梁统计
     * @param map roadSegmentId:路段id  companyId:公司id
     * @return
     */
    @RequestMapping(value = "getBridgeStatistics",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "桥梁统计",httpMethod = "POST")

    public Map<String,List> getBridgeStatistics(@ApiParam(name ="map",value = "roadSegmentId:路段id companyId:公司id")@RequestBody Map<String, Object> map){
        // The body map goes to the manager unchanged. The keys named in the docs, roadSegmentId
        // and companyId, are neither required nor checked here, so a missing key simply reaches
        // the manager absent. Spring requires a body by default, so a request with no body fails
        // before this line.
        return baseDataStatisticsManager.getBridgeStatistics(map);
    }
    /**
     * 隧道统计
     * @param map roadSegmentId:路段id  companyId:公司id
     * @return
     */
    @RequestMapping(value = "getTunnelStatistics",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "隧道统计",httpMethod = "POST")

    public Map<String,List> getTunnelStatistics(@ApiParam(name ="map",value = "roadSegmentId:路段id companyId:公司id")@RequestBody Map<String, Object> map){
        // Same contract as bridge statistics: the unchecked map is passed through and the
        // manager's map of lists is serialized as it is.
        return baseDataStatisticsManager.getTunnelStatistics(map);
    }

    // Spring joins this leading-slash path to the class prefix with one separator, just as it does
    // for the unslashed mappings above, so all of them sit under the same base path.
    @RequestMapping(value = "/export",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "桥梁上部结构数据导出", httpMethod = "POST", notes = "桥梁上部结构数据导出")
    public void export(HttpServletResponse response,@ApiParam(name ="map",value = "roadSegmentId:路段id companyId:公司id")@RequestBody Map<String, Object> map)throws Exception{
      // The manager receives the live response and writes the export into it. This method returns
      // void, so the controller adds nothing to the response itself, and any exception from the
      // manager propagates as a failed request.
      baseDataStatisticsManager.export(response,map);
    }

    /**
     * 各个结构数量
     * @param map
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getAllStructureCount",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个结构数量", httpMethod = "POST", notes = "各个结构数量")
    public Map<String,List> getAllStructureCount(@ApiParam(name ="map",value = "roadSegmentId:路段id companyId:公司id routeId:路线ID")@RequestBody Map<String, Object> map)throws Exception{
       // Besides roadSegmentId and companyId, the documented keys include routeId, which travels
       // in the same untouched map.
       return baseDataStatisticsManager.getAllStructureCount(map);
    }

    /**
     * 各个分公司边坡是否高危数量查询
     * @return
     */
    @RequestMapping(value = "/getSideSlopCompany",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个分公司边坡是否高危数量查询", httpMethod = "POST", notes = "各个分公司边坡是否高危数量查询")
    public Map<String,List> getSideSlopCompany()throws Exception{
        // No body is read and the manager call takes no arguments, so the caller cannot narrow
        // this result; it depends only on the manager's own query.
        return baseDataStatisticsManager.getSideSlopCompany();
    }

    /**
     * 各个分公司沿线设施数量查询
     * @return
     */
    @RequestMapping(value = "/getRoadsideFacilitiesCompany",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个分公司沿线设施数量查询", httpMethod = "POST", notes = "各个分公司沿线设施数量查询")
    public Map<String,List> getRoadsideFacilitiesCompany()throws Exception{
        // Parameterless like the slope summary; the manager's map of lists is returned as it is.
        return baseDataStatisticsManager.getRoadsideFacilitiesCompany();
    }


    /**
     * 各个分公司沿线设施数量查询
     * @return
     */
    @RequestMapping(value = "/getRoadSectionCompany",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个分公司沿线设施数量查询", httpMethod = "POST", notes = "各个分公司沿线设施数量查询")
    public Map<String,List> getRoadSectionCompany()throws Exception{
        // Delegates to getRoadSectionCompany without arguments and returns its map unchanged.
        return baseDataStatisticsManager.getRoadSectionCompany();
    }


    /**
     * 各个分公司桥梁数量查询
     * @return
     */
    @RequestMapping(value = "/getBridgeCompany",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个分公司桥梁数量查询", httpMethod = "POST", notes = "各个分公司桥梁数量查询")
    public Map<String,List> getBridgeCompany()throws Exception{
        // No filter input; the bridge-by-company result comes straight from the manager.
        return baseDataStatisticsManager.getBridgeCompany();
    }

    /**
     * 各个分公司隧道数量查询
     * @return
     */
    @RequestMapping(value = "/getTunnelCompany",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个分公司隧道数量查询", httpMethod = "POST", notes = "各个分公司隧道数量查询")
    public Map<String,List> getTunnelCompany()throws Exception{
        // No filter input; returns the manager's tunnel-by-company map directly.
        return baseDataStatisticsManager.getTunnelCompany();
    }

    /**
     * 各个分公司涵洞数量查询
     * @return
     */
    @RequestMapping(value = "/getCulvertCompany",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个分公司涵洞数量查询", httpMethod = "POST", notes = "各个分公司隧道数量查询")
    public Map<String,List> getCulvertCompany()throws Exception{
        // No filter input; returns the manager's culvert-by-company map directly.
        return baseDataStatisticsManager.getCulvertCompany();
    }

    /**
     * 桥梁隧道数量排行
     * @return
     */
    @RequestMapping(value = "/getBridgeTunnelCountRanking",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "桥梁隧道数量排行", httpMethod = "POST", notes = "桥梁隧道数量排行")
    public Map<String,List> getBridgeTunnelCountRanking()throws Exception{
        // Any ordering behind the ranking is done inside the manager; this method neither sorts
        // nor trims the map.
        return baseDataStatisticsManager.getBridgeTunnelCountRanking();
    }

    /**
     * 里程排行统计
     * @param baseDataParamVo
     * @return
     */
    @RequestMapping(value = "/getMileage",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "里程排行统计", httpMethod = "POST", notes = "里程排行统计")
    public List<MileageVo> getMileage(@RequestBody  BaseDataParamVo baseDataParamVo)throws Exception{
        // The path says getMileage but the call is getRoadMileageCount. The whole BaseDataParamVo
        // goes through, and the MileageVo list comes back bare, without a CommonResult wrapper.
        return baseDataStatisticsManager.getRoadMileageCount(baseDataParamVo);
    }

    /**
     * 养护站个数统计
     * @param baseDataParamVo
     * @return
     */
    @RequestMapping(value = "/getMaintenanceStation",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "养护站个数统计", httpMethod = "POST", notes = "养护站个数统计")
    public List<MaintenanceStationVo> getMaintenanceStation(@RequestBody  BaseDataParamVo baseDataParamVo)throws Exception{
        // Same bare-list pattern: the parameter object is forwarded whole and the station list is
        // serialized directly.
        return baseDataStatisticsManager.getMaintenanceStation(baseDataParamVo);
    }

    /**
     * 各个公司人员查询
     * @param baseDataParamVo
     * @return
     */
    @RequestMapping(value = "/getUserCount",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "各个公司人员查询", httpMethod = "POST", notes = "各个公司人员查询")
    public List<CompanyUserVo> getUserCount(@RequestBody  BaseDataParamVo baseDataParamVo)throws Exception{
        // Forwards the parameter object and returns the CompanyUserVo list without wrapping.
        return baseDataStatisticsManager.getUserCount(baseDataParamVo);
    }

    /**
     * 路段查询
     * @param queryFilter
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getRoad",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询路段", httpMethod = "POST", notes = "查询路段")
    public CommonResult<String> getRoad(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception{
        // CommonResult is built raw with one argument, so the compiler does not tie the manager's
        // return type to the declared CommonResult<String>.
        return new CommonResult(baseDataStatisticsManager.getRoad(queryFilter));
    }
    /**
     * 沿线设施
     * @param queryFilter
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getRoadsideFacilities",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询沿线设施", httpMethod = "POST", notes = "查询沿线设施")
    public CommonResult<String> getRoadsideFacilities(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception{
        // Same raw one-argument wrapping as the road query; the QueryFilter is forwarded
        // unchanged.
        return new CommonResult(baseDataStatisticsManager.getRoadsideFacilities(queryFilter));
    }
    /**
     * 边坡
     * @param queryFilter
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getSideSlop",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询边坡", httpMethod = "POST", notes = "查询边坡")
    public CommonResult<String> getSideSlop(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception{
        // The QueryFilter goes to the manager as it is, and the manager's result goes into a raw
        // CommonResult.
        return new CommonResult(baseDataStatisticsManager.getSideSlop(queryFilter));
    }

    /**
     * 桥梁
     * @param queryFilter
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getBridgeInformation",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询桥梁", httpMethod = "POST", notes = "查询桥梁")
    public CommonResult<String> getBridgeInformation(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception{
        // Bridge records come back through the same raw one-argument CommonResult; this method
        // does no filtering of its own.
        return new CommonResult(baseDataStatisticsManager.getBridgeInformation(queryFilter));
    }
    /**
     * 隧道
     * @param queryFilter
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getTunnelInformation",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询隧道", httpMethod = "POST", notes = "查询隧道")
    public CommonResult<String> getTunnelInformation(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception{
        // Forwards the QueryFilter unchanged and wraps the tunnel result in a raw CommonResult.
        return new CommonResult(baseDataStatisticsManager.getTunnelInformation(queryFilter));
    }

    /**
     * 涵洞
     * @param queryFilter
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getCulvertInformation",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询涵洞", httpMethod = "POST", notes = "查询涵洞")
    public CommonResult<String> getCulvertInformation(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception{
        // Forwards the QueryFilter unchanged and wraps the culvert result in a raw CommonResult.
        return new CommonResult(baseDataStatisticsManager.getCulvertInformation(queryFilter));
    }

    /**
     * 沿线设施统计
     *
     * @return
     */
    @RequestMapping(value = "/countRoadside" , method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "沿线设施", httpMethod = "POST", notes = "沿线设施")
    public CommonResult<List<CountRoadsideFacilities>> countRoadside(@ApiParam(name = "baseDataParamVo", value = "查询信息")@RequestBody BaseDataParamVo baseDataParamVo) throws Exception{
        // Uses the three-argument form: success flag, fixed message, then the manager's list. The
        // flag is set to true here whatever the list holds, so an empty list still reads as
        // success, and an exception skips this line entirely.
        return new CommonResult(true, "查询沿线设施成功",baseDataStatisticsManager.countRoadsideFacilities(baseDataParamVo));
    }

    /**
     * 养护车辆统计
     *
     * @return
     */
    @RequestMapping(value = "/countVehicle" , method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "养护车辆统计", httpMethod = "POST", notes = "车辆统计")
    public CommonResult<List<CountVehicleVo>> countVehicle(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception{
        // Unlike countRoadside, this takes a QueryFilter rather than a BaseDataParamVo; the
        // message is a fixed literal and the flag is always true once the manager returns.
        return new CommonResult(true, "查询沿线设施成功",baseDataStatisticsManager.countVehicle(queryFilter));
    }

    /**
     * 平均里程养护费用
     *
     * @return
     */
    @RequestMapping(value = "/countAvgMileage" , method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "平均里程养护费用", httpMethod = "POST", notes = "平均里程养护费用")
    public CommonResult<List<CountMileageVo>> countAvgMileage(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception{
        // Wraps the manager's list with a fixed success message; a failure surfaces only as a
        // thrown exception, not through the flag.
        return new CommonResult(true, "查询平均里程养护费用成功",baseDataStatisticsManager.countAvgMileage(queryFilter));
    }

    /**
     * 养护车辆数量统计
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/countVehicleQuantity",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "养护车辆数量统计", httpMethod = "POST", notes = "养护车辆数量统计")
    public CommonResult<List<VehicleQuantityVo>> countVehicleQuantity() throws Exception{
        // Reads no body and calls the manager without arguments, then wraps the list with success
        // set to true.
        return new CommonResult(true, "查询沿线设施成功",baseDataStatisticsManager.countVehicleQuantity());
    }

    /**
     * 获取监控点预览取流URL
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getPreviewURLs",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取监控点预览取流URL", httpMethod = "POST", notes = "")
    public CommonResult<String> getPreviewURLs(@RequestBody PreviewURLsRequest previewURLsRequest) throws Exception{
        // The manager hands back a raw map, and only its "msg" and "data" entries are read below.
        Map map = baseDataStatisticsManager.getPreviewURLs(previewURLsRequest);
        // String.valueOf turns a missing entry into the four-letter text "null" rather than a null
        // reference, and a non-string data value into its toString form. The success flag is true
        // here whatever msg says.
        return new CommonResult(true, String.valueOf(map.get("msg")),String.valueOf(map.get("data")));
    }

    /**
     * 获取监控点资源
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getCameras",method = RequestMethod.POST,produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取监控点资源", httpMethod = "POST", notes = "")
    public CommonResult<String> getCameras(@RequestBody CamerasRequest camerasRequest) throws Exception{
        // Any value the manager returns is discarded; the endpoint's effect is only what the
        // manager does with the request.
        baseDataStatisticsManager.getCameras(camerasRequest);
        // Reached only when the manager call returns without throwing, so the fixed completion
        // message confirms that the call finished, not what it found.
        return new CommonResult(true, "完成");
    }
}
