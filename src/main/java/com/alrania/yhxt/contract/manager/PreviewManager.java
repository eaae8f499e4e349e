/*
 * Declares one operation that renders a work order, chosen by id, into the servlet response.
 */
package com.alrania.yhxt.contract.manager;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public interface PreviewManager {
    void previewWorkOrder(String id, HttpServletResponse response) throws IOException;
}
