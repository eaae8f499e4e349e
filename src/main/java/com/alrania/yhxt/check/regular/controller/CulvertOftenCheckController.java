/*
 * Serves the HTTP API for culvert routine inspection records: paged listing, create, update, fetch
 * by id, soft delete, Excel import of detail rows and download of the import template. Each data
 * operation goes to the manager that BaseController exposes as baseService, so this class only
 * shapes requests and replies. Listing and deletion share the is_dele_ flag: deletion sets it to
 * "1" and listing filters for "0", so deleted rows drop out of pages but stay in the table.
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
import com.alrania.yhxt.check.regular.manager.CulvertOftenCheckManager;
import com.alrania.yhxt.check.regular.model.CulvertOftenCheck;
import com.alrania.yhxt.check.regular.vo.CulvertOftenCheckVo;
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
 * 涵洞经常检查 控制器
 */
@RestController
@RequestMapping("/culvertOftenCheck/v1/")
@Api(tags = "涵洞经常检查接口")
@ApiGroup(group = "group_biz")
public class CulvertOftenCheckController extends BaseController<CulvertOftenCheckManager, CulvertOftenCheck> {

    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询涵洞经常检查信息", httpMethod = "POST")
    public PageList<CulvertOftenCheck> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<CulvertOftenCheck> queryFilter) {
        // Adds the not-deleted condition to whatever filter the client sent, so rows flagged by
        // deleteCulvertOftenCheck never appear in a page.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<CulvertOftenCheck> pageList = baseService.queryCulvertOftenCheck(queryFilter);
        return pageList;
    }

    @RequestMapping(value = "saveCulvertOftenCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存涵洞经常检查信息", httpMethod = "POST")
    public CommonResult<String> saveCulvertOftenCheck(@ApiParam(name = "vo", value = "经常检查vo") @RequestBody CulvertOftenCheckVo vo) throws Exception {
        String msg = "添加成功";
        // "添加成功" is returned only if the manager call completes; any exception it throws
        // propagates instead.
        baseService.saveCulvertOftenCheck(vo);
        return new CommonResult<String>(msg);
    }

    @PostMapping("/importExcelData")
    @ApiOperation(value = "Excel批量导入涵洞经常检查详情数据")
    public CommonResult importExcelData(@ApiParam(value = "上传文件") @RequestParam("file") MultipartFile file, @ApiParam(name = "mainJson", value = "主数据JSON字符数据") @RequestParam("mainJson") String mainJson) {
        // The main record arrives as a JSON form field beside the file and is parsed by fastjson
        // into a CulvertOftenCheck first, so malformed JSON fails here before the manager is
        // called.
        baseService.importExcelData(file, JSON.parseObject(mainJson, CulvertOftenCheck.class));
        return new CommonResult("导入成功");
    }

    @ApiOperation(value = "下载导入模板")
    @GetMapping("/downModel")
    public void downTemplate(HttpServletResponse response) throws Exception {
        // The template is read from the classpath, so it must be packaged under model/; if it is
        // absent, getInputStream throws and no download starts.
        ClassPathResource classPathResource = new ClassPathResource("model/culvertOftenCheckDetial.xlsx");
        FileUtil.fileDownload(response, classPathResource.getInputStream(), "涵洞经常检查导入模板.xlsx");
    }

    @RequestMapping(value = "updateCulvertOftenCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改涵洞经常检查信息", httpMethod = "POST")
    public CommonResult<String> updateCulvertOftenCheck(@ApiParam(name = "vo", value = "经常检查vo") @RequestBody CulvertOftenCheckVo vo) throws Exception {
        String msg = "修改成功";
        // As with save, "修改成功" is reported only after the manager's update returns without
        // throwing.
        baseService.updateCulvertOftenCheck(vo);
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "get/{id}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据ID查询涵洞经常检查信息", httpMethod = "GET", notes = "根据ID查询涵洞经常检查信息")
    public CulvertOftenCheckVo get(@ApiParam(name = "id", value = "业务对象主键", required = true)
                                   @PathVariable String id) throws Exception {
        // The id is taken from the URL path and handed to the manager unchanged.
        return baseService.getCulvertOftenCheckById(id);
    }

    @RequestMapping(value = "deleteCulvertOftenCheck", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除涵洞经常检查信息", httpMethod = "DELETE", notes = "逻辑删除涵洞经常检查信息")
    public CommonResult<String> deleteCulvertOftenCheck(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank or whitespace-only ids value skips the update, yet the method still answers with
        // the success result below.
        if (StringUtils.isNotBlank(ids)) {
            // split keeps interior empty parts, drops trailing ones and does not trim: "a,,b "
            // gives ["a","","b "], while "a,b," gives ["a","b"].
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<CulvertOftenCheck> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            // The UPDATE only sets is_dele_ to "1" for rows whose id_ is in the list, so records
            // are flagged rather than removed.
            updateWrapper.set("is_dele_", "1");
            // With a null entity, MyBatis-Plus takes the SET clause solely from the wrapper; ids
            // that match no row update nothing.
            baseService.update(null, updateWrapper);
        }
        // The success flag is constant and does not depend on how many rows changed.
        return new CommonResult<String>(true, "删除成功");
    }
}
