/*
 * REST endpoints for BizContractDetailChangeInvalid records, all delegating to baseService, the
 * manager supplied by the base controller. Soft deletion runs through the is_dele_ column:
 * creation writes "0", updateContractDetailChangeInvalid writes "1", and getJson lists only "0"
 * rows, so these values must stay in step. BaseContext and PermissionUtils serve only getJson,
 * which adds a permission condition when a current organisation id exists.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizContractDetailChangeInvalidManager;
import com.alrania.yhxt.specialproject.model.BizContractDetailChangeInvalid;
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
 * 合同明细变更待生效 前端控制器
 *
 */
@RestController
@RequestMapping("/bizContractDetailChangeInvalid/v1/")
@Api(tags = "合同明细变更待生效")
@ApiGroup(group = "group_biz")
public class BizContractDetailChangeInvalidController extends BaseController<BizContractDetailChangeInvalidManager, BizContractDetailChangeInvalid> {

    /**
     * Supplies the current organisation id that getJson checks before adding the permission
     * condition.
     */
    @Resource
    private BaseContext baseContext;

    /**
     * Adds the permission condition to getJson's filter; no other endpoint here uses it.
     */
    @Resource
    private PermissionUtils permissionUtils;

    @RequestMapping(value = "/saveContractDetailChangeInvalid", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改合同明细变更待生效信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizContractDetailChangeInvalid", value = "合同明细变更待生效对象") @RequestBody BizContractDetailChangeInvalid bizContractDetailChangeInvalid) throws Exception {
        // The create message is the default; only the update branch swaps in the update message.
        String msg = "添加成功";
        // An id that is null or empty marks a new record; otherwise the object is passed to update
        // as an existing row.
        if (StringUtils.isEmpty(bizContractDetailChangeInvalid.getId())) {
            // Marking new rows "0" makes them visible to getJson's is_dele_ filter; the update
            // branch does not touch the flag.
            bizContractDetailChangeInvalid.setIsDele("0");
            baseService.create(bizContractDetailChangeInvalid);
        } else {
            baseService.update(bizContractDetailChangeInvalid);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询合同明细变更待生效", httpMethod = "POST")
    public PageList<BizContractDetailChangeInvalid> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizContractDetailChangeInvalid> queryFilter) {

        // Rows soft-deleted by updateContractDetailChangeInvalid carry "1" and are excluded here
        // from every page.
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
		// When the context has no current organisation id, the filter keeps only the caller's
		// conditions and the deletion flag.
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
			permissionUtils.addPermissionByCreateOrgId(queryFilter);
		}
        // Paging and the query itself are left to the manager once the filter is fully built.
        PageList<BizContractDetailChangeInvalid> pageList = baseService.queryBizContractDetailChangeInvalid(queryFilter);
        return pageList;
    }

    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询合同明细变更待生效信息", httpMethod = "GET", notes = "根据ID查询合同明细变更待生效")
    public BizContractDetailChangeInvalid get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // The id goes straight to the manager; this level adds no deletion-flag or permission
        // check.
        return baseService.getBizContractDetailChangeInvalidById(id);
    }

    @DeleteMapping(value = "/removes")
    @ApiOperation(value = "批量删除合同明细变更待生效", httpMethod = "DELETE", notes = "批量删除合同明细变更待生效")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // The bound array, from ids=a,b or repeated ids parameters, goes to removeByIds rather
        // than through the is_dele_ update used by the logical delete.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    @RequestMapping(value = "/updateContractDetailChangeInvalid", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除合同明细变更待生效", httpMethod = "DELETE", notes = "逻辑删除合同明细变更待生效")
    public CommonResult<String> updateContractDetailChangeInvalid(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // Blank input skips the update but the same success message is returned.
        if (StringUtils.isNotBlank(ids)) {
            // Parts are not trimmed: "x,y" yields "x" and "y", while "x, y" yields "x" and " y".
            List<String> idsList = Arrays.asList(ids.split(","));
            // Builds UPDATE ... SET is_dele_ = '1' WHERE id_ IN (the listed ids), so the rows stay
            // in the table but drop out of getJson.
            UpdateWrapper<BizContractDetailChangeInvalid> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_","1");
            // Passing null as the entity makes MyBatis-Plus use only the wrapper's SET clause,
            // leaving other columns unchanged.
            baseService.update(null,updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }

}
