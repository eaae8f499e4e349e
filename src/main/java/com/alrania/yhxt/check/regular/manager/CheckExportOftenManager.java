/*
 * Declares exports for bridges, tunnels, culverts and side slopes that return nothing. Each takes
 * an id and the HTTP response, unlike the workbook-returning methods of CheckExportManager.
 */
package com.alrania.yhxt.check.regular.manager;

import java.util.Date;

import javax.servlet.http.HttpServletResponse;

public interface CheckExportOftenManager {
    void exportBridgeOften(String OftenId, HttpServletResponse response);
    void exportTunnelOften(String oftenId, HttpServletResponse response);
    void exportCulvertOften(String oftenId, HttpServletResponse response);
    void exportSideSlopeOften(String oftenId, HttpServletResponse response);
    /**
     * The history variants take an asset id and a start and end time in addition to the often id.
     */
    void exportBridgeOftenHistory(String oftenId,String assetId, Date startTime, Date endTime, HttpServletResponse response);
    void exportTunnelOftenHistory(String oftenId,String assetId, Date startTime, Date endTime, HttpServletResponse response);
    void exportCulvertOftenHistory(String oftenId,String assetId, Date startTime, Date endTime, HttpServletResponse response);
    void exportSideSlopeOftenHistory(String oftenId,String assetId, Date startTime, Date endTime, HttpServletResponse response);
}
