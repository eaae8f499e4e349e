/*
 * Declares a void bridge regular-check export for one task id.
 */
package com.alrania.yhxt.check.regular.manager;

import javax.servlet.http.HttpServletResponse;

public interface CheckExportRegularManager {
    void exportBridgeRegular(String taskId, HttpServletResponse response);
}
