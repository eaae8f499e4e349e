/*
 * Handles tunnel routine-check records under /tunnelOftenCheck/v1/: a paged list, save and update
 * from a view object, lookup by id, Excel import of detail data against a parent record, template
 * download and soft deletion. The handlers forward to the inherited baseService, here typed to
 * TunnelOftenCheckManager, apart from the template download, which streams a classpath file
 * directly. Listing filters on IS_DELE_ = 0 and deletion sets is_dele_ to 1, so a deleted row
 * stays stored but leaves the paged list. Exceptions from the manager are not caught and reach the
 * caller.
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
import com.alrania.yhxt.check.regular.manager.TunnelOftenCheckManager;
import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;
import com.alrania.yhxt.check.regular.vo.TunnelOftenCheckVo;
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
 * 隧道经常检查控制层类
 */
@RestController
@RequestMapping("/tunnelOftenCheck/v1/")
@Api(tags = "隧道经常检查接口")
@ApiGroup(group = "group_biz")
public class TunnelOftenCheckController extends BaseController<TunnelOftenCheckManager, TunnelOftenCheck> {


    /**
     * 分页查询隧道经常检查
     *
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "getJson", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询隧道经常检查", httpMethod = "POST")
    public PageList<TunnelOftenCheck> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TunnelOftenCheck> queryFilter) {
        // Added server-side on top of the client's conditions so the list never includes
        // soft-deleted tunnel checks; the incoming filter is modified in place before it reaches
        // the manager.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<TunnelOftenCheck> pageList = baseService.queryTunnelOftenCheck(queryFilter);
        return pageList;
    }

    /**
     * 保存隧道经常检查
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "saveTunnelOftenCheck", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存隧道经常检查", httpMethod = "POST")
    public CommonResult<String> saveTunnelOftenCheck(@ApiParam(name = "vo", value = "经常检查vo") @RequestBody TunnelOftenCheckVo vo) throws Exception {
        String msg = "添加成功";
        // The reply says added only when this call returns normally; a thrown exception skips the
        // message and propagates.
        baseService.saveTunnelOftenCheck(vo);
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
    @ApiOperation(value = "Excel批量导入隧道经常检查详情数据")
    public CommonResult importExcelData(@ApiParam("上传文件") @RequestParam("file") MultipartFile file,
                                        @ApiParam(name = "mainJson", value = "主数据JSON字符数据") @RequestParam("mainJson") String mainJson){
        // fastjson turns mainJson into a TunnelOftenCheck first, so an unparsable string fails the
        // request before the manager reads the file; the manager receives the parsed parent record
        // together with the uploaded file.
        baseService.importExcelData(file,JSON.parseObject(mainJson,TunnelOftenCheck.class));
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
        // Resolved from the classpath per request; a missing resource makes getInputStream throw,
        // which propagates. The client sees the readable download name passed to FileUtil, not the
        // resource file name.
        ClassPathResource classPathResource = new ClassPathResource("model/tunnelOftenCheckDetial.xlsx");
        FileUtil.fileDownload(response,classPathResource.getInputStream(),"隧道经常检查导入模板.xlsx");
    }

    /**
     * 修改隧道经常检查
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "updateTunnelOftenCheck", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改隧道经常检查", httpMethod = "POST")
    public CommonResult<String> updateTunnelOftenCheck(@ApiParam(name = "vo", value = "经常检查vo") @RequestBody TunnelOftenCheckVo vo) throws Exception {
        String msg = "修改成功";
        baseService.updateTunnelOftenCheck(vo);
        return new CommonResult<String>(msg);
    }

    /**
     * 根据Id查询隧道经常检查
     *
     * @param id
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "get/{id}", method = {RequestMethod.GET}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据ID查询隧道经常检查信息", httpMethod = "GET", notes = "根据ID查询隧道经常检查信息")
    public TunnelOftenCheckVo get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getTunnelOftenCheckById(id);
    }

    /**
     * 删除隧道经常检查
     *
     * @param ids
     * @return
     */
    @RequestMapping(value = "deleteTunnelOftenCheck", method = {RequestMethod.DELETE}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除隧道经常检查", httpMethod = "DELETE", notes = "逻辑删除隧道经常检查")
    public CommonResult<String> deleteTunnelOftenCheck(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // Spring rejects a request without ids because the parameter is required, but an empty or
        // blank value passes, skips the update and still receives the success reply.
        if (StringUtils.isNotBlank(ids)) {
            // Ids are split on commas and not trimmed: "x,y" yields two ids, "x, y" yields "x" and
            // " y", and a trailing comma in "x,y," adds no empty id because String.split drops
            // trailing empty strings.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<TunnelOftenCheck> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // Passing null as the entity means only the wrapper's SET and IN clauses form the
            // update, so one statement marks every listed id as deleted and unknown ids change
            // nothing.
            this.baseService.update(null, updateWrapper);
        }
        // The result is reported as success whatever the update matched, including when no rows
        // were changed.
        return new CommonResult<String>(true, "删除成功");
    }
}
