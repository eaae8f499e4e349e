/*
 * REST endpoints for BizContractChangeInvalid records, each handing its work to the manager held
 * by the base controller as baseService. Rows carry an is_dele_ flag: saving a new record sets it
 * to "0", the logical delete sets it to "1", and the paged query returns only rows at "0", so
 * those three endpoints must agree on both values. The request context and permission helper are
 * used only by the paged query, to narrow it when a current organisation is known.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizContractChangeInvalidManager;
import com.alrania.yhxt.specialproject.model.BizContractChangeInvalid;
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
 * 合同信息变更待生效 前端控制器
 *
 */
@RestController
@RequestMapping("/bizContractChangeInvalid/v1/")
@Api(tags = "合同信息变更待生效")
@ApiGroup(group = "group_biz")
public class BizContractChangeInvalidController extends BaseController<BizContractChangeInvalidManager, BizContractChangeInvalid> {

    /**
     * Used only by getJson to add its permission condition to the query filter.
     */
    @Resource
    private PermissionUtils permissionUtils;

    /**
     * Read in getJson, where the current organisation id decides whether the permission condition
     * is added.
     */
    @Resource
    private BaseContext baseContext;

    @RequestMapping(value = "/saveContractChangeInvalid", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改合同信息变更待生效", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizContractChangeInvalid", value = "合同信息变更待生效对象") @RequestBody BizContractChangeInvalid bizContractChangeInvalid) throws Exception {
        // Starts as the create message and is replaced only on the update branch, so the client
        // can tell which path ran.
        String msg = "添加成功";
        // A missing or empty id means a new record; any non-empty id sends the object to update as
        // an existing row.
        if (StringUtils.isEmpty(bizContractChangeInvalid.getId())) {
            // New rows start as not deleted so that getJson, which filters on is_dele_ = "0",
            // returns them; updates keep whatever flag the client sent.
            bizContractChangeInvalid.setIsDele("0");
            baseService.create(bizContractChangeInvalid);
        } else {
            baseService.update(bizContractChangeInvalid);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询合同信息变更待生效", httpMethod = "POST")
    public PageList<BizContractChangeInvalid> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizContractChangeInvalid> queryFilter) {

        // Hides rows that updateContractChangeInvalid has marked with is_dele_ = "1" from every
        // page.
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
		// With no current organisation id the permission condition is skipped, and only the
		// caller's filters plus the deletion flag apply.
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
			permissionUtils.addPermissionByCreateOrgId(queryFilter);
		}
        // The filter is complete at this point; the manager's query runs it and builds the page.
        PageList<BizContractChangeInvalid> pageList = baseService.queryBizContractChangeInvalid(queryFilter);
        return pageList;
    }

    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询合同信息变更待生效信息", httpMethod = "GET", notes = "根据ID查询合同信息变更待生效")
    public BizContractChangeInvalid get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // No is_dele_ or permission condition is added at this level, so the lookup goes to the
        // manager with the bare id.
        return baseService.getBizContractChangeInvalidById(id);
    }

    @DeleteMapping(value = "/removes")
    @ApiOperation(value = "批量删除合同信息变更待生效", httpMethod = "DELETE", notes = "批量删除合同信息变更待生效")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring binds ids=a,b or repeated ids parameters into the array; unlike
        // updateContractChangeInvalid, these ids go to removeByIds instead of having is_dele_ set.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    @RequestMapping(value = "/updateContractChangeInvalid", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除合同信息变更待生效", httpMethod = "DELETE", notes = "逻辑删除合同信息变更待生效")
    public CommonResult<String> updateContractChangeInvalid(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value skips the update yet still returns the success message.
        if (StringUtils.isNotBlank(ids)) {
            // Splitting does not trim: "a,b" gives "a" and "b", but "a, b" gives "a" and " b", so
            // ids must be sent without spaces.
            List<String> idsList = Arrays.asList(ids.split(","));
            // Builds UPDATE ... SET is_dele_ = '1' WHERE id_ IN (the listed ids), a logical delete
            // that getJson then filters out.
            UpdateWrapper<BizContractChangeInvalid> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_","1");
            // With a null entity MyBatis-Plus takes the SET clause only from the wrapper, so no
            // other column changes.
            baseService.update(null,updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }

}
