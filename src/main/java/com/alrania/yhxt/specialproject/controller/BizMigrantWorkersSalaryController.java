/*
 * Handles create, update, paged listing, lookup and two kinds of deletion for migrant-worker
 * wage-payment records, passing each request to the inherited baseService manager. The is_dele_
 * flag is shared across the methods: new records get "0", getJson lists only rows with "0", and
 * updateMigrantWorkersSalary sets "1" to hide rows without removing them. Listing is narrowed
 * further by creating organisation, but only when the caller has a current organisation id.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizMigrantWorkersSalaryManager;
import com.alrania.yhxt.specialproject.model.BizMigrantWorkersSalary;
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
 * <p>
 * 农民工工资发放情况 控制器类
 * </p>
 *
 */
@RestController
@RequestMapping("/bizMigrantWorkersSalary/v1/")
@Api(tags = {"民工工资发放情况"})
@ApiGroup(group = "group_biz")
public class BizMigrantWorkersSalaryController extends BaseController<BizMigrantWorkersSalaryManager, BizMigrantWorkersSalary> {
    // Supplies the caller's current organisation id, which getJson checks before adding permission
    // conditions.
    @Resource
    private BaseContext baseContext;
    // Adds conditions based on the creating organisation to a query filter.
    @Resource
    private PermissionUtils permissionUtils;

    @RequestMapping(value = "/saveMigrantWorkersSalary", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改民工工资发放情况", httpMethod = "POST")
    public CommonResult<String> saveMigrantWorkersSalary(@ApiParam(name = "bizMigrantWorkersSalary", value = "民工工资发放情况对象") @RequestBody BizMigrantWorkersSalary bizMigrantWorkersSalary) throws Exception {
        // Starts with the add message and is replaced only on the update path.
        String msg = "添加成功";
        // A null or empty id means a new record; any other id is treated as an existing record and
        // passed to update.
        if (StringUtils.isEmpty(bizMigrantWorkersSalary.getId())) {
            // Marks the new row with the same "0" value that getJson filters on, so the row shows
            // up in the paged list.
            bizMigrantWorkersSalary.setIsDele("0");
            baseService.create(bizMigrantWorkersSalary);
        } else {
            // The update path does not touch isDele, so the flag in the request body is passed on
            // unchanged.
            baseService.update(bizMigrantWorkersSalary);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    /**
     * queryFilter中包含的查询参数
     * {"filters":[{"name":"","op":"EQUAL","value":""}],"values":[{"":""}]}
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询民工工资发放情况", httpMethod = "POST")
    public PageList<BizMigrantWorkersSalary> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizMigrantWorkersSalary> queryFilter) {
        // Added on every call, whatever filters the client sent, so rows flagged "1" by
        // updateMigrantWorkersSalary never appear here.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // 当前登录人所在机构信息
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            // Skipped when the current organisation id is null or empty, and then the result is
            // not narrowed by organisation.
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        PageList<BizMigrantWorkersSalary> pageList = baseService.queryBizMigrantWorkersSalary(queryFilter);
        return pageList;
    }

    /**
     * 业务对象Id
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询民工工资发放情况信息", httpMethod = "GET", notes = "根据ID查询民工工资发放情况")
    public BizMigrantWorkersSalary get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // No is_dele_ condition is added here, unlike getJson.
        BizMigrantWorkersSalary bizMigrantWorkersSalary = baseService.getBizMigrantWorkersSalaryById(id);
        return bizMigrantWorkersSalary;
    }

    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除民工工资发放情况", httpMethod = "DELETE", notes = "批量删除民工工资发放情况")
    public CommonResult<String> removes(
            @ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring splits a comma-separated ids value into the array, so "a,b" becomes ["a","b"].
        // These rows are deleted by primary key through removeByIds instead of having their
        // is_dele_ flag set.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }


    @RequestMapping(value = "/updateMigrantWorkersSalary", method = RequestMethod.DELETE, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "逻辑删除民工工资发放情况", httpMethod = "DELETE", notes = "逻辑删除民工工资发放情况")
    public CommonResult<String> updateMigrantWorkersSalary(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value skips the update, but the same success result is still returned.
        if (StringUtils.isNotBlank(ids)) {
            // For example, "a,b" becomes the list [a, b] used in the IN condition below.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizMigrantWorkersSalary> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // Passing null as the entity means only the is_dele_ column set on the wrapper is
            // changed, for every row whose id_ is in the list.
            baseService.update(null, updateWrapper);
        }
        // Success is reported whether or not any id matched a row.
        return new CommonResult<String>(true, "删除成功");
    }


}
