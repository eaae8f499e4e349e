/*
 * Serves HTTP endpoints under /sideSlopeRegularCheck/v1/ for paged listing, saving, updating,
 * lookup by id, Excel import, template download and soft deletion of side-slope regular check
 * records. Every handler except the template download delegates to baseService, which is not
 * declared here and so is inherited from BaseController typed to SideSlopeRegularCheckManager. The
 * paged list only returns rows whose IS_DELE_ flag is 0, and deletion only sets is_dele_ to 1, so
 * a deleted record leaves the list while its row stays in the table. No handler catches manager
 * exceptions; they propagate to the caller.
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
import com.alrania.yhxt.check.regular.manager.SideSlopeRegularCheckManager;
import com.alrania.yhxt.check.regular.model.SideSlopeRegularCheck;
import com.alrania.yhxt.check.regular.vo.SideSlopeRegularCheckVo;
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
 * 边坡定期检查控制层类
 */
@RestController
@RequestMapping("/sideSlopeRegularCheck/v1/")
@Api(tags = "边坡定期检查接口")
@ApiGroup(group = "group_biz")
public class SideSlopeRegularCheckController extends BaseController<SideSlopeRegularCheckManager, SideSlopeRegularCheck> {


    /**
     * 分页查询边坡定期检查
     *
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "getJson", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询边坡定期检查", httpMethod = "POST")
    public PageList<SideSlopeRegularCheck> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<SideSlopeRegularCheck> queryFilter) {
        // The deletion condition is added on the server to whatever conditions the client sent, so
        // soft-deleted records cannot be listed through this endpoint; it mutates the incoming
        // filter before the manager sees it.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<SideSlopeRegularCheck> pageList = baseService.querySideSlopeRegularCheck(queryFilter);
        return pageList;
    }

    /**
     * 保存边坡定期检查
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "saveSideSlopeRegularCheck", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存边坡定期检查信息", httpMethod = "POST")
    public CommonResult<String> saveSideSlopeRegularCheck(@ApiParam(name = "vo", value = "定期检查vo") @RequestBody SideSlopeRegularCheckVo vo) throws Exception {
        String msg = "添加成功";
        // The success message is returned only if the manager call completes; any exception it
        // throws propagates instead.
        baseService.saveSideSlopeRegularCheck(vo);
        return new CommonResult<String>(msg);
    }

    /**
     * 导入Excel填报数据
     *
     * @param file
     * @param mainJson 主数据JSON字符数据
     * @return
     */
    @PostMapping("/importExcelData")
    @ApiOperation(value = "Excel批量导入边坡定期检查详情数据")
    public CommonResult importExcelData(@ApiParam("上传文件") @RequestParam("file") MultipartFile file,
                                        @ApiParam(name = "mainJson", value = "主数据JSON字符数据") @RequestParam("mainJson") String mainJson){
        // mainJson is parsed with fastjson into the parent entity before the manager runs, so
        // malformed JSON fails the request before the uploaded file is touched; the parsed entity
        // and the file then go to the manager together.
        baseService.importExcelData(file,JSON.parseObject(mainJson,SideSlopeRegularCheck.class));
        return new CommonResult("导入成功");
    }

    /**
     * 下载导入模板
     * @param response
     * @throws Exception
     */
    @ApiOperation(value = "下载导入模板")
    @GetMapping(value = "/downModel")
    public void downTemplate(HttpServletResponse response) throws Exception {
        // The template is read from the classpath on every request; if the resource is absent,
        // getInputStream throws and the exception propagates. The file is sent under a readable
        // download name that differs from its resource path.
        ClassPathResource classPathResource = new ClassPathResource("model/sideSlopeRegularCheckDetail.xlsx");
        FileUtil.fileDownload(response,classPathResource.getInputStream(),"边坡定期检查导入模板.xlsx");
    }

    /**
     * 修改边坡定期检查
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "updateSideSlopeRegularCheck", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改边坡定期检查信息", httpMethod = "POST")
    public CommonResult<String> updateSideSlopeRegularCheck(@ApiParam(name = "vo", value = "定期检查vo") @RequestBody SideSlopeRegularCheckVo vo) throws Exception {
        String msg = "修改成功";
        baseService.updateSideSlopeRegularCheck(vo);
        return new CommonResult<String>(msg);
    }

    /**
     * 根据Id查询边坡定期检查
     *
     * @param id
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "get/{id}", method = {RequestMethod.GET}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据ID查询边坡定期检查信息", httpMethod = "GET", notes = "根据ID查询边坡定期检查信息")
    public SideSlopeRegularCheckVo get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getSideSlopeRegularCheckById(id);
    }

    /**
     * 删除边坡定期检查
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "deleteSideSlopeRegularCheck", method = {RequestMethod.DELETE}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除边坡定期检查信息", httpMethod = "DELETE", notes = "逻辑删除边坡定期检查信息")
    public CommonResult<String> deleteSideSlopeRegularCheck(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // Because ids is required, a missing parameter is rejected before this point, but an empty
        // or whitespace-only value skips the update and still returns the success result.
        if (StringUtils.isNotBlank(ids)) {
            // Splitting is on bare commas with no trimming: "a,b" gives ["a", "b"], while "a, b"
            // gives ["a", " b"], whose second id keeps its leading space.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<SideSlopeRegularCheck> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity the statement comes from the wrapper alone, roughly UPDATE ...
            // SET is_dele_ = '1' WHERE id_ IN (ids); ids matching no row are ignored.
            this.baseService.update(null, updateWrapper);
        }
        // The success flag is set explicitly and does not depend on how many rows the update
        // changed.
        return new CommonResult<String>(true, "删除成功");
    }
}
