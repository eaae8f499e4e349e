/*
 * Exposes REST endpoints for inspection configuration records and hands storage and paged queries
 * to the manager that BaseController holds in baseService. Records are never physically removed
 * here. Creation sets is_dele_ to "0", deletion sets it to "1", and the paged list keeps only "0",
 * so the list and the delete endpoint depend on that flag staying in step. Batch delete and status
 * change follow one pattern: split a comma-separated id string, then change a single column for
 * all those ids through an UpdateWrapper.
 */
package com.alrania.yhxt.specialcheck.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialcheck.manager.InspectionTaskConfigManager;
import com.alrania.yhxt.specialcheck.model.InspectionTaskConfig;
import com.alrania.yhxt.specialcheck.vo.InspectionTaskConfigVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 巡检配置管理表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/inspectionTaskConfig/v1/")
@Api(tags = "巡检配置管理接口")
@ApiGroup(group = "group_biz")
public class InspectionTaskConfigController extends BaseController<InspectionTaskConfigManager, InspectionTaskConfig> {
    /**
     * 分页查询巡检配置列表
     *
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "/getJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询巡检配置", httpMethod = "POST")
    public PageList<InspectionTaskConfigVo> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<InspectionTaskConfig> queryFilter) {
        // The soft-delete filter is added on top of whatever the caller sent, so clients cannot
        // list deleted configurations through this endpoint.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageList<InspectionTaskConfigVo> pageList = baseService.queryInspectionTaskConfig(queryFilter);
        return pageList;
    }


    /**
     * 保存或修改巡检配置信息
     *
     * @param inspectionTaskConfig
     * @return
     */
    @RequestMapping(value = "/saveInspectionTaskConfigSpecial", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改巡检配置信息", httpMethod = "POST")
    public CommonResult<InspectionTaskConfig> saveInspectionTaskConfig(@ApiParam(name = "inspectionTaskConfig", value = "巡检配置信息对象") @RequestBody InspectionTaskConfig inspectionTaskConfig) throws Exception {
        String msg = "添加成功";
        // An empty or null id means a new record; any non-empty id is treated as an update of an
        // existing row.
        if (StringUtils.isEmpty(inspectionTaskConfig.getId())) {
            // New rows start as not deleted so that they appear in the filtered paged list.
            inspectionTaskConfig.setIsDele("0");
            baseService.create(inspectionTaskConfig);
        } else {
            baseService.update(inspectionTaskConfig);
            msg = "修改成功";
        }
        // The response carries the same object that was passed in, after create or update has run
        // on it.
        return new CommonResult<InspectionTaskConfig>(true, msg, inspectionTaskConfig);
    }


    /**
     * Soft-deletes every listed id in one update; blank input skips the update but still reports
     * success.
     */
    @RequestMapping(value = "/delInspectionTaskConfig", method = {RequestMethod.DELETE}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "逻辑删除巡检配置", httpMethod = "DELETE", notes = "逻辑删除巡检配置")
    public CommonResult<String> delInspectionTaskConfig(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)) {
            // Splits on the ASCII comma only, so "a,b,c" gives three ids, and any spaces around an
            // id stay part of it.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<InspectionTaskConfig> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // Passing null as the entity means only the columns set on the wrapper are changed.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }


    /**
     * 根据id查询巡检配置信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping({"get/{id}"})
    @ApiOperation(value = "根据ID查询巡检配置", httpMethod = "GET", notes = "根据ID查询巡检配置")
    public InspectionTaskConfigVo get(@ApiParam(name = "id", value = "业务对象主键",
            required = true) @PathVariable String id) throws Exception {
        return baseService.getVo(id);
    }


    /**
     * Writes the given status string into STATUS_ for each listed id without checking it against
     * the documented values 0 and 1; blank ids skip the write and still report success.
     */
    @RequestMapping(value = "/updateStatus", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "批量修改启用禁用状态", httpMethod = "POST", notes = "批量修改启用禁用状态")
    public CommonResult<String> updateStatus(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids,
                                             @ApiParam(name = "status", value = "状态：启用（0）、禁用（1）", required = true) @RequestParam(value = "status", required = true) String status) throws Exception {

        if (StringUtils.isNotBlank(ids)) {
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<InspectionTaskConfig> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("STATUS_", status);
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "修改成功");
    }
}
