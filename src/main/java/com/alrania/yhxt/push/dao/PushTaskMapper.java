/*
 * MyBatis mapper behind the push jobs: each query returns rows as maps of column name to value, or
 * a single count or map, with no filtering by caller except the methods taking companyId and
 * accDate. Most methods take no arguments, so they read whatever the whole database currently
 * holds at the moment the scheduled push runs.
 */
package com.alrania.yhxt.push.dao;

import com.alrania.yhxt.basedata.model.Road;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Repository
public interface PushTaskMapper {

    /**
     * 桥梁数量统计(按养护单位)
     *
     * @return
     */
    List<Map<String, Object>> getPushBrideCountType() ;

    /**
     * 隧道数量统计(按养护单位)
     *
     * @return
     */
    List<Map<String, Object>> getPushTunnelCountType() ;


    /**
     * 涵道数量统计
     *
     * @return
     */
    List<Map<String, Object>> getCulvertCount() ;


    /**
     * 路侧设施
     *
     * @return
     */
    List<Map<String, Object>> getRoadsideFacilities() ;

    /**
     * 道路数量统计（按养护单位）
     *
     * @return
     */
    List<Map<String, Object>> getRoadCount() ;


    List<Map<String,Object>>selectBrgList();


    List<Map<String,Object>>selectTunnelList();

    List<Map<String,Object>>selectRoadList();

    List<Map<String,Object>>selectAreaAndStatList();

    /**
     * Unlike the other list queries, rows are mapped onto Road objects instead of column-name
     * maps.
     */
    List<Road>selectRoadInformationList();

    /**
     * 病害总数
     * @return
     */
    List<Map<String,Object>>selectDiseaseList();

    Integer selectWorkOrderList(@Param("companyId") String companyId , @Param("accDate") String accDate);

    Integer selectProjectContractList(@Param("companyId") String companyId , @Param("accDate") String accDate);

    List<Map<String,Object>>selectDiseaseTypeList();

    /**
     * 本月病害数量
     * @return
     */

    List<Map<String,Object>>selectDiseaseTypeMouthList();

    /**
     * 病害数
     * @return
     */
    List<Map<String,Object>>diseaseCount();


    List<Map<String,Object>>selectWorkeCount();


    /**
     * A Map return makes MyBatis expect at most one row; a query yielding two or more rows throws
     * rather than picking one.
     */
    Map<String,Object>selectWorkeYearAllCount(@Param("companyId") String companyId , @Param("accDate") String accDate);


    List<Map<String,Object>>selectWorkeMonthCount();


    /**
     * Same single-row rule as the yearly total: more than one returned row makes the call fail.
     */
    Map<String,Object>selectWorkeMonthAllCount(@Param("companyId") String companyId , @Param("accDate") String accDate);




    /**
     * SUM over no matching rows gives SQL NULL, so this returns null, not 0, when every section is
     * deleted or the table is empty.
     */
    @Select("SELECT SUM(LENGTH_) FROM biz_road_section WHERE IS_DELE_ = 0")
    Integer RoadCountLength();



    List<Map<String,Object>> getUserCount();


    /**
     * 养护成本
     * @return
     */
    List<Map<String,Object>>selectConserveMoney();


    /**
     * 养护专项金额
     * @return
     */
    List<Map<String,Object>>selectSpecialMoney();


    List<Map<String,Object>>selectAvgDiseaseYear();


    List<Map<String,Object>>selectAvgDisease();


    List<Map<String,Object>>selectProjectProgressYear();


    List<Map<String,Object>>selectProjectProgress();


    List<Map<String,Object>>selectjv35ProjectTypeYear();


    List<Map<String,Object>>selectjv35ProjectType();

}
