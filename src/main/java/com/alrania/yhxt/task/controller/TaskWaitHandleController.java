/*
 * Serves inspection to-do tasks through two POST endpoints that delegate to baseService, the
 * TaskWaitHandleManager supplied through BaseController. One is a paged listing restricted to rows
 * not marked deleted; the other is a reassignment call that hands a SiteTaskVo to the manager and
 * reports success.
 */
package com.alrania.yhxt.task.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialcheck.vo.SiteTaskVo;
import com.alrania.yhxt.task.manager.TaskWaitHandleManager;
import com.alrania.yhxt.task.model.TaskWaitHandle;
import com.alrania.yhxt.task.vo.TaskWaitHandleVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 巡检待办 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizTaskWaitHandle/v1/")
@Api(tags = {"巡检待办任务管理"})
@ApiGroup(group = {"group_biz"})
public class TaskWaitHandleController  extends BaseController<TaskWaitHandleManager, TaskWaitHandle> {


    // Adds a.is_dele_ = "0" to the client's filter before querying, the same rule the history
    // listing applies, and the alias a must match the one in the manager's query.
    @RequestMapping(value = "/getJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询待办管理", httpMethod = "POST")
    public PageList<TaskWaitHandleVo> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TaskWaitHandle> queryFilter) {
        //待办的是否删除
        queryFilter.addFilter("a.is_dele_", "0", QueryOP.EQUAL);
        PageList<TaskWaitHandleVo> pageList = baseService.queryTaskWaitHandle(queryFilter);
        return pageList;
    }


    @RequestMapping(value = "/otherSendPeople", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "另派人员接口", httpMethod = "POST")
    public CommonResult<String> otherSendPeople(@ApiParam(name = "siteTaskVo", value = "巡检") @RequestBody SiteTaskVo siteTaskVo) {
        baseService.otherSendPeople(siteTaskVo);
        // The success text is fixed and says nothing of what changed, and any exception thrown by
        // otherSendPeople escapes before this line instead of yielding a failure result.
        return new CommonResult<>(true, "操作成功");
    }


}
