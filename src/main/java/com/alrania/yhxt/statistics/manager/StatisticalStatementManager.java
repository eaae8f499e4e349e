/*
 * Declares report statistics: disease, maintenance, patrol and inspection counts per structure
 * type, MQI data and organisation message counts. Most methods take a loose parameter Map and
 * return a Map of named results. maintainMessage, countMqiReport and countStructure return typed
 * lists instead. exportBridge both receives the response and returns an Apache POI HSSFWorkbook,
 * which is the legacy .xls format.
 */
package com.alrania.yhxt.statistics.manager;

import com.alrania.yhxt.statistics.vo.CountStructureVo;
import com.alrania.yhxt.statistics.vo.MaintainMessageVo;
import com.alrania.yhxt.statistics.vo.MqiDataVo;
import com.alrania.yhxt.statistics.vo.OrgMessageVo;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 数据统计汇总接口
 */
public interface StatisticalStatementManager {
    /**
     * 统计病害
     */
    Map<String, Object> countDisease(Map<String, Object> param);

    /**
     * 统计养护
     */
    Map<String, Object> countMaintenance(Map<String, Object> param);

    /**
     * 统计日间巡查
     */
    Map<String, Object> countSiteDaily(Map<String, Object> param);

    /**
     * 统计夜间巡查
     */
    Map<String, Object> countSiteNight(Map<String, Object> param);

    /**
     * 桥梁经常检查
     */
    Map<String, Object> countBridgeCheck(Map<String, Object> param);

    /**
     * 统计桥梁报告
     */
    Map<String, Object> countReportBridge(Map<String, Object> param);

    /**
     * 导出桥梁
     */
    HSSFWorkbook exportBridge(HttpServletResponse response, Map<String, Object> param);

    /**
     * 养护信息
     */
    List<MaintainMessageVo> maintainMessage(Map<String, Object> param);

    /**
     * 隧道经常检查
     */
    Map<String, Object> countTunnelCheck(Map<String, Object> param);

    /**
     * 边坡检查
     */
    Map<String, Object> countSideSlopCheck(Map<String, Object> param);

    /**
     * 涵洞检查
     */
    Map<String, Object> countCulvertCheck(Map<String, Object> param);

    /**
     * 统计MQI报表
     */
    List<MqiDataVo> countMqiReport(Map<String, Object> param);

    /**
     * 按照构造物统计检查
     *
     */
    List<CountStructureVo> countStructure(Map<String, Object> param);

    /**
     * 统计养护
     */
    Map<String, Object> countMaintenanceNew(Map<String, Object> param);

    /**
     * Unlike every other method in this interface, this one takes no parameters, so the caller
     * cannot filter it.
     */
    List<OrgMessageVo> getMessageCountVo();
}
