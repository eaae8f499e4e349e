/*
 * Declares the MyBatis queries behind the base-data statistics: counts of bridges, tunnels,
 * culverts, slopes, roadside facilities and road sections grouped by type, company, road segment
 * or station, plus mileage, staff and vehicle counts. Each method is matched by name to a mapped
 * SQL statement. An argument annotated with @Param is visible in that SQL only under the given
 * name, for example map.someKey or baseDataParamVo.field. Most filtered queries wrap a single Map
 * as "map". getTunnelType, getTunnelGrade and the toll-station and service-area methods take their
 * Map without @Param, so MyBatis exposes its keys directly. The methods without parameters take no
 * caller input at all.
 */
package com.alrania.yhxt.statistics.dao;

import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.alrania.yhxt.basedata.model.BizRoadsideFacilities;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.alrania.yhxt.statistics.vo.BaseDataParamVo;
import com.alrania.yhxt.statistics.vo.CompanyUserVo;
import com.alrania.yhxt.statistics.vo.CountRoadsideFacilities;
import com.alrania.yhxt.statistics.vo.MaintenanceStationVo;
import com.alrania.yhxt.statistics.vo.MileageVo;
import com.alrania.yhxt.statistics.vo.VehicleQuantityVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @description 基础数据统计表
 */
public interface BaseDataStatisticsMapper {

    /**
     * @param param
     * @description 桥梁类型
     */
    List<Map<String, Object>> getBridgeType(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 桥梁形式
     */
    List<Map<String, Object>> getBridgeShapeType(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 桥梁类别
     */
    List<Map<String, Object>> getBridgeCategory(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 边坡数量统计
     */
    List<Map<String, Object>> getSideSlopeCount(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 沿线设施
     */
    List<Map<String, Object>> getRoadsideFacilities(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 路段数量统计
     */
    List<Map<String, Object>> getRoadSection(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 统计桥梁
     */
    List<Map<String, Object>> getBridge(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 统计隧道
     */
    List<Map<String, Object>> getTunnel(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 涵洞数量
     */
    List<Map<String, Object>> getCulvert(@Param(value = "map") Map<String, Object> param);

    /**
     * @description 按施工单位统计边坡
     */
    List<Map<String, Object>> getSideSlopCompany();

    /**
     * @description 按施工单位统计沿线设施
     */
    List<Map<String, Object>> getRoadsideFacilitiesCompany();

    /**
     * @description 按施工单位统计路段
     */
    List<Map<String, Object>> getRoadSectionCompany();

    /**
     * @description 按施工单位统计桥梁
     */
    List<Map<String, Object>> getBridgeCompany();

    /**
     * @description 按施工单位统计隧道
     */
    List<Map<String, Object>> getTunnelCompany();

    /**
     * @description 按施工单位统计涵洞
     */
    List<Map<String, Object>> getCulvertCompany();

    /**
     * @description 统计每个路段桥梁数量
     */
    List<Map<String, Object>> getBridgeCountRanking();

    /**
     * @description 统计每个路段隧道数量
     */
    List<Map<String, Object>> getTunnelCountRanking();

    /**
     * @description 按隧道类型统计各隧道数量
     */
    List<Map<String, Object>> getTunnelType(Map<String, Object> param);

    /**
     * @description 按隧道等级统计各隧道数量
     */
    List<Map<String, Object>> getTunnelGrade(Map<String, Object> param);

    /**
     * @description 按公司统计管理里程
     */
    List<Map<String, Object>> getMileage();

    /**
     * @description 统计桥梁、隧道、涵洞里程
     */
    MileageVo getMileageCount(@Param("id") String id, @Param("name") String name);

    /**
     * @param baseDataParamVo
     * @description 梁隧涵各路段的桥梁隧道涵洞的数量
     */
    List<MileageVo> getRoadMileageCount(@Param("baseDataParamVo") BaseDataParamVo baseDataParamVo);

    /**
     * 根据公司id查公司下是否有领导
     *
     * @param organizeId 公司id
     */
    Integer selectOrgList(@Param("id") String organizeId);

    /**
     * @param userIds
     * @description 条件查询养护管理、巡检人员、施工、维修
     */
    Integer userManageCount(@Param("userIds") List<String> userIds);

    /**
     * Takes the same userIds list as userManageCount, bound under the name userIds so the SQL can
     * iterate it, and returns the inspection-staff count for those ids.
     */
    Integer userInspectionCount(@Param("userIds") List<String> userIds);

    /**
     * The third per-role count over a userIds list; to get the manage, inspection and maintain
     * figures, a caller runs the three methods separately with one list.
     */
    Integer userMaintainCount(@Param("userIds") List<String> userIds);

    Integer userConstructionCount(@Param("companyId") String companyId, @Param("companyName") String name);

    /**
     * Returns full Road rows instead of aggregated maps, with the filter under the same map key as
     * the counting queries, so one parameter map can feed both the counts and the detail lists.
     */
    List<Road> getRoad(@Param(value = "map") Map<String, Object> param);

    /**
     * Detail list of roadside facility entities, filtered the same way as getRoadsideFacilities.
     */
    List<BizRoadsideFacilities> getRoadside(@Param(value = "map") Map<String, Object> param);

    /**
     * Slope entity list; the method name getSideSlop is the statement id the mapped SQL must use.
     */
    List<SideSlopeInformation> getSideSlop(@Param(value = "map") Map<String, Object> param);

    /**
     * Bridge detail rows as BridgeInformation entities, separate from getBridge, which returns
     * grouped maps.
     */
    List<BridgeInformation> getBridgeInformation(@Param(value = "map") Map<String, Object> param);

    /**
     * Tunnel detail rows, paired with the aggregated getTunnel in the same way
     * getBridgeInformation pairs with getBridge.
     */
    List<TunnelInformation> getTunnelInformation(@Param(value = "map") Map<String, Object> param);

    /**
     * Culvert detail rows; like each of the entity-returning queries above, it takes the filter
     * under the key map.
     */
    List<BizCulvertInformation> getCulvertInformation(@Param(value = "map") Map<String, Object> param);

    /**
     * @description 登录人名下所有养护单位养护数据统计
     */
    List<MaintenanceStationVo> getMaintenanceStationCount(@Param("baseDataParamVo") BaseDataParamVo baseDataParamVo);

    /**
     * @description 养护单位统计
     */
    List<CompanyUserVo> selectCompanyUser(@Param("baseDataParamVo") BaseDataParamVo baseDataParamVo);

    /**
     * @description 养护单位路段统计
     */
    List<CountRoadsideFacilities> countRoadsideFacilities(@Param("baseDataParamVo") BaseDataParamVo baseDataParamVo);


    /**
     * @param roadSegmentId
     * @description 编制中/执行中项目的车辆数量
     */
    Integer countVehicle(@Param("map") Map map, @Param("roadSegmentId") String roadSegmentId);

    /**
     * @param param
     * @description 查询里程数
     */
    Map countMileage(@Param("map") Map param);


    /**
     * @description 路段养护单位统计
     */
    CompanyUserVo selectRoadSegmentUser(@Param("baseDataParamVo") BaseDataParamVo baseDataParamVo);

    /**
     * @description 按收费站统计沿线设施
     */
    List<Map<String, Object>> getRoadsideFacilitiesTollStation(Map<String, Object> param);

    /**
     * @description 按服务区统计沿线设施
     */
    List<Map<String, Object>> getRoadsideFacilitiesServiceArea(Map<String, Object> param);

    /**
     * @description 按车型统计
     */
    List<VehicleQuantityVo> countVehicleQuantity();

}
