package com.alrania.yhxt.statistics.dao;

import com.alrania.yhxt.statistics.vo.CountMaintenanceNew;
import com.alrania.yhxt.statistics.vo.CountStructureVo;
import com.alrania.yhxt.statistics.vo.DiseaseCategoryVo;
import com.alrania.yhxt.statistics.vo.DiseaseHandlingSituationVo;
import com.alrania.yhxt.statistics.vo.DiseasePositionVo;
import com.alrania.yhxt.statistics.vo.InspectForRoadSegment;
import com.alrania.yhxt.statistics.vo.MaintenanceEveryMoneyVo;
import com.alrania.yhxt.statistics.vo.MaintenanceRoadMoneyVo;
import com.alrania.yhxt.statistics.vo.MaintenanceYearMoney;
import com.alrania.yhxt.statistics.vo.MqiDataVo;
import com.baomidou.mybatisplus.annotation.SqlParser;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * @description 统计报表dao
 */
public interface StatisticalStatementDao {

    /**
     * @description 病害占比统计-病害类别统计
     */
    DiseaseCategoryVo countDiseaseCategory(@Param("map") Map<String, Object> param);

    /**
     * @description 病害处理情况统计
     */
    DiseaseHandlingSituationVo countDiseaseHandlingSituation(@Param("map") Map<String, Object> param);

    /**
     * @description 按病害科目统计病害数量
     */
    Integer countDiseaseSubject(@Param("subjectCode") String subjectCode, @Param("map") Map<String, Object> param);

    /**
     *@description 病害位置统计
     */
    DiseasePositionVo countPosition(@Param("map") Map<String, Object> param);

    /**
     * @param param
     * @description 养护金额统计
     */
    @SqlParser(filter = true)
    List<MaintenanceEveryMoneyVo> countMaintenanceEveryMoney(@Param("map") Map<String, Object> param);


    /**
     * @description 历年来各路段/各主线隧道道路养护资金下达
     */
    @SqlParser(filter = true)
    List<MaintenanceYearMoney> countMaintenanceYearMoney(@Param("map") Map<String, Object> param);

    /**
     * @description 各路段年养护金额
     */
    @SqlParser(filter = true)
    List<MaintenanceRoadMoneyVo> countMaintenanceRoadMoney(@Param("map") Map<String, Object> param);

    /**
     * @description 日、夜巡检工单数 路段名称及巡检人
     */
    List<InspectForRoadSegment> countSiteDaily(@Param("map") Map<String, Object> param);

    /**
     * @description 日、夜巡检工单数 路段名称及巡检人
     */
    List<InspectForRoadSegment> countSiteNight(@Param("map") Map<String, Object> param);

    /**
     * @param param
     * @description 条件查询
     */
    List<Map<String, Object>> countBridgeType(@Param(value = "map") Map<String, Object> param);

    /**
     * This has the same contract as countBridgeType. The filter is bound as map, and each result
     * row is a column-to-value map, so the keys a caller reads are the column aliases chosen in
     * the mapper XML, not a fixed Java type.
     */
    List<Map<String, Object>> countBridgeShapeType(@Param(value = "map") Map<String, Object> param);

    /**
     * This is the third bridge breakdown with the identical signature. Changing a column alias in
     * its SQL changes the map keys every caller reads, and nothing checks that at compile time.
     */
    List<Map<String, Object>> countBridgeCategory(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 查询桥梁年度检查
     */
    Integer countBridgeCheckYear(@Param(value = "map") Map<String, Object> param, @Param("ids") List<String> ids);

    /**
     * @param param
     * @description 查询桥梁月度检查
     */
    Integer countBridgeCheckMouth(@Param(value = "map") Map<String, Object> param, @Param("ids") List<String> ids);

    /**
     * @param param
     * @description 查询隧道年度检查
     */
    Integer countTunnelCheckYear(@Param(value = "map") Map<String, Object> param, @Param("ids") List<String> ids);

    /**
     * @param param
     * @description 查询隧道月度检查
     */
    Integer countTunnelCheckMouth(@Param(value = "map") Map<String, Object> param, @Param("ids") List<String> ids);

    /**
     * @param param
     * @description 查询边坡年度检查
     */
    Integer countSideSlopeCheckYear(@Param(value = "map") Map<String, Object> param, @Param("ids") List<String> ids);

    /**
     * @param param
     * @description 查询边坡月度检查
     */
    Integer countSideSlopeCheckMouth(@Param(value = "map") Map<String, Object> param, @Param("ids") List<String> ids);

    /**
     * @param param
     * @description 查询涵洞年度检查
     */
    Integer countCulvertCheckYear(@Param(value = "map") Map<String, Object> param, @Param("ids") List<String> ids);

    /**
     * @param param
     * @description 查询涵洞月度检查
     */
    Integer countCulvertCheckMouth(@Param(value = "map") Map<String, Object> param, @Param("ids") List<String> ids);

    /**
     * @param param
     * @description mqi列表集合
     */
    List<MqiDataVo> listMqi(Map<String, Object> param);

    /**
     * @param param
     * @description mqi均值
     */
    Float countMqiAvg(@Param(value = "ids") List<String> param);

    /**
     * @param param
     * @description pqi均值
     */
    Float countPqiAvg(@Param(value = "ids") List<String> param);

    /**
     * @description pci均值
     */
    Float countPciAvg(@Param(value = "ids") List<String> param);

    /**
     * @description rqi均值
     */
    Float countRqiAvg(@Param(value = "ids") List<String> param);

    /**
     * @description rdi均值
     */
    Float countRdiAvg(@Param(value = "ids") List<String> param);

    /**
     * @description pbi均值
     */
    Float countPbiAvg(@Param(value = "ids") List<String> param);

    /**
     * @description sri均值
     */
    Float countSriAvg(@Param(value = "ids") List<String> param);

    /**
     * @description sci均值
     */
    Float countSciAvg(@Param(value = "ids") List<String> param);

    /**
     * @description bci均值
     */
    Float countBciAvg(@Param(value = "ids") List<String> param);

    /**
     * @description tci均值
     */
    Float countTciAvg(@Param(value = "ids") List<String> param);

    /**
     * @description pwi均值
     */
    Float countPwiAvg(@Param(value = "ids") List<String> param);

    /**
     * @description pssi均值
     */
    Float countPssiAvg(@Param(value = "ids") List<String> param);


    /**
     * @description 各路段桥涵洞总数量
     */
    List<CountStructureVo> countStructure(@Param(value = "map") Map<String, Object> param);

    /**
     * @description 全线 主线  非主线 (猫道) 短隧道 主路边坡 转体站 公路沿线 485桥梁病害 485隧道病害 485涵洞病害
     *              所有项目中的条目数
     */
    List<CountMaintenanceNew> countMaintenanceNew(@Param(value = "map") Map<String, Object> param);

}
