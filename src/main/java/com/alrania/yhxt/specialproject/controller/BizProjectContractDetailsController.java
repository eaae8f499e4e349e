/*
 * Serves REST endpoints for project contract detail records, passing each call to the inherited
 * baseService manager. The is_dele_ column links the endpoints: save sets it to "0" on new rows,
 * the paged query returns only rows with "0", and the logical delete sets it to "1". The paged
 * query can also be narrowed by the caller's creating organisation. The batch removal endpoint
 * deletes rows outright and ignores the flag.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizProjectContractDetailsManager;
import com.alrania.yhxt.specialproject.model.BizProjectContractDetails;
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
 * 项目合同明细控制类
 */
@RestController
@RequestMapping("/bizProjectContractDetails/v1/")
@Api(tags = "项目合同明细管理")
@ApiGroup(group = "group_biz")
public class BizProjectContractDetailsController extends BaseController<BizProjectContractDetailsManager, BizProjectContractDetails> {

    /**
     * Used only by getJson to add an organisation restriction to the caller's query.
     */
    @Resource
    private PermissionUtils permissionUtils;
    /**
     * Supplies the current organisation id, which decides whether getJson applies that
     * restriction.
     */
    @Resource
    private BaseContext baseContext;


    @RequestMapping(value = "/saveProjectContractDetails",method = RequestMethod.POST,produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改项目合同明细检查信息",httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizProjectContractDetails",value = "项目合同明细专项检查对象") @RequestBody BizProjectContractDetails bizProjectContractDetails) throws  Exception {
        String msg = "添加成功";
        // An empty id means the record is new, so it is created. A filled id means the stored row
        // with that id is updated.
        if (StringUtils.isEmpty(bizProjectContractDetails.getId())) {
            // New rows are set to not deleted so that getJson, which matches is_dele_ exactly
            // against "0", includes them.
            bizProjectContractDetails.setIsDele("0");
            baseService.create(bizProjectContractDetails);
        } else {
            baseService.update(bizProjectContractDetails);
            // The response text is the only sign of which branch ran.
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }


    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询项目合同明细信息", httpMethod = "POST")
    public PageList<BizProjectContractDetails> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizProjectContractDetails> queryFilter) {
        // Adds the not-deleted condition to the caller's filter before the organisation condition,
        // so both apply together.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // With no current organisation id the permission filter is skipped, and the caller sees
        // every non-deleted row.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        PageList<BizProjectContractDetails> pageList = baseService.queryBizProjectContractDetails(queryFilter);

        return pageList;
    }


    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询桥梁专项检查信息", httpMethod = "GET", notes = "根据ID查询桥梁专项检查信息")
    public BizProjectContractDetails get(
            @ApiParam(name = "id", value = "业务对象主键", required = true)
            @PathVariable String id) throws Exception {

        return baseService.getBizProjectContractDetailsById(id);
    }


    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除项目合同明细信息", httpMethod = "DELETE", notes = "批量删除桥梁专项检查信息")
    public CommonResult<String> removes(
            @ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true)
            @RequestParam String... ids) throws Exception {
        // Deletes rows outright and ignores is_dele_. Spring binds a comma-separated parameter to
        // the array, so ?ids=a,b gives ["a","b"].
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 逻辑删除项目合同明细
     */
    @RequestMapping(value = "/updateContractDetails",method = RequestMethod.DELETE,produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "逻辑删除项目合同明细信息", httpMethod = "DELETE", notes = "逻辑删除桥梁专项检查信息")
    public CommonResult<String> updateContractDetails(
            @ApiParam(name = "ids", value = "ID集合以，隔开", required = true)
            @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value changes nothing, yet the reply still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // Splits on commas with no trimming, so "a,b" becomes [a, b] but "a, b" gives a second
            // id of " b".
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizProjectContractDetails> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_","1");
            // The entity is null, so only the column set in the wrapper, is_dele_ = "1", is
            // written to rows whose id_ is in the list.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }


}
