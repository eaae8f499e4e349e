/*
 * Serves REST endpoints for route records: paged and unpaged queries, lookup by id, create or
 * update, physical and logical delete, sort-number changes and Excel export. Calls go either to
 * the injected routeManager or to the inherited baseService. Logical deletion sets column is_dele_
 * to "1". getList and getJson add an is_dele_ = "0" condition; list, get and export add none. A
 * new record is stored with is_dele_ "0" and an sn drawn from a sequence scoped to the current
 * user's tenant.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.base.util.JsonUtil;
import com.alrania.base.util.StringUtil;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IUser;
import com.alrania.yhxt.basedata.manager.RouteManager;
import com.alrania.yhxt.basedata.model.Route;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描 述：路线管理 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/route/routemanage/v1")
@Api(tags = "路线管理")
@ApiGroup(group = "group_biz")
public class RouteController extends BaseController<RouteManager, Route> {
    /**
     * Injected manager used next to the inherited baseService; create, update, query, remove and
     * the logical deletes go through it.
     */
    @Resource
    RouteManager routeManager;


    /**
     * 展示数据列表
     *
     * @param queryFilter 分页信息
     * @return 分页列表
     */
    @PostMapping("/list")
    @ApiOperation(value = "路线管理数据列表", httpMethod = "POST", notes = "获取路线管理列表")
    public PageList<Route> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<Route> queryFilter) throws Exception {
        // The caller's filter is passed on unchanged, so no is_dele_ condition is added here,
        // unlike getList and getJson.
        return routeManager.query(queryFilter);
    }

    /**
     * 展示数据详情
     *
     * @param id 主键
     * @return 数据详情
     */
    @GetMapping(value = "/get/{id}")
    @ApiOperation(value = "路线管理数据详情", httpMethod = "GET", notes = "路线管理数据详情")
    public Route get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Looks up by primary key with no is_dele_ check, so a logically deleted route can still
        // be returned.
        return routeManager.get(id);
    }

    /**
     * 创建或更新路线管理
     *
     * @param route 业务数据对象
     * @return CommonResult信息
     */
    @PostMapping(value = "/save")
    @ApiOperation(value = "新增,更新路线管理数据", httpMethod = "POST", notes = "新增,更新路线管理数据")
    public CommonResult<String> save(@ApiParam(name = "Route", value = "路线管理业务对象", required = true) @RequestBody Route route) throws Exception {
        String msg = "添加路线管理成功";
        // An empty id selects the create path; any other id is treated as an update of an existing
        // row.
        if (StringUtil.isEmpty(route.getId())) {
            // New rows start as not deleted, so the is_dele_ = "0" filters in getList and getJson
            // include them.
            route.setIsDele("0");
            // Raw map keyed by column name; tenant_id_ is added only when a current user exists,
            // otherwise the sequence is requested with an empty map.
            Map map = new HashMap();
            IUser user = ContextUtil.getCurrentUser();
            if(ObjectUtils.isNotEmpty(user)){
                map.put("tenant_id_", user.getTenantId());
            }
            // The sequence is fetched and set as sn before create, so the row is persisted with
            // its sort number already in place.
            int nextSequence = baseService.getNextSequence(map);
            route.setSn(nextSequence);
            routeManager.create(route);
        } else {
            // The update path leaves isDele and sn as they arrive in the request body.
            routeManager.update(route);
            msg = "更新路线管理成功";
        }
        return new CommonResult<String>(msg);
    }

    /**
     * 删除路线管理
     *
     * @param id 主键id
     * @return CommonResult信息
     */
    @DeleteMapping(value = "/remove/{id}")
    @ApiOperation(value = "删除路线管理记录", httpMethod = "DELETE", notes = "删除路线管理记录")
    public CommonResult<String> remove(@ApiParam(name = "id", value = "业务主键", required = true) @PathVariable String id) throws Exception {
        // Physical delete by id, as opposed to the is_dele_ flag set by updateBatch and
        // updateRoute.
        routeManager.remove(id);
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 批量删除路线管理
     *
     * @param ids 主键ids
     * @return CommonResult信息
     */
    @DeleteMapping(value = "/removes")
    @ApiOperation(value = "批量删除路线管理记录", httpMethod = "DELETE", notes = "批量删除路线管理记录")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring binds a comma-separated ids parameter into the array, so "a,b" removes both rows
        // physically.
        routeManager.removeByIds(Arrays.asList(ids));
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 不分页查询路线信息
     */
    @RequestMapping(value = "/getList", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "不分页查询路线信息", httpMethod = "POST")
    public PageList<Route> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息")
                                   @RequestBody QueryFilter<Route> queryFilter) {
        // Excludes logically deleted routes.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageBean pageBean = queryFilter.getPageBean();
        // WITHOUT_PAGE as page size together with page 1 makes the query return every matching row
        // in a single page.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        PageList<Route> route = baseService.queryRoute(queryFilter);
        return route;
    }

    /**
     * 分页查询路线信息
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询路线信息", httpMethod = "POST")
    public PageList<Route> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                   @RequestBody QueryFilter<Route> queryFilter) {
        // Same exclusion as getList, but the caller's paging is kept.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageList<Route> pageList = baseService.queryRoute(queryFilter);
        return pageList;
    }

    /**
     * 修改排序号
     */
    @RequestMapping(value = "/updateBySn", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改排序号", httpMethod = "POST")
    public CommonResult<String> updateBySn(@ApiParam(name = "params", value = "排序参数：Key：ID，Value：排序号")
                              @RequestBody HashMap<String, Integer> params) throws Exception {
        // Each map entry assigns a new sn to the route with that id, e.g. {"a": 1, "b": 2} puts a
        // before b.
        baseService.updateSequence(params);
        return new CommonResult<>(true, "排序完成");
    }

    /**
     * Logical delete of one route through routeManager.updateRoute; a blank id skips the call, yet
     * the response still reports success.
     */
    @RequestMapping(value = "updateBatch", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除", httpMethod = "POST", notes = "逻辑删除")
    public CommonResult<String> updateBatchRoute(@ApiParam(name = "id", value = "路线ID", required = true) @RequestParam(value = "id", required = true) String id) throws Exception {
        if (StringUtils.isNotBlank(id)) {
            routeManager.updateRoute(id);
        }
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * Logical delete of several routes; a blank ids value skips the update, yet the response still
     * reports success.
     */
    @RequestMapping(value = "updateRoute", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "批量逻辑删除", httpMethod = "DELETE", notes = "批量逻辑删除")
    public CommonResult<String> updateRoute(@ApiParam(name = "ids", value = "路线ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)) {
            // Splits only on the ASCII comma, e.g. "a,b" becomes [a, b].
            List<String> idsList = Arrays.asList(ids.split(","));
            // Builds UPDATE ... SET is_dele_ = '1' WHERE id_ IN (a, b); passing a null entity
            // means only the wrapper's set clause is applied.
            UpdateWrapper<Route> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            routeManager.update(null,updateWrapper);
        }
        return new CommonResult<>(true, "批量删除成功");
    }

    /**
     * Writes an Excel file to the response and returns nothing, so the declared JSON content type
     * does not describe the output.
     */
    @RequestMapping(value = "route/export", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "路线导出", httpMethod = "GET", notes = "路线导出")
    public void export(HttpServletResponse response,
                       @ApiParam(name = "ids", value = "ids", required = true) @RequestParam String ids) throws Exception {
        // One page with no size limit, so every selected id comes back.
        QueryFilter filter = QueryFilter.build().withPage(new PageBean(1, PageBean.WITHOUT_PAGE));
        // IN condition over the split ids; no is_dele_ condition is added, so logically deleted
        // routes are exported too.
        filter.addFilter("id_", ids.split(","), QueryOP.IN);
        PageList<Route> routes = routeManager.query(filter);
        List<Map<String, Object>> list = new ArrayList<>();
        // With no matching rows the list stays empty and is still passed to the export.
        if (BeanUtils.isNotEmpty(routes.getRows())) {
            for (Route route : routes.getRows()) {
                // The JSON round trip turns each Route into a map keyed by its JSON property
                // names, which the exportMap keys then select.
                list.add((Map<String, Object>) JsonUtil.toMap(JsonUtil.toJson(route)));
            }
        }
        // LinkedHashMap keeps insertion order, which fixes the column order as number, name,
        // start, end; the map values are the header texts.
        Map<String, String> exportMap = new LinkedHashMap<>();
        exportMap.put("number", "路线编码");
        exportMap.put("name", "路线名称");
        exportMap.put("start", "起点");
        exportMap.put("end", "终点");
        HSSFWorkbook exportFile = ExcelUtil.exportExcel("路线列表", 22, exportMap, list);
        // Streams the built workbook into the HTTP response under the given file name.
        ExcelUtil.downloadExcel(exportFile, "路线导出", response);
    }

}
