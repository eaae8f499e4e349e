/*
 * Serves the `/server/` statistics and listing endpoints to outside callers, each guarded by a
 * token passed as a request parameter. Every handler calls `JwtCheckUtils.checkToken` first. On
 * true it fetches data and wraps it in a successful `CommonResult`; on false it returns a failed
 * result with null data whose message asks the caller to obtain a new token. Most handlers hand
 * the posted `QueryFilter` unchanged to `WorkStatisticManager`. The two listing handlers build
 * their own deleted-flag query, and the work-order list is given display names looked up through
 * `BizCourseDetailsManager`. The injected managers are the only state the handlers share.
 */
package com.alrania.yhxt.open.base.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.BizCourseDetailsManager;
import com.alrania.yhxt.basedata.manager.BizVehicleManager;
import com.alrania.yhxt.basedata.model.BizVehicle;
import com.alrania.yhxt.contract.manager.WorkOrderInformationManager;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.open.base.util.JwtCheckUtils;
import com.alrania.yhxt.statistics.manager.WorkStatisticManager;
import com.alrania.yhxt.statistics.model.SiteStatistic;
import com.alrania.yhxt.statistics.model.WorkStatistic;
import com.alrania.yhxt.statistics.model.YearBudgetSum;
import com.alrania.yhxt.statistics.vo.CheckVo;
import com.alrania.yhxt.statistics.vo.CountDayDisease;
import com.alrania.yhxt.statistics.vo.CountDisease;
import com.alrania.yhxt.statistics.vo.CountSpecialProject;
import com.alrania.yhxt.statistics.vo.CountTypeDisease;
import com.alrania.yhxt.statistics.vo.CountWorkOrder;
import com.alrania.yhxt.statistics.vo.MoneyVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each handler's path is appended to the `/server/` prefix, and every mapping accepts only POST
 * with a UTF-8 JSON response.
 */
@RestController
@RequestMapping("/server/")
@Api(tags = "业务数据统计对外接口")
@ApiGroup(group = "group_biz")
public class WorkStatisticOpenController {
    /**
     * Source of every aggregate statistic returned here; handlers pass it the caller's filter
     * without inspecting or changing it.
     */
    @Resource
    WorkStatisticManager workStatisticManager;
    /**
     * Consulted at the start of every handler, so no manager is called until the token has been
     * accepted.
     */
    @Resource
    private JwtCheckUtils jwtCheckUtils;
    /**
     * Used only by `getJsonWorkOrder` to load work-order rows through a `QueryWrapper`.
     */
    @Resource
    private WorkOrderInformationManager workOrderInformationManager;
    /**
     * Used only by `getJsonVehicle` to load vehicle rows.
     */
    @Resource
    private BizVehicleManager bizVehicleManager;
    /**
     * Resolves category and detail ids on work orders to names; it is queried once or twice per id
     * while the list is built.
     */
    @Resource
    private BizCourseDetailsManager bizCourseDetailsManager;

    @RequestMapping(value = "/countWorkJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "查询养护工单完成、未完成数量", httpMethod = "POST")
    public CommonResult<List<WorkStatistic>> countWorkJson(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter, @RequestParam String token) throws Exception {
        // An invalid token is reported as an ordinary return value with success false, not as a
        // thrown exception, so callers must check the success flag.
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取养护工单信息成功", workStatisticManager.getWorkJson(queryFilter));
        }
        // Data is null here, so clients cannot tell an empty result from a rejected token without
        // reading the flag.
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countSiteJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "查询日/夜巡检信息", httpMethod = "POST")
    public CommonResult<List<SiteStatistic>> countSiteJson(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取查询日/夜巡检信息成功", workStatisticManager.getSiteJson(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countCheckJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "查询经常/定期检查信息", httpMethod = "POST")
    public CommonResult<List<CheckVo>> countCheckJson(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取查询经常/定期检查信息成功", workStatisticManager.getCheckJson(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countCheckJsonDetail", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "查询经常/定期检查信息明细", httpMethod = "POST")
    public CommonResult<List<SiteStatistic>> countCheckJsonDetail(@RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取查询经常/定期检查信息明细成功", workStatisticManager.countCheckJsonDetail());
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countMoneyJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "查询养护金额总数", httpMethod = "POST")
    public CommonResult<List<MoneyVo>> countMoneyJson(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取查询养护金额总数成功", workStatisticManager.getMoneyJson(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countYearBudgetJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "查询预算金额", httpMethod = "POST")
    public CommonResult<List<YearBudgetSum>> countYearBudgetJson(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取查询预算金额成功", workStatisticManager.getYearBudgetJson(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countYearBudgetData", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "查询预算金额明细", httpMethod = "POST")
    public CommonResult<List<YearBudgetSum>> countYearBudgetData(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter<WorkStatistic> queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "查询预算金额明细", workStatisticManager.countYearBudgetData(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countAmountDisease", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "病害数量统计", httpMethod = "POST")
    public CommonResult<List<CountDisease>> countAmountDisease(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取病害数量统计成功", workStatisticManager.countAmountDisease(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countTypeDisease", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "病害类型统计", httpMethod = "POST")
    public CommonResult<List<CountTypeDisease>> countTypeDisease(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取病害类型统计成功", workStatisticManager.countTypeDisease(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countDayDisease", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "病害平均处理天数", httpMethod = "POST")
    public CommonResult<List<CountDayDisease>> countDayDisease(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取病害平均处理天数成功", workStatisticManager.countDayDisease(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countWorkOrder", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "养护工单执行状况", httpMethod = "POST")
    public CommonResult<List<CountWorkOrder>> countWorkOrder(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "获取养护工单执行状况成功", workStatisticManager.countWorkOrders(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/countSpecialProject", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "专项个数", httpMethod = "POST")
    public CommonResult<List<CountSpecialProject>> countSpecialProject(@ApiParam(name = "queryFilter", value = "查询信息") @RequestBody QueryFilter queryFilter, @RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            return new CommonResult(true, "专项个数", workStatisticManager.countSpecialProject(queryFilter));
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/getJsonWorkOrder", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "获取工单详情", httpMethod = "POST")
    public CommonResult<List<WorkOrderInformation>> getJsonWorkOrder(@RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            QueryWrapper<WorkOrderInformation> queryWrapper = new QueryWrapper<>();
            // Keeps only rows whose `IS_DELE_` column equals 0; the column name is a literal and
            // must match the table exactly.
            queryWrapper.eq("IS_DELE_", 0);

            // Loads every matching row in one unpaged call, so the response and memory use grow
            // with the table.
            List<WorkOrderInformation> list = workOrderInformationManager.list(queryWrapper);
            // Resolve category and detail ids to their display names
            list.forEach(workOrder -> {
                // The lookup runs once for the null check and again for the value, up to four
                // lookups per order. When it returns null the name loaded with the row is left
                // unchanged. For example, if the category id resolves and the details id does not,
                // only `categoryName` is overwritten.
                if (bizCourseDetailsManager.getByName(workOrder.getCategoryId()) != null) {
                    workOrder.setCategoryName(bizCourseDetailsManager.getByName(workOrder.getCategoryId()));
                }
                // Same two-step lookup for the details id, independent of whether the category
                // lookup succeeded.
                if (bizCourseDetailsManager.getByName(workOrder.getDetailsId()) != null) {
                    workOrder.setDetailsName(bizCourseDetailsManager.getByName(workOrder.getDetailsId()));
                }
            });
            // Returns the same entity objects that were loaded, now carrying the resolved names
            // set in the loop above.
            return new CommonResult(true, "获取养护工单详情成功", list);
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

    @RequestMapping(value = "/getJsonVehicle", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "获取养护车辆详情", httpMethod = "POST")
    public CommonResult<List<BizVehicle>> getJsonVehicle(@RequestParam String token) throws Exception {
        boolean b = jwtCheckUtils.checkToken(token);
        if (b) {
            QueryWrapper<BizVehicle> bizVehicleQueryWrapper = new QueryWrapper<>();
            // Applies the same `IS_DELE_` equals 0 condition, so only rows with that flag at 0 are
            // listed.
            bizVehicleQueryWrapper.eq("IS_DELE_", 0);

            // Loads all matching vehicles in a single unpaged query.
            List<BizVehicle> list = bizVehicleManager.list(bizVehicleQueryWrapper);
            return new CommonResult(true, "获取养护车辆详情成功", list);
        }
        return new CommonResult(false, "Token失效，请重新获取", null);
    }

}
