/*
 * Serves measurement payment records over REST, and every endpoint hands its work to the inherited
 * manager in baseService. Saving takes a combined value object and chooses create or update by
 * whether the payment inside it has an id. Reads, deletes and paged queries pass their input
 * straight through, though the query filter is first extended by the permission helper. The
 * construction sheet and the summary sheet each have two endpoints: a preview that returns the
 * manager's map as JSON, and an export that streams the manager-built .xls workbook as a download.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.yhxt.specialproject.manager.MeasurementPaymentManager;
import com.alrania.yhxt.specialproject.model.MeasurementPayment;
import com.alrania.yhxt.specialproject.params.ConstructionParamVo;
import com.alrania.yhxt.specialproject.vo.MeasurementPaymentVo;
import com.alrania.yhxt.util.PermissionUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import net.hasor.utils.StringUtils;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 计量支付 前端控制器
 */

@RestController
@RequestMapping("/measurement/payment/v1/")
@Api(tags = "计量支付")
@ApiGroup(group = "group_biz")
public class MeasurementPaymentController extends BaseController<MeasurementPaymentManager, MeasurementPayment>
{
    /**
     * Injected helper that adds access conditions to a query filter; in this class only query uses
     * it, before the filter reaches the manager.
     */
    @Resource
    private PermissionUtils permissionUtils;

    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改项目周报月报、附件信息",httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name="bizProjectWeeklyMonthlyReportVo",value="项目周报月报对象")@RequestBody MeasurementPaymentVo vo) throws Exception {
        String msg="添加成功";
        MeasurementPayment measurementPayment = vo.getMeasurementPayment();
        // A payment without an id is new, so the whole value object goes to saveVo. Otherwise
        // updateVo rewrites the existing record and the reply switches to the modified message.
        // The body must contain the inner payment object, because its id is read before either
        // call.
        if(StringUtils.isEmpty(measurementPayment.getId())) {
            baseService.saveVo(vo);
        } else {
            baseService.updateVo(vo);
            msg="修改成功";
        }
        return new CommonResult<String>(msg);
    }
    @GetMapping("get/{id}")
    @ApiOperation("根据id查询实体")
    public MeasurementPaymentVo getVoById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        // Returns whatever the manager builds for the id, serialized directly rather than wrapped
        // in a CommonResult.
        return baseService.getVoById(id);
    }

    @DeleteMapping("/removeById/{ids}")
    @ApiOperation("根据id删除")
    public CommonResult<String> removeById(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @PathVariable String ids) {
        // ids is passed unsplit as one comma-separated string such as "a,b". A false result gives
        // a FAIL_OPTION error reply and true gives a success reply.
        boolean result = baseService.removeVo(ids);
        if (!result) {
            return new CommonResult(ResponseErrorEnums.FAIL_OPTION, "删除实体失败");
        }
        return new CommonResult(true, "操作成功");
    }

    @PostMapping(value = "/query", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询结果")
    public PageList<MeasurementPayment> query(@ApiParam(name = "queryFilter",value = "分页查询信息") @RequestBody QueryFilter<MeasurementPayment> queryFilter) {
        // The filter is changed in place before the query, so the page returned is limited by
        // whatever conditions the permission helper adds.
        permissionUtils.addPermission(queryFilter);
        return baseService.query(queryFilter);
    }

    /**
     * 在线预览-工程收方记录表（施工类）
     */
    @PostMapping(value = "/online/preview/construction", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "工程收方记录表（施工类）在线预览")
    public CommonResult<HashMap> onlinePreviewConstruction(@RequestBody ConstructionParamVo param, HttpServletResponse response) throws Exception {
        // The response is handed to the manager even though this endpoint answers with JSON. The
        // built map becomes the result data, with an empty message.
        HashMap map = baseService.onlinePreviewConstruction(param, response);
        return new CommonResult(true, "",map);
    }

    /**
     * 导出-工程收方记录表（施工类）
     */
    @PostMapping(value = "/export/construction", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "工程收方记录表（施工类）导出")
    public void exportConstruction(@RequestBody ConstructionParamVo param, HttpServletResponse response) throws Exception {
        // The manager returns an HSSF workbook, the legacy .xls format, and ExcelUtil writes it to
        // the response under the given file name, so this method returns nothing itself.
        HSSFWorkbook workbook = baseService.exportConstruction(param, response);
        ExcelUtil.downloadExcel(workbook, "工程收方记录表", response);
    }

    /**
     * 在线预览-工程收方记录表（汇总类）
     */
    @PostMapping(value = "/online/preview/collect", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "工程收方记录表（汇总类）在线预览")
    public CommonResult<HashMap> onlinePreviewCollect(@RequestBody ConstructionParamVo param, HttpServletResponse response) throws Exception {
        // Same flow as the construction preview, except the map comes from the summary-sheet
        // builder.
        HashMap map = baseService.onlinePreviewCollect(param, response);
        return new CommonResult(true, "",map);
    }

    /**
     * 导出-工程收方汇总表
     */
    @PostMapping(value = "/export/collect", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "工程收方记录表（汇总类）导出")
    public void exportCollect(@RequestBody ConstructionParamVo param, HttpServletResponse response) throws Exception {
        // Mirrors exportConstruction, but uses the summary builder and its own download file name.
        HSSFWorkbook workbook = baseService.exportCollect(param, response);
        ExcelUtil.downloadExcel(workbook, "工程收方汇总表", response);
    }

}
