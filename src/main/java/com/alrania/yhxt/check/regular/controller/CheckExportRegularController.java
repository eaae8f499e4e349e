/*
 * Serves a single GET endpoint that passes a comma-separated list of bridge ids to
 * CheckExportRegularManager, which writes the bridge regular-check form straight into the HTTP
 * response.
 */
package com.alrania.yhxt.check.regular.controller;

import com.alrania.yhxt.check.regular.manager.CheckExportRegularManager;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CheckExportRegularController {
    @Resource
    private CheckExportRegularManager checkExportRegularManager;

    @RequestMapping(value = "bridge/exportBridgeRegular", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "桥梁定期检查-检查单", httpMethod = "GET", notes = "桥梁定期检查-检查单")
    public void exportBridgeRegular(@ApiParam(name = "ids", value = "桥梁id用逗号分割", required = true) @RequestParam String ids, HttpServletResponse response) throws Exception {
        // ids are passed unsplit. Because produces names application/json, Spring refuses a
        // request whose Accept header excludes JSON before this method runs.
        checkExportRegularManager.exportBridgeRegular(ids, response);
    }
}
