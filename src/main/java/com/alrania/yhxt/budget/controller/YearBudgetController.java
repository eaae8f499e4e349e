/*
 * REST endpoints under /yearBudget/v1/ for yearly budget records, each handing off to the
 * inherited baseService (a YearBudgetManager). Records are never removed: is_dele_ works as a flag
 * where "0" is live and "1" is deleted, so listing forces the "0" filter and deletion only writes
 * "1" through a MyBatis-Plus UpdateWrapper. Saving runs checkYear on the head record first, then
 * creates or updates depending on whether that record carries an id.
 */
package com.alrania.yhxt.budget.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.budget.manager.YearBudgetManager;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.budget.vo.YearBudgetVo;
import com.alrania.yhxt.statistics.vo.Org4BudgetVO;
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
 * 年度总预算 控制器
 */
@RestController
@RequestMapping("/yearBudget/v1/")
@Api(tags = "年度总预算")
@ApiGroup(group = "group_biz")
public class YearBudgetController extends BaseController<YearBudgetManager, YearBudget> {

    /**
     * 获取预算数量
     * @param year 年份
     */
    @ApiOperation(value = "获取预算数量", httpMethod = "POST", notes = "获取预算数量")
    @RequestMapping(value = "getBudgetCountVo", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    public List<Org4BudgetVO> getBudgetCountVo( String  year) throws Exception {
        // year has no @RequestBody or @RequestParam, so it is bound from a request parameter and
        // is null when the caller omits it; it is passed through unchanged.
        return baseService.getBudgetCount(year);
    }


    /**
     * 分页获取年度总预算
     *
     * @param queryFilter 分页对象
     */
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "分页查询年度总预算", httpMethod = "POST")
    @RequestMapping(value = "getJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    public PageList<YearBudget> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<YearBudget> queryFilter) {
        // Added to the caller's own filter before the query, so soft-deleted rows stay hidden
        // whatever other conditions the client sends.
        queryFilter.addFilter("IS_DELE_","0",QueryOP.EQUAL);
        PageList<YearBudget> pageList = baseService.queryYearBuget(queryFilter);
        return pageList;
    }


    @ApiOperation(value = "逻辑删除年度总预算", httpMethod = "DELETE", notes = "逻辑删除年度总预算")
    @RequestMapping(value = "updateYearBudget", method = {RequestMethod.DELETE}, produces = {"application/json; charset=utf-8"})
    public CommonResult<String> updateYearBudget(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A missing ids parameter is rejected by Spring because it is required, but a blank one
        // skips the update and still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // Splits on commas with no trimming: "a,b" gives ["a","b"], while "a, b" gives "a" and
            // " b".
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<YearBudget> updateWrapper = new UpdateWrapper<YearBudget>();
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");
            // The entity argument is null, so only the wrapper's set clause is written: every row
            // whose id_ is in the list gets is_dele_ = "1".
            baseService.update(null,updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }

    @ApiOperation(value = "根据ID查询年度总预算", httpMethod = "GET", notes = "根据ID查询年度总预算")
    @RequestMapping(value = "get/{id}", method = {RequestMethod.GET}, produces = {"application/json; charset=utf-8"})
    public YearBudgetVo get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
      return baseService.getYearBudgetVoById(id);
    }


    @ApiOperation(value = "保存,修改年度总预算和明细", httpMethod = "POST")
    @RequestMapping(value = "saveYearBudget", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    public CommonResult<String> saveYearBudgetVo(@ApiParam(name = "yearBudget", value = "年度总预算对象") @RequestBody YearBudgetVo yearBudgetVo) throws Exception {
        String msg = "添加成功";
        // Runs before the branch, so both new and existing records pass through it. The body must
        // include yearBudget, because the next line dereferences it.
        baseService.checkYear(yearBudgetVo.getYearBudget());
        // A null or "" id selects create. An id made only of spaces is not empty, so it takes the
        // update path.
        if (StringUtils.isEmpty(yearBudgetVo.getYearBudget().getId())) {
            baseService.saveYearBudgetVo(yearBudgetVo);
        } else {
           baseService.updateYearBudgetVo(yearBudgetVo);
            // Only the update path replaces the default message.
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }


}
