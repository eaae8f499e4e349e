/*
 * Exposes REST endpoints for tunnel regular-check records: paged listing, saving and updating a
 * record with its attachments, fetching one by id, importing detail rows from Excel, downloading
 * the import template, and soft deletion. Each handler hands its work to the inherited
 * baseService, which is a TunnelRegularCheckManager. Only deletion builds its own MyBatis-Plus
 * update here. Deleted rows get is_dele_ set to "1", and the listing keeps only IS_DELE_ equal to
 * "0", so those two values must stay in step.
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
import com.alrania.yhxt.check.regular.manager.TunnelRegularCheckManager;
import com.alrania.yhxt.check.regular.model.TunnelRegularCheck;
import com.alrania.yhxt.check.regular.vo.TunnelRegularCheckVo;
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
 * 隧道定期检查 前端控制器
 */
@RestController
@RequestMapping("/tunnelRegularCheck/v1/")
@Api(tags = "隧道定期检查接口")
@ApiGroup(group = {"group_biz"})
public class TunnelRegularCheckController extends BaseController<TunnelRegularCheckManager, TunnelRegularCheck> {


    /**
     * 分页查询隧道定期检查
     * @param queryFilter 过滤器
     * @return PageList<TunnelRegularCheck> 分页对象
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces ="application/json; charset=utf-8")
    @ApiOperation(value = "分页查询隧道定期检查", httpMethod = "POST")
    public PageList<TunnelRegularCheck> getJson(
            @ApiParam(name = "queryFilter",value = "分页查询信息") @RequestBody QueryFilter<TunnelRegularCheck> queryFilter) {
        // 添加未删除的查询条件
        queryFilter.addFilter("IS_DELE_","0", QueryOP.EQUAL);
        // The filter added above goes with queryFilter into the manager's paged query, so
        // soft-deleted rows never appear in a page.
        PageList<TunnelRegularCheck> pageList = baseService.queryTunnelRegularCheck(queryFilter);
        return pageList;
    }

    /**
     * 保存隧道定期检查信息加附件
     * @param vo 定期检查vo
     * @throws Exception
     */
    @RequestMapping(value = "saveTunnelRegularCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存隧道定期检查信息加附件", httpMethod = "POST")
    public CommonResult<String> saveTunnelRegularCheck(@ApiParam(name = "vo", value = "定期检查vo") @RequestBody TunnelRegularCheckVo vo) throws Exception {
        String msg = "添加成功";
        // The whole VO, meaning the main record plus its attachments, goes to the manager. Any
        // exception it throws propagates, so the success message is only returned after the save
        // completes.
        baseService.saveTunnelRegularCheck(vo);
        return new CommonResult(msg);
    }


    @PostMapping("/importExcelData")
    @ApiOperation("Excel批量导入隧道定期检查详情数据")
    public CommonResult importExcelData(
            @ApiParam("上传文件") @RequestParam("file") MultipartFile file,
            @ApiParam(name = "mainJson", value = "主数据JSON字符数据") @RequestParam("mainJson") String mainJson
    ){
        // mainJson is parsed with fastjson into the TunnelRegularCheck header that the imported
        // Excel rows belong to. Malformed JSON throws here, before the manager sees the file.
        baseService.importExcelData(file, JSON.parseObject(mainJson, TunnelRegularCheck.class));
        return new CommonResult("导入成功");
    }

    @ApiOperation("下载导入模板")
    @GetMapping("/downModel")
    public void downTemplate(HttpServletResponse response) throws Exception{
            // The path is resolved from the classpath root. If the template is missing from the
            // build, getInputStream throws and no download starts.
            ClassPathResource classPathResource = new ClassPathResource("model/tunnelRegularCheckDetail.xlsx");
            FileUtil.fileDownload(response, classPathResource.getInputStream(), "隧道定期检查导入模板.xlsx");

    }

    /**
     * 修改隧道定期检查信息
     * @param vo 定期检查vo
     * @throws Exception
     */
    @RequestMapping(value = "updateTunnelRegularCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改隧道定期检查信息", httpMethod = "POST")
    public CommonResult<String> updateTunnelRegularCheck(@ApiParam(name = "vo", value = "定期检查vo") @RequestBody TunnelRegularCheckVo vo) throws Exception{
        String msg = "修改成功";
        // The update goes through the manager with the same VO shape as the save.
        baseService.updateTunnelRegularCheck(vo);
        return new CommonResult(msg);
    }

    /**
     * 根据ID查询隧道定期检查信息
     * @param id 业务对象主键
     * @throws Exception
     */
    @RequestMapping(value = "get/{id}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据ID查询隧道定期检查信息", httpMethod = "GET", notes = "根据ID查询隧道定期检查信息")
    public TunnelRegularCheckVo get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id)throws Exception{
        // Returns the VO the manager assembles for this id, not the bare entity.
        return baseService.getTunnelRegularCheckById(id);
    }

    /**
     * 逻辑删除隧道定期检查信息
     * @param ids 以逗号隔开的ID集合
     * @throws Exception
     */
    @RequestMapping(value = "deleteTunnelRegularCheck", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除隧道定期检查信息", httpMethod = "DELETE", notes = "逻辑删除隧道定期检查信息")
    public CommonResult<String> deleteTunnelRegularCheck(
            @ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true)
            @RequestParam(value = "ids",required = true)String ids) throws Exception{
        // A blank ids string skips the update entirely but still returns success.
        if(StringUtils.isNotBlank(ids)) {
            // Each comma-separated piece is used exactly as given, with no trimming. For example,
            // "a,b" yields [a, b].
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<TunnelRegularCheck> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // Passing a null entity means only the set clause from the wrapper is written. Rows
            // are marked deleted and stay in the table, and ids that match no row are simply
            // ignored.
            baseService.update(null, updateWrapper);
        }
        // The result reports success no matter how many rows the update changed.
        return new CommonResult<String>(true, "删除成功");
    }

}
