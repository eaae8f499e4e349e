/*
 * Declares the Excel exports of inspection lists for bridges, tunnels, culverts and side slopes.
 * Each takes one id and the HTTP response, and returns an Apache POI HSSFWorkbook, the binary .xls
 * format.
 */
package com.alrania.yhxt.check.regular.manager;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public interface CheckExportManager {

    HSSFWorkbook exportBridgeOftenList(String oftenId, HttpServletResponse response);

    HSSFWorkbook exportTunnelOftenList(String oftenId, HttpServletResponse response);

    HSSFWorkbook exportCulvertOftenList(String oftenId, HttpServletResponse response);

    HSSFWorkbook exportSideSlopeOftenList(String oftenId, HttpServletResponse response);


    /**
     * The regular-check exports are keyed by a task id, while the often-check exports above take
     * an often id.
     */
    HSSFWorkbook exportBridgeRegularList(String taskId, HttpServletResponse response);

    HSSFWorkbook exportTunnelRegularList(String taskId, HttpServletResponse response);

    HSSFWorkbook exportCulvertRegularList(String taskId, HttpServletResponse response);

    HSSFWorkbook exportSideSlopeRegularList(String taskId, HttpServletResponse response);
}
