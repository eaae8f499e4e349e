/*
 * Serves the inspection already-handled history over two paged POST endpoints. Both take a
 * QueryFilter in the request body and delegate to baseService, the TaskAlreadyHandleHistoryManager
 * supplied through BaseController. The listing endpoint narrows the caller's filter to rows not
 * marked deleted, while the log endpoint forwards the filter as received.
 */
package com.alrania.yhxt.task.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.task.manager.TaskAlreadyHandleHistoryManager;
import com.alrania.yhxt.task.model.TaskAlreadyHandleHistory;
import com.alrania.yhxt.task.vo.TaskAlreadyHandleHistoryVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 巡检任务历史表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizTaskAlreadyHandleHistory/v1/")
@Api(tags = {"巡检已办管理接口"})
@ApiGroup(group = {"group_biz"})
public class TaskAlreadyHandleHistoryController  extends BaseController<TaskAlreadyHandleHistoryManager, TaskAlreadyHandleHistory> {


    // Mutates the incoming filter by adding a.is_dele_ = "0" on top of whatever conditions and
    // paging the client sent, so deleted records cannot be requested here. The column is qualified
    // with alias a, which the query run by the manager must use.
    @RequestMapping(value = "/getJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询已办任务管理", httpMethod = "POST")
    public PageList<TaskAlreadyHandleHistoryVo> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TaskAlreadyHandleHistory> queryFilter) {
        //已办的是否删除
        queryFilter.addFilter("a.is_dele_", "0", QueryOP.EQUAL);

        PageList<TaskAlreadyHandleHistoryVo> pageList = baseService.queryTaskWaitHandleHistory(queryFilter);
        return pageList;
    }


    /**
     * 获取流程日志
     */
    @RequestMapping(value = "/getListLog", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "流程日志", httpMethod = "POST")
    public PageList<TaskAlreadyHandleHistory> getListLog(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TaskAlreadyHandleHistory> queryFilter) {

        // Unlike getJson, no deleted-flag condition is added, so the result reflects only the
        // client's own filter, deleted rows included unless the client excludes them.
        PageList<TaskAlreadyHandleHistory> pageList = baseService.queryTaskWaitHandleLog(queryFilter);
        return pageList;
    }

}
