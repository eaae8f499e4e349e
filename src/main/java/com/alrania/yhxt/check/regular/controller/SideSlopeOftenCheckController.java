/*
 * Serves the HTTP API for slope routine inspection records: paged listing, create, update, fetch
 * by id, soft delete, Excel import of detail rows and template download. Every handler delegates
 * to the manager available as baseService through BaseController, adding only request shaping. The
 * is_dele_ column ties listing and deletion together: deletion sets it to "1" and listing filters
 * for "0", so deleted records leave the pages but not the table.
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
import com.alrania.yhxt.check.regular.manager.SideSlopeOftenCheckManager;
import com.alrania.yhxt.check.regular.model.SideSlopeOftenCheck;
import com.alrania.yhxt.check.regular.vo.SideSlopeOftenCheckVo;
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
 * 边坡经常检查 控制器
 */
@RestController
@RequestMapping("/sideSlopeOftenCheck/v1/")
@Api(tags = "边坡经常检查接口")
@ApiGroup(group = "group_biz")
public class SideSlopeOftenCheckController extends BaseController<SideSlopeOftenCheckManager, SideSlopeOftenCheck> {

    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询边坡经常检查", httpMethod = "POST")
    public PageList<SideSlopeOftenCheck> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<SideSlopeOftenCheck> queryFilter) {
        // Whatever conditions the client sends, this filter is added, keeping rows flagged by
        // deleteSideSlopeOftenCheck out of every page.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<SideSlopeOftenCheck> pageList = baseService.querySideSlopeOftenCheck(queryFilter);
        return pageList;
    }

    @RequestMapping(value = "saveSideSlopeOftenCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存边坡经常检查信息", httpMethod = "POST")
    public CommonResult<String> saveSideSlopeOftenCheck(@ApiParam(name = "vo", value = "经常检查vo") @RequestBody SideSlopeOftenCheckVo vo) throws Exception {
        String msg = "添加成功";
        // "添加成功" is sent only when saving completes; a failure in the manager surfaces as an
        // exception instead.
        baseService.saveSideSlopeOftenCheck(vo);
        return new CommonResult<String>(msg);
    }

    @PostMapping("/importExcelData")
    @ApiOperation(value = "Excel批量导入隧道经常检查详情数据")
    public CommonResult importExcelData(@ApiParam(value = "上传文件") @RequestParam("file") MultipartFile file, @ApiParam(name = "mainJson", value = "主数据JSON字符数据") @RequestParam("mainJson") String mainJson) {
        // The main record arrives as a JSON string next to the uploaded file; fastjson turns it
        // into a SideSlopeOftenCheck before the manager is called, so unparsable JSON stops the
        // request here.
        baseService.importExcelData(file, JSON.parseObject(mainJson, SideSlopeOftenCheck.class));
        return new CommonResult("导入成功");
    }

    @ApiOperation(value = "下载导入模板")
    @GetMapping("/downModel")
    public void downTemplate(HttpServletResponse response) throws Exception {
        // The template is read from the packaged classpath under model/; a missing file makes
        // getInputStream throw before any bytes are written.
        ClassPathResource classPathResource = new ClassPathResource("model/sideSlopeOftenCheckDetial.xlsx");
        FileUtil.fileDownload(response, classPathResource.getInputStream(), "边坡经常检查导入模板.xlsx");
    }

    @RequestMapping(value = "updateSideSlopeOftenCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改边坡经常检查信息", httpMethod = "POST")
    public CommonResult<String> updateSideSlopeOftenCheck(@ApiParam(name = "vo", value = "经常检查vo") @RequestBody SideSlopeOftenCheckVo vo) throws Exception {
        String msg = "修改成功";
        // The reply "修改成功" follows only a completed update; exceptions from the manager propagate.
        baseService.updateSideSlopeOftenCheck(vo);
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "get/{id}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据ID查询边坡经常检查信息", httpMethod = "GET", notes = "根据ID查询边坡经常检查信息")
    public SideSlopeOftenCheckVo get(@ApiParam(name = "id", value = "业务对象主键", required = true)
                                     @PathVariable String id) throws Exception {
        // The id from the URL path goes to the manager untouched.
        return baseService.getSideSlopeOftenCheck(id);
    }

    @RequestMapping(value = "deleteSideSlopeOftenCheck", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除边坡经常检查信息", httpMethod = "DELETE", notes = "逻辑删除边坡经常检查信息")
    public CommonResult<String> deleteSideSlopeOftenCheck(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids parameter means no rows are touched, though the caller still gets the
        // success reply.
        if (StringUtils.isNotBlank(ids)) {
            // Splitting on commas neither trims nor keeps trailing empties: "1,2," gives
            // ["1","2"], while "1,,2" gives ["1","","2"].
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<SideSlopeOftenCheck> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            // Sets only is_dele_ to "1" for rows whose id_ is listed, so the records are marked
            // deleted rather than removed.
            updateWrapper.set("is_dele_", "1");
            // Passing null as the entity makes MyBatis-Plus build the SET clause from the wrapper
            // alone; ids with no matching row change nothing.
            baseService.update(null, updateWrapper);
        }
        // The reply is a constant success and does not say how many rows were flagged.
        return new CommonResult<String>(true, "删除成功");
    }
}
