/*
 * Exposes the maintenance statistics queries as POST endpoints under /bizWorkStatistic/v1/. Each
 * endpoint reads a JSON QueryFilter from the request body and passes it unchanged to the matching
 * method of baseService, the manager field inherited from BaseController. The handlers keep no
 * state and do not reshape results: whatever the manager returns is serialized back as UTF-8 JSON,
 * so all filtering, grouping and totals are decided in the manager. Every handler declares throws
 * Exception, so a failure in the manager propagates out to Spring's error handling.
 */
package com.alrania.yhxt.statistics.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.statistics.manager.WorkStatisticManager;
import com.alrania.yhxt.statistics.model.SiteStatistic;
import com.alrania.yhxt.statistics.model.WorkStatistic;
import com.alrania.yhxt.statistics.model.YearBudgetSum;
import com.alrania.yhxt.statistics.vo.CheckRoadVo;
import com.alrania.yhxt.statistics.vo.CheckVo;
import com.alrania.yhxt.statistics.vo.CountDayDisease;
import com.alrania.yhxt.statistics.vo.CountDisease;
import com.alrania.yhxt.statistics.vo.CountSpecialProject;
import com.alrania.yhxt.statistics.vo.CountTypeDisease;
import com.alrania.yhxt.statistics.vo.CountWorkOrder;
import com.alrania.yhxt.statistics.vo.MoneyVo;
import com.alrania.yhxt.statistics.vo.NewCountWorkOrderVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 业务数据统计表 前端控制器
 * </pre>
 *
 */
@RestController
@RequestMapping("/bizWorkStatistic/v1/")
@Api(tags = "业务数据统计接口")
@ApiGroup(group = "group_biz")
public class WorkStatisticController extends BaseController<WorkStatisticManager, WorkStatistic> {

    /**
     * @description 查询养护工单信息
     */
    @RequestMapping(value = "/getWorkJson", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "查询养护工单信息", httpMethod = "POST")
    public List<WorkStatistic> getWorkJson(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // Because @RequestBody is required by default, a request without a body is rejected during
        // binding and never reaches the manager; the controller itself validates nothing in the
        // filter.
        return this.baseService.getWorkJson(queryFilter);
    }


    /**
     * @description 查询日/夜巡检信息
     */
    @RequestMapping(value = "/getSiteJson", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "查询日/夜巡检信息", httpMethod = "POST")
    public List<SiteStatistic> getSiteJson(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // Uses the same QueryFilter<WorkStatistic> shape as the work order query but returns
        // SiteStatistic elements, so one request format serves both the work order and day/night
        // inspection views.
        return this.baseService.getSiteJson(queryFilter);
    }

    /**
     * @description 查询经常/定期检查信息
     */
    @RequestMapping(value = "/getCheckJson", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "查询经常/定期检查信息", httpMethod = "POST")
    public List<CheckVo> getCheckJson(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // Rows come back as CheckVo view objects rather than WorkStatistic entities, so the JSON
        // fields here follow that VO.
        return this.baseService.getCheckJson(queryFilter);
    }

    /**
     * @description 查询经常/定期检查信息-路段
     */
    @RequestMapping(value = "/countCheckRodeJson", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "查询经常/定期检查信息-路段", httpMethod = "POST")
    public List<CheckRoadVo> countCheckRodeJson(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // The route and handler are named countCheckRodeJson while the manager method is
        // getCheckRodeJson; a rename on the Java side must leave the route string as it is for
        // existing clients.
        return this.baseService.getCheckRodeJson(queryFilter);
    }

    /**
     * @description 查询养护金额总数
     */
    @RequestMapping(value = "/getMoneyJson", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "查询养护金额总数", httpMethod = "POST")
    public List<MoneyVo> getMoneyJson(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // The manager returns totals already summed as MoneyVo entries, and this handler adds no
        // aggregation of its own.
        return this.baseService.getMoneyJson(queryFilter);
    }

    /**
     * @description 查询预算金额
     */
    @RequestMapping(value = "/getYearBudgetJson", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "查询预算金额", httpMethod = "POST")
    public List<YearBudgetSum> getYearBudgetJson(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {

        // Returns YearBudgetSum model objects directly rather than a VO, so changes to that
        // model's fields change this response.
        return this.baseService.getYearBudgetJson(queryFilter);
    }

    /**
     * @description 病害数量统计
     */
    @RequestMapping(value = "/countAmountDisease", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "病害数量统计", httpMethod = "POST")
    public List<CountDisease> countAmountDisease(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter queryFilter) throws Exception {
        // Unlike the other handlers, this parameter is a raw QueryFilter with no type argument, so
        // the body is bound without the WorkStatistic type the other endpoints declare.
        return this.baseService.countAmountDisease(queryFilter);
    }

    /**
     * @description 病害类型统计
     */
    @RequestMapping(value = "/countTypeDisease", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "病害类型统计", httpMethod = "POST")
    public List<CountTypeDisease> countTypeDisease(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // Grouping by disease type happens in the manager, and the list holds CountTypeDisease
        // aggregates as the manager built them.
        return this.baseService.countTypeDisease(queryFilter);
    }

    /**
     * @description 病害平均处理天数
     */
    @RequestMapping(value = "/countDayDisease", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "病害平均处理天数", httpMethod = "POST")
    public List<CountDayDisease> countDayDisease(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // Average handling days arrive already computed in CountDayDisease and no division happens
        // here, so any handling of zero diseases lives in the manager.
        return this.baseService.countDayDisease(queryFilter);
    }

    /**
     * @description 养护工单执行状况
     */
    @RequestMapping(value = "/countWorkOrder", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "养护工单执行状况", httpMethod = "POST")
    public CountWorkOrder countWorkOrder(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // The only handler that returns a single object instead of a list, so this route's JSON is
        // one CountWorkOrder object, not an array.
        return this.baseService.countWorkOrder(queryFilter);
    }

    /**
     * @description 新养护工单执行状况
     */
    @RequestMapping(value = "/newCountWorkOrder", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "新养护工单执行状况", httpMethod = "POST")
    public List<NewCountWorkOrderVo> newCountWorkOrder(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // Separate from countWorkOrder: the same filter yields a list of NewCountWorkOrderVo here,
        // so clients of the two routes receive different JSON shapes.
        return this.baseService.newCountWorkOrder(queryFilter);
    }

    /**
     * @description 专项工程项目
     */
    @RequestMapping(value = "/countSpecialProject", method = {RequestMethod.POST}, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "专项工程", httpMethod = "POST")
    public List<CountSpecialProject> countSpecialProject(
            @ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter) throws Exception {
        // Like every handler here it accepts POST only, so Spring rejects a GET to this path with
        // method-not-allowed before the manager is called.
        return this.baseService.countSpecialProject(queryFilter);
    }
}
