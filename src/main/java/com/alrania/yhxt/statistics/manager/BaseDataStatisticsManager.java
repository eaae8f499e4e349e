/*
 * Declares the statistics operations over base road data: structure counts grouped by company,
 * rankings, mileage, maintenance stations, users, roadside facilities, vehicles and camera preview
 * URLs. Filters arrive in three forms, a raw Map, a BaseDataParamVo or a QueryFilter. Results come
 * back as maps of lists, typed value-object lists or, for the information queries, a String.
 * export writes to the servlet response and returns nothing.
 */
package com.alrania.yhxt.statistics.manager;

import com.alrania.base.query.QueryFilter;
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

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 *   基础数据统计Manager 接口
 * </p>
 *
 */
public interface BaseDataStatisticsManager  {
    /**
     * 统计桥梁数量
     *
     */
    Map<String, List> getBridgeStatistics(Map<String, Object> map);
    /**
     * 导出
     */
    void export(HttpServletResponse response, Map<String, Object> param) throws Exception;
    /**
     * 统计结构物数量
     *
     *
     */
    Map<String, List> getAllStructureCount(Map<String, Object> map);

    /**
     * 按单位统计边坡
     */
    Map<String, List> getSideSlopCompany();

    /**
     * The company-grouped methods from here through getBridgeTunnelCountRanking take no argument,
     * so a caller cannot narrow them.
     */
    Map<String, List> getRoadsideFacilitiesCompany();

    Map<String, List> getRoadSectionCompany();

    Map<String, List> getBridgeCompany();

    Map<String, List> getTunnelCompany();

    Map<String, List> getCulvertCompany();

    Map<String, List> getBridgeTunnelCountRanking();

    Map<String, List> getTunnelStatistics(Map<String, Object> map);

    List<MileageVo> getRoadMileageCount(BaseDataParamVo baseDataParamVo);

    /**
     * Apart from export, this is the only method here that declares a checked Exception, so
     * callers must catch or rethrow it.
     */
    List<MaintenanceStationVo> getMaintenanceStation(BaseDataParamVo baseDataParamVo) throws Exception;

    List<CompanyUserVo> getUserCount(BaseDataParamVo baseDataParamVo);

    String getRoad(QueryFilter queryFilter);

    String getRoadsideFacilities(QueryFilter queryFilter);

    String getSideSlop(QueryFilter queryFilter);

    String getBridgeInformation(QueryFilter queryFilter);

    String getTunnelInformation(QueryFilter queryFilter);

    String getCulvertInformation(QueryFilter queryFilter);

    Map getPreviewURLs(PreviewURLsRequest previewURLsRequest);

    List<CountRoadsideFacilities> countRoadsideFacilities(BaseDataParamVo baseDataParamVo);

    List<CountVehicleVo> countVehicle(QueryFilter queryFilter);

    List<CountMileageVo> countAvgMileage(QueryFilter queryFilter);

    List<VehicleQuantityVo> countVehicleQuantity();

    /**
     * Returns void, so unlike getPreviewURLs it hands no result back to the caller.
     */
    void getCameras(CamerasRequest camerasRequest);
}
