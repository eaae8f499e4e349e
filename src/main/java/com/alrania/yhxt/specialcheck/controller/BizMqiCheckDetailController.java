/*
 * Serves import and export of MQI check detail rows under /bizMqiCheckDetail/v1/ by passing each
 * uploaded file or id straight to the inherited BizMqiCheckDetailManager. Both import endpoints
 * return the manager's CommonResult unchanged, so its success flag and message come from the
 * manager. Export writes to the HTTP response itself. The class keeps no state of its own.
 */
package com.alrania.yhxt.specialcheck.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.yhxt.specialcheck.manager.BizMqiCheckDetailManager;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckDetail;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * MQI数据检查明细
 */
@RestController
@RequestMapping("/bizMqiCheckDetail/v1/")
@Api(tags = "MQI数据检查明细接口")
@ApiGroup(group = "group_biz")
public class BizMqiCheckDetailController extends BaseController<BizMqiCheckDetailManager, BizMqiCheckDetail> {
    /**
     * MQI数据检查明细导入，进库
     *
     * @param mqiId
     * @param file
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/importData", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "mqi详细检查导入-进库", httpMethod = "POST", notes = "mqi详细检查导入-进库")
    public CommonResult<String> importData(@ApiParam(name = "mqiId", value = "mqiId", required = true) @RequestParam String mqiId,
                                           @ApiParam(name = "file", value = "上传的文件流") @RequestBody MultipartFile file) throws Exception {
        // mqiId and the file go to the manager together, and whatever CommonResult it builds,
        // success or failure, is returned as is. Any exception the manager throws propagates to
        // the caller.
        CommonResult<String> commonResult = baseService.importData(mqiId, file);
        return commonResult;
    }

    /**
     * 获取MQI数据检查明细导入信息，不进库
     *
     * @param file
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/import", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取mqi详细检查导入信息-不进库", httpMethod = "POST", notes = "获取mqi详细检查导入信息-不进库")
    public CommonResult<List<BizMqiCheckDetail>> getimportData(@ApiParam(name = "file", value = "上传的文件流") @RequestBody MultipartFile file) throws Exception {
        // Only the file is passed here, with no mqiId, and the parsed rows come back as the data
        // of the result.
        CommonResult<List<BizMqiCheckDetail>> commonResult = baseService.getimportData(file);
        return commonResult;
    }

    /**
     * MQI数据检查明细导出
     *
     * @param id
     * @param response
     * @throws Exception
     */
    @RequestMapping(value = "/export", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取mqi详细检查导出", httpMethod = "GET", notes = "获取mqi详细检查导出")
    public void export(@ApiParam(name = "id", value = "id", required = false) @RequestParam String id, HttpServletResponse response) throws Exception {
        // The method returns nothing, so the response body and headers are whatever
        // exportMqiDetail writes into response, and nothing is serialized from a return value.
        baseService.exportMqiDetail(id, response);
    }
}
