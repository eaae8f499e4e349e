/*
 * Serves REST endpoints for site inspection work orders: a yearly per-road report, paged lists of
 * current and handled records, save and soft-delete, lookup by id, and workflow-related calls.
 * Most endpoints pass straight through to the SiteInspectionManager in baseService. Only the
 * report also reads roads through RoadManager and computes rates in the controller. Records are
 * hidden rather than removed, with is_dele_ "0" for live rows and "1" for deleted ones, and the
 * paged lists add that filter themselves.
 */
package com.alrania.yhxt.specialcheck.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.specialcheck.manager.SiteInspectionManager;
import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.alrania.yhxt.specialcheck.vo.DefaultBpmCheckOpinionVo;
import com.alrania.yhxt.specialcheck.vo.SiteDiseaseVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspecionReportVO;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionDiseaseVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionTaskVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionVo;
import com.alrania.yhxt.specialcheck.vo.SiteTaskVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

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
 * 巡检管理表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/siteInspection/v1/")
@Api(tags = "巡检管理接口")
@ApiGroup(group = "group_biz")
public class SiteInspectionController extends BaseController<SiteInspectionManager, SiteInspection> {

    /**
     * Used only by the report, to list the roads whose inspections are counted.
     */
    @Resource
    private RoadManager roadManager;

    /**
     * 查询巡检报表信息
     *
     * @return
     */
    @RequestMapping(value = "/getReport", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取报表信息", httpMethod = "POST")
    public List<SiteInspecionReportVO> getReport(String year, String orgId) {

        // Year and orgId arrive as plain request parameters; a null or non-numeric year makes
        // Integer.valueOf throw before any rate is computed.
        LocalDateTime now = LocalDateTime.now();
        List<SiteInspecionReportVO> vos = new ArrayList<>();
        QueryWrapper<Road> roadWrapper = new QueryWrapper<>();
        roadWrapper.eq("IS_DELE_", "0");
        // A LIKE match on the company id list, so a road is included when its COMPANY_IDS_ text
        // contains orgId anywhere.
        roadWrapper.like("COMPANY_IDS_", orgId);
        List<Road> roads = roadManager.list(roadWrapper);
        int day = 0;
        int month = 0;
        // These are the denominators for the rates: for the current year, the days elapsed so far
        // and the current month number; for any other year, a fixed 365 and 12.
        if (now.getYear() == Integer.valueOf(year)) {
            day += now.getDayOfYear();
            month += now.getMonthValue();
        } else {
            day += 365;
            month += 12;
        }

        for (Road road : roads) {
            SiteInspecionReportVO vo = new SiteInspecionReportVO();
            int dayCount = 0;
            int nightCount = 0;
            // One query per road, limited to live inspections on that road whose creation time
            // falls in the requested year.
            QueryWrapper<SiteInspection> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("ROAD_SEGMENT_ID_", road.getId());
            queryWrapper.eq("IS_DELE_", "0");
            queryWrapper.apply("date_format(CREATE_TIME_,'%Y') = {0}", year);
            List<SiteInspection> list = baseService.list(queryWrapper);
            // Type 1 is counted as a day inspection and type 2 as a night one; any other type is
            // in neither count.
            dayCount = list.stream().filter(s -> s.getType() == 1).collect(Collectors.toList()).size();
            nightCount = list.stream().filter(s -> s.getType() == 2).collect(Collectors.toList()).size();
            vo.setRoadName(road.getName());
            vo.setDayCount(dayCount);
            vo.setNightCount(nightCount);
            // Day rate is inspections per elapsed day and night rate is inspections per elapsed
            // month, each to two places rounded half up; for example, on day 69 in month 3, 30 day
            // and 5 night inspections give 0.43 and 1.67.
            vo.setDayRate(new BigDecimal(dayCount).divide(new BigDecimal(day), 2, BigDecimal.ROUND_HALF_UP));
            vo.setNightRate(new BigDecimal(nightCount).divide(new BigDecimal(month), 2, BigDecimal.ROUND_HALF_UP));
            vos.add(vo);
        }
        return vos;
    }


    /**
     * 分页查询巡检管理列表
     *
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "/getJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询巡检管理", httpMethod = "POST")
    public PageList<SiteInspectionVo> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<SiteInspection> queryFilter) {
        // The column is qualified with the alias a, and the soft-delete condition is added to
        // whatever filters the caller sent.
        queryFilter.addFilter("a.is_dele_", "0", QueryOP.EQUAL);
        List<FieldSort> sorter = queryFilter.getSorter();
        // Newest-id-first order is applied only when the caller gives no sort order; a supplied
        // sorter is left untouched.
        if (null == sorter || sorter.isEmpty()) {
            sorter = null == sorter ? new ArrayList<>() : sorter;
            sorter.add(new FieldSort("ID_", Direction.DESC));
            queryFilter.setSorter(sorter);
        }
        PageList<SiteInspectionVo> pageList = baseService.querySiteInspection(queryFilter);
        return pageList;
    }

    /**
     * 保存或修改巡检管理信息
     *
     * @param siteInspection
     * @return
     */
    @RequestMapping(value = "/saveSiteInspectionSpecial", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改巡检管理信息", httpMethod = "POST")
    public CommonResult<SiteInspection> saveSiteInspection(@ApiParam(name = "siteInspection", value = "巡检管理信息对象") @RequestBody SiteInspection siteInspection) throws Exception {
        String msg = "添加成功";
        // Same create-or-update rule as the configuration save: an empty id creates a live record,
        // any other id updates.
        if (StringUtils.isEmpty(siteInspection.getId())) {
            siteInspection.setIsDele("0");
            baseService.create(siteInspection);
        } else {
            baseService.update(siteInspection);
            msg = "修改成功";
        }
        return new CommonResult<SiteInspection>(true, msg, siteInspection);
    }


    /**
     * Despite its name, this marks the listed ids deleted (is_dele_ "1") in one update; blank ids
     * skip the update and success is still returned.
     */
    @RequestMapping(value = "/updateSiteInspection", method = {RequestMethod.DELETE}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "逻辑删除巡检管理信息", httpMethod = "DELETE", notes = "逻辑删除巡检管理信息")
    public CommonResult<String> updateSiteInspection(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)) {
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<SiteInspection> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }


    /**
     * 根据id查询巡检管理信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping({"get/{id}"})
    @ApiOperation(value = "根据ID查询巡检管理信息", httpMethod = "GET", notes = "根据ID查询巡检管理信息")
    public SiteDiseaseVo get(@ApiParam(name = "id", value = "业务对象主键",
            required = true) @PathVariable String id) throws Exception {
        return baseService.getSiteInspectionById(id);
    }


    /**
     * Both workflow queries pass the raw filter straight through; this controller adds no
     * soft-delete filter or default sort to them.
     */
    @RequestMapping(value = "getSiteInspectionStatus", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取所有的工单状态TEST", httpMethod = "POST", notes = "获取所有的工单状态TEST")
    public PageList<DefaultBpmCheckOpinionVo> getSiteInspectionStatus(@ApiParam(required = true, name = "queryFilter", value = "查询参数对象") @RequestBody QueryFilter queryFilter) throws Exception {
        return baseService.getSiteInspectionStatus(queryFilter);
    }

    @RequestMapping(value = "getSiteInspectionTask", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取所有的工单状态", httpMethod = "POST", notes = "获取所有的工单状态")
    public PageList<SiteInspectionTaskVo> getSiteInspectionTask(@ApiParam(required = true, name = "queryFilter", value = "查询参数对象") @RequestBody QueryFilter queryFilter) throws Exception {
        return baseService.getSiteInspectionTask(queryFilter);
    }


    /**
     * 保存或修改巡检管理信息Vo
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "/saveVo", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改巡检管理信息Vo", httpMethod = "POST")
    public CommonResult<SiteInspectionDiseaseVo> saveSiteDiseaseVo(@ApiParam(name = "siteInspection", value = "巡检管理信息对象") @RequestBody SiteInspectionDiseaseVo vo) throws Exception {
        // Success is reported whatever the manager returns; a failure shows only if the manager
        // throws.
        SiteInspectionDiseaseVo siteInspectionDiseaseVo = baseService.saveSiteDiseaseVo(vo);
        return new CommonResult<SiteInspectionDiseaseVo>(true, "操作成功", siteInspectionDiseaseVo);
    }


    /**
     * The reply has three outcomes, depending on whether saveSite returns null, an object whose id
     * is "1", or any other object.
     */
    @RequestMapping(value = "/startSiteInspectionSpecial", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "添加巡检工单信息", httpMethod = "POST")
    public CommonResult<SiteInspection> startSiteInspectionSpecial(@ApiParam(name = "siteInspection", value = "巡检管理信息对象") @RequestBody SiteInspection siteInspection) throws Exception {
        String msg = "添加成功";
        SiteInspection returnVo = baseService.saveSite(siteInspection);
        if (returnVo != null) {
            // An id of "1" is read as a marker for a modification, so the reply echoes the request
            // body instead of the returned object.
            if ("1".equals(returnVo.getId())) {
                return new CommonResult<SiteInspection>(true, "修改成功", siteInspection);
            }
            return new CommonResult<SiteInspection>(true, msg, returnVo);
        }
        // A null result is reported as failure, with the message that an accepted task can no
        // longer be changed.
        return new CommonResult<SiteInspection>(false, "任务已接受无法修改", null);
    }


    @RequestMapping(value = "/updateSiteInspectionSpecial", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "修改巡检状态", httpMethod = "POST")
    public CommonResult<SiteInspection> updateSiteInspectionSpecial(@ApiParam(name = "siteTaskVo", value = "待办vo") @RequestBody SiteTaskVo siteTaskVo) throws Exception {
        // Returns success with no data once the status update returns; a failure reaches the
        // client only as an exception.
        baseService.updateSitestatus(siteTaskVo);
        return new CommonResult<SiteInspection>(true, "操作成功");
    }

    /**
     * 分页查询巡检已办管理列表
     *
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "/getJsonTaskHistory", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询巡检已办", httpMethod = "POST")
    public PageList<SiteInspectionVo> getJsonTaskHistory(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<SiteInspection> queryFilter) {
        // Same soft-delete filter and newest-first default sort as getJson, but the data comes
        // from queryTaskHistory.
        queryFilter.addFilter("a.is_dele_", "0", QueryOP.EQUAL);
        List<FieldSort> sorter = queryFilter.getSorter();
        if (null == sorter || sorter.isEmpty()) {
            sorter = null == sorter ? new ArrayList<>() : sorter;
            sorter.add(new FieldSort("ID_", Direction.DESC));
            queryFilter.setSorter(sorter);
        }
        PageList<SiteInspectionVo> pageList = baseService.queryTaskHistory(queryFilter);
        return pageList;
    }
}
