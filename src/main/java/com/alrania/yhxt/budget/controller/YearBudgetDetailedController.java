/*
 * REST endpoints under /yearBudgetDetailed/v1/ for the line items of a yearly budget, each handing
 * off to the inherited baseService (a YearBudgetDetailedManager). Saving an item writes it first
 * and then calls saveYearBudget with the item's ascription year and parent yearBudgetId, on both
 * the create and the update path. Listing returns VO pages limited to rows whose IS_DELE_ is "0",
 * and deletion only sets that flag to "1".
 */
package com.alrania.yhxt.budget.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.budget.manager.YearBudgetDetailedManager;
import com.alrania.yhxt.budget.model.YearBudgetDetailed;
import com.alrania.yhxt.budget.vo.YearBudgetDetailedVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 年度总预算明细 控制器
 */
@RestController
@RequestMapping("/yearBudgetDetailed/v1/")
@Api(tags = "年度总预算明细")
@ApiGroup(group = "group_biz")
public class YearBudgetDetailedController extends BaseController<YearBudgetDetailedManager, YearBudgetDetailed> {

    @ApiOperation(value = "保存,修改年度总预算明细", httpMethod = "POST")
    @RequestMapping(value = "saveYearBudgetDetailed", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    public CommonResult<String> saveYearBudgetDetailed(@ApiParam(name = "yearBudget", value = "年度年度总预算明细") @RequestBody YearBudgetDetailed yearBudgetDetailed) throws Exception {
        String msg = "添加成功";

        // A null or "" id means a new item; any other value, even whitespace, is sent to update.
        if (StringUtils.isEmpty(yearBudgetDetailed.getId())) {
            // Set before create so the stored row starts as live and shows up in getJson's
            // IS_DELE_ = "0" filter.
            yearBudgetDetailed.setIsDele("0");
            baseService.create(yearBudgetDetailed);
            // Called after create, so the new item is already written when saveYearBudget runs for
            // its year and parent budget.
            baseService.saveYearBudget(yearBudgetDetailed.getAscriptionYear(),yearBudgetDetailed.getYearBudgetId());
        } else {
            // The update path does not touch isDele, so whatever flag the request body carries is
            // passed to update as is.
            baseService.update(yearBudgetDetailed);
            // Uses the ascription year and parent id from the request body, not from the stored
            // row, so changing either in the body changes which budget saveYearBudget receives.
            baseService.saveYearBudget(yearBudgetDetailed.getAscriptionYear(),yearBudgetDetailed.getYearBudgetId());
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }


    /**
     * 分页获取年度总预算明细
     *
     * @param queryFilter 分页对象
     */
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "分页查询年度总预算明细", httpMethod = "POST")
    @RequestMapping(value = "getJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    public PageList<YearBudgetDetailedVo> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<YearBudgetDetailed> queryFilter) {
        // Added to the caller's filter so soft-deleted items are excluded from the page.
        queryFilter.addFilter("IS_DELE_","0", QueryOP.EQUAL);
        // The filter is typed on the entity, but queryVo returns YearBudgetDetailedVo rows.
        PageList<YearBudgetDetailedVo> pageList = baseService.queryVo(queryFilter);
        return pageList;
    }

    /**
     * 根据ID获取年度总预算明细
     *
     * @param id 业务对象主键
     */
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "根据ID查询年度总预算明细", httpMethod = "GET", notes = "根据ID查询年度总预算明细")
    @RequestMapping(value = "get/{id}", method = {RequestMethod.GET}, produces = {"application/json; charset=utf-8"})
    public YearBudgetDetailed get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getYearBudgetDetailedById(id);
    }

    @ApiOperation(value = "逻辑删除年度总预算明细", httpMethod = "DELETE", notes = "逻辑删除年度总预算明细")
    @RequestMapping(value = "updateYearBudgetDetailed", method = {RequestMethod.DELETE}, produces = {"application/json; charset=utf-8"})
    public CommonResult<String> updateYearBudgetDetailed(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value skips the update and still returns success.
        if (StringUtils.isNotBlank(ids)) {
            // "a,b" becomes ["a","b"]; pieces are not trimmed, so " b" is matched exactly as
            // written.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<YearBudgetDetailed> updateWrapper = new UpdateWrapper<YearBudgetDetailed>();
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");
            // The null entity means only is_dele_ = "1" is written, for all rows whose id_ is
            // listed; saveYearBudget is not called on this path.
            baseService.update(null,updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }

}
