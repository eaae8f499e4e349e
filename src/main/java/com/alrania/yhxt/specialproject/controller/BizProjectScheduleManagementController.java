/*
 * Exposes REST endpoints for project schedule records: a save that creates or updates depending on
 * whether an id is present, a paged list, a lookup by id and two ways to delete. The save path
 * sets the deletion flag to "0" on new records, which is the value the list filter matches, so
 * creating and listing depend on that one column. The list hides rows whose is_dele_ is "1" and is
 * narrowed to the caller's organisation when the context has one. All persistence goes through the
 * inherited baseService, and the logical delete writes the flag with a MyBatis-Plus UpdateWrapper
 * instead of removing rows.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizProjectScheduleManagementManager;
import com.alrania.yhxt.specialproject.model.BizProjectScheduleManagement;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import net.hasor.utils.StringUtils;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 项目进度管理 控制器
 */
@RestController
@RequestMapping("/bizProjectScheduleManagement/v1/")
@Api(tags = "项目进度管理")
@ApiGroup(group = "group_biz")
public class BizProjectScheduleManagementController extends BaseController<BizProjectScheduleManagementManager, BizProjectScheduleManagement> {

    /**
     * Supplies the current organisation id, which decides whether getJson adds the organisation
     * restriction.
     */
    @Resource
    private BaseContext baseContext;
    /**
     * Adds the organisation condition to a query filter; only getJson uses it.
     */
    @Resource
    private PermissionUtils permissionUtils;

    /**
     *保存,修改项目进度
     */
    @RequestMapping(value = "/saveProjectScheduleManagement" , method = RequestMethod.POST,produces = {
            "application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改项目进度", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name="bizProjectScheduleManagement",value = "项目进度对象") @RequestBody BizProjectScheduleManagement bizProjectScheduleManagement) throws Exception {
        String msg = "添加成功";

        // An empty id marks a new record; any non-empty id is treated as an edit of an existing
        // row.
        if (StringUtils.isEmpty(bizProjectScheduleManagement.getId())) {
            // New rows start with the flag at "0" so they match the is_dele_ = "0" condition that
            // getJson adds; a record saved with another value would not be listed.
            bizProjectScheduleManagement.setIsDele("0");
            baseService.create(bizProjectScheduleManagement);

        } else {
            // isDele is not reset on this path; whatever value the submitted object carries is
            // handed to update as is.
            baseService.update(bizProjectScheduleManagement);
            msg = "修改成功";
        }

        return new CommonResult<String>(msg);
    }

    /**
     * 分页查询项目进度信息
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST,produces = {
            "application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询项目进度信息", httpMethod = "POST")
    public PageList<BizProjectScheduleManagement> getJson(@ApiParam(name="queryFilter",value = "分页查询信息") @RequestBody QueryFilter<BizProjectScheduleManagement> queryFilter) {
        // Added before the query runs so rows flagged "1" by updateScheduleManagement never appear
        // in a page.
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
        // The organisation restriction applies only when the context returns a non-null, non-empty
        // org id; otherwise only the delete flag and the caller's own filters limit the result.
        if(org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }

        PageList<BizProjectScheduleManagement> pageList = baseService.queryBizProjectScheduleManagement(queryFilter);
        return pageList;
    }

    /**
     * 根据ID查询项目进度信息
     * @param id
     * @return
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询项目进度信息", httpMethod = "GET", notes = "根据ID查询项目进度信息")
    public BizProjectScheduleManagement get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getBizProjectScheduleManagementById(id);
    }

    /**
     * 批量删除项目进度信息
     * @param ids
     * @return
     * @throws Exception
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除项目进度信息", httpMethod = "DELETE", notes = "批量删除项目进度信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Every id in the array goes to removeByIds in one call; Spring splits a single
        // comma-separated value, so ids=a,b arrives as [a, b].
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<>(true, "删除成功");
    }

    @RequestMapping(value = "/updateScheduleManagement",method = RequestMethod.DELETE,produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "逻辑删除项目进度信息",httpMethod = "DELETE",notes = "逻辑删除项目进度信息")
    public CommonResult<String> updateScheduleManagement(@ApiParam(name="ids",value = "ID集合以，隔开",required = true) @RequestParam(value = "ids",required = true) String ids) throws Exception{
        // A null, empty or whitespace-only ids string skips the update and still returns the
        // success message.
        if(StringUtils.isNotBlank(ids)){
            // Splits on the ASCII comma without trimming: "a,b" gives [a, b], "a, b" gives [a, "
            // b"], and the trailing empty piece in "a,b," is dropped by split.
            List<String> idsList = Arrays.asList(ids.split(","));// 多选id集合
            UpdateWrapper<BizProjectScheduleManagement> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");// 删除标记
            // With a null entity only the column named in set() is written, on each row whose id_
            // is in the list; the rows stay in the table and drop out of getJson.
            baseService.update(null,updateWrapper);
        }
        return new CommonResult<>(true,"删除成功");
    }

}
