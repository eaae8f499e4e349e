/*
 * Exposes REST endpoints under /bridgeOftenCheck/v1/ for bridge routine checks, and each one hands
 * its work to the BridgeOftenCheckManager held in the baseService field it inherits from
 * BaseController. Records are soft-deleted: deleteBridgeOftenCheck sets is_dele_ to 1, and getJson
 * always adds an IS_DELE_ = 0 filter, so deleted rows drop out of the paged listing. For an Excel
 * import, the client first fetches the blank template from downModel, then posts the filled file
 * together with the parent record as a JSON string. Save, update and import return fixed success
 * messages once the manager returns, and any exception the manager throws propagates instead.
 */
package com.alrania.yhxt.check.regular.controller;

import com.alibaba.fastjson.JSON;
import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.FileUtil;
import com.alrania.yhxt.check.regular.manager.BridgeOftenCheckManager;
import com.alrania.yhxt.check.regular.model.BridgeOftenCheck;
import com.alrania.yhxt.check.regular.vo.BridgeOftenCheckVo;
import com.alrania.yhxt.check.regular.vo.CheckReportVO;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.ClassPathResource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 桥梁经常检查 前端控制器
 * </p>
 *
 */

@RestController
@RequestMapping("/bridgeOftenCheck/v1/")
@Api(tags = {"桥梁经常检查接口"})
@ApiGroup(group = {"group_biz"})
public class BridgeOftenCheckController extends BaseController<BridgeOftenCheckManager, BridgeOftenCheck> {

    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询桥梁经常检查", httpMethod = "POST")
    public PageList<BridgeOftenCheck> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BridgeOftenCheck> queryFilter) {
        // The filter is added on top of whatever the client sent, so this endpoint cannot list
        // soft-deleted records; IS_DELE_ is compared against the string "0".
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<BridgeOftenCheck> pageList = this.baseService.queryBridgeOftenCheck(queryFilter);
        return pageList;
    }

    // year and orgId have no annotation, so Spring binds them from query parameters of the same
    // name and passes null when one is absent; the manager builds the report rows from them.
    @RequestMapping(value = "checkReport", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取经常检查报表", httpMethod = "GET", notes = "获取经常检查报表")
    public List<CheckReportVO> checkReport(String year,String orgId) throws Exception {
        return this.baseService.checkReport(year,orgId);
    }

    @RequestMapping(value = "saveBridgeOftenCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存桥梁经常检查信息", httpMethod = "POST")
    public CommonResult<String> saveBridgeOftenCheck(
            @ApiParam(name = "vo", value = "经常检查vo") @RequestBody BridgeOftenCheckVo vo) throws Exception {
        // The message is fixed, and the method reaches the return only if saveBridgeOftenCheck
        // completed without throwing.
        String msg = "添加成功";
        this.baseService.saveBridgeOftenCheck(vo);
        return new CommonResult<String>(msg);
    }

    @PostMapping("/importExcelData")
    @ApiOperation("Excel批量导入桥梁经常检查详情数据")
    public CommonResult importExcelData(
            @ApiParam("上传文件") @RequestParam("file") MultipartFile file,
            @ApiParam(name = "mainJson", value = "主数据JSON字符数据")
            @RequestParam("mainJson") String mainJson) {
        // fastjson parses mainJson into a BridgeOftenCheck before the import starts, so malformed
        // JSON throws here and the file never reaches the manager; fields absent from the JSON
        // keep their defaults.
        baseService.importExcelData(file, JSON.parseObject(mainJson, BridgeOftenCheck.class));
        return new CommonResult("导入成功");
    }

    @ApiOperation("下载导入模板")
    @GetMapping("/downModel")
    public void downTemplate(HttpServletResponse response) throws Exception {
        // The template is read from the classpath at model/bridgeOftenCheckDetial.xlsx, and
        // getInputStream throws FileNotFoundException if that resource is not packaged. The client
        // receives the file under the download name given in the next call, not the resource name.
        ClassPathResource classPathResource = new ClassPathResource("model/bridgeOftenCheckDetial.xlsx");
        FileUtil.fileDownload(response, classPathResource.getInputStream(), "桥梁经常检查导入模板.xlsx");
    }

    @RequestMapping(value = "updateBridgeOftenCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改桥梁经常检查信息", httpMethod = "POST")
    public CommonResult<String> updateBridgeOftenCheck(
            @ApiParam(name = "vo", value = "经常检查vo") @RequestBody BridgeOftenCheckVo vo) throws Exception {
        // As with saving, the message is fixed and is returned only when the manager's update
        // finishes without an exception.
        String msg = "修改成功";
        this.baseService.updateBridgeOftenCheck(vo);
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "get/{id}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据ID查询桥梁经常检查信息", httpMethod = "GET", notes = "根据ID查询桥梁经常检查信息")
    public BridgeOftenCheckVo get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // The response is the manager's VO rather than the raw entity, and this lookup adds no
        // IS_DELE_ filter of its own.
        return this.baseService.getBridgeOftenCheckById(id);
    }

    @RequestMapping(value = "deleteBridgeOftenCheck", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除桥梁经常检查信息", httpMethod = "DELETE", notes = "逻辑删除桥梁经常检查信息")
    public CommonResult<String> deleteBridgeOftenCheck(
            @ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids)
            throws Exception {
        // A null, empty or whitespace-only ids value skips the update, but the method still
        // returns a success result.
        if (StringUtils.isNotBlank(ids)) {
            // Example: "a1,b2" becomes ["a1","b2"]; split drops trailing empty pieces, so "a1,b2,"
            // yields the same two ids.
            List<String> idsList = Arrays.asList(ids.split(","));

            UpdateWrapper<BridgeOftenCheck> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, MyBatis-Plus takes the SET clause only from the wrapper, so one
            // UPDATE sets is_dele_ = '1' WHERE id_ IN (the ids); ids that match no row are simply
            // unaffected.
            this.baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }
}
