/*
 * Serves the HTTP API for culvert periodic inspection records: paged listing, create, update,
 * fetch by id, soft delete, Excel import of detail rows and template download. All persistence
 * work is delegated to the manager reached through BaseController's baseService. The is_dele_
 * column links two endpoints: deleteCulvertRegularCheck writes "1" and getJson filters for "0", so
 * soft-deleted records vanish from listings while remaining stored.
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
import com.alrania.yhxt.check.regular.manager.CulvertRegularCheckManager;
import com.alrania.yhxt.check.regular.model.CulvertRegularCheck;
import com.alrania.yhxt.check.regular.vo.CulvertRegularCheckVo;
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
 * 涵洞定期检查 控制器
 */
@RestController
@RequestMapping("/culvertRegularCheck/v1/")
@Api(tags = "涵洞定期检查接口")
@ApiGroup(group = "group_biz")
public class CulvertRegularCheckController extends BaseController<CulvertRegularCheckManager, CulvertRegularCheck> {

    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询涵洞定期检查", httpMethod = "POST")
    public PageList<CulvertRegularCheck> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<CulvertRegularCheck> queryFilter) {
        // The not-deleted condition is added to the client's filter on every call, so a caller
        // cannot page through rows flagged by deletion.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<CulvertRegularCheck> pageList = baseService.queryCulvertRegularCheck(queryFilter);
        return pageList;
    }

    @RequestMapping(value = "saveCulvertRegularCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存涵洞定期检查信息", httpMethod = "POST")
    public CommonResult<String> saveCulvertRegularCheck(@ApiParam(name = "vo", value = "定期检查vo") @RequestBody CulvertRegularCheckVo vo) throws Exception {
        String msg = "添加成功";
        // The reply "添加成功" is built only after the manager returns; an exception from saving
        // propagates instead.
        baseService.saveCulvertRegularCheck(vo);
        return new CommonResult<String>(msg);
    }

    @PostMapping("/importExcelData")
    @ApiOperation(value = "Excel批量导入涵洞定期检查详情数据")
    public CommonResult importExcelData(@ApiParam(value = "上传文件") @RequestParam("file") MultipartFile file, @ApiParam(name = "mainJson", value = "主数据JSON字符数据") @RequestParam("mainJson") String mainJson) {
        // mainJson is parsed by fastjson into a CulvertRegularCheck before the import call, so the
        // file and its main record reach the manager together, and bad JSON fails before any
        // import.
        baseService.importExcelData(file, JSON.parseObject(mainJson, CulvertRegularCheck.class));
        return new CommonResult("导入成功");
    }

    @ApiOperation(value = "下载导入模板")
    @GetMapping("/downModel")
    public void downTemplate(HttpServletResponse response) throws Exception {
        // The template must be on the classpath under model/; ClassPathResource throws from
        // getInputStream when it is missing, so nothing is written to the response.
        ClassPathResource classPathResource = new ClassPathResource("model/culvertRegularCheckDetail.xlsx");
        FileUtil.fileDownload(response, classPathResource.getInputStream(), "涵洞定期检查导入模板.xlsx");
    }

    @RequestMapping(value = "updateCulvertRegularCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改涵洞定期检查信息", httpMethod = "POST")
    public CommonResult<String> updateCulvertRegularCheck(@ApiParam(name = "vo", value = "定期检查vo") @RequestBody CulvertRegularCheckVo vo) throws Exception {
        String msg = "修改成功";
        // "修改成功" is returned once the manager's update completes without an exception.
        baseService.updateCulvertRegularCheck(vo);
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "get/{id}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据ID查询涵洞定期检查信息", httpMethod = "GET", notes = "根据ID查询涵洞定期检查信息")
    public CulvertRegularCheckVo get(@ApiParam(name = "id", value = "业务对象主键", required = true)
                                     @PathVariable String id) throws Exception {
        // The path id is passed to the manager as given, without any deletion-flag check here.
        return baseService.getCulvertRegularCheckById(id);
    }

    @RequestMapping(value = "deleteCulvertRegularCheck", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除涵洞定期检查信息", httpMethod = "DELETE", notes = "逻辑删除涵洞定期检查信息")
    public CommonResult<String> deleteCulvertRegularCheck(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // For a blank ids string no update runs, but the same success reply is still sent.
        if (StringUtils.isNotBlank(ids)) {
            // Commas are the only separator and parts are not trimmed: "x, y" yields ["x"," y"],
            // and a trailing comma adds no empty element.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<CulvertRegularCheck> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            // Only is_dele_ is changed to "1" for matching id_ values, so each record is marked as
            // deleted and stays in the table.
            updateWrapper.set("is_dele_", "1");
            // The null entity leaves the SET clause entirely to the wrapper; unknown ids simply
            // match no rows.
            baseService.update(null, updateWrapper);
        }
        // Success is reported whatever the number of affected rows, including zero.
        return new CommonResult<String>(true, "删除成功");
    }
}
