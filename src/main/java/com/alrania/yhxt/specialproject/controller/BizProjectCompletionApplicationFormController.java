/*
 * REST endpoints under /bizProjectCompletionApplicationForm/v1/ for completion application forms,
 * each delegating to the manager held in the inherited baseService. Saving picks create or update
 * from the id and marks new forms isDele "0". The single listing endpoint always filters on
 * is_dele_ = 0 and consults PermissionUtils only when BaseContext has a current org id. Forms can
 * be removed through removeByIds or hidden by setting is_dele_ to 1.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizProjectCompletionApplicationFormManager;
import com.alrania.yhxt.specialproject.model.BizProjectCompletionApplicationForm;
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
 * 工程竣工申请 控制器类
 */
@RestController
@RequestMapping("/bizProjectCompletionApplicationForm/v1/")
@Api(tags = {"工程竣工申请"})
@ApiGroup(group = {"group_biz"})
public class BizProjectCompletionApplicationFormController extends BaseController<BizProjectCompletionApplicationFormManager, BizProjectCompletionApplicationForm> {


    // Read only in getJson, to decide whether the permission condition is added.
    @Resource
    private BaseContext baseContext;

    @Resource
    private PermissionUtils permissionUtils;

    /**
     * 保存工程竣工申请信息
     *
     * @throws Exception
     */

    @RequestMapping(value = "/saveProjectCompletionApplicationForm", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改工程竣工申请信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizProjectCompletionApplicationForm", value = "工程竣工申请专项检查对象") @RequestBody BizProjectCompletionApplicationForm bizProjectCompletionApplicationForm) throws Exception {
        // Holds the add message unless the update branch replaces it with the modify message.
        String msg = "添加成功";
        // An empty or null id routes to create; any other id is treated as an existing form and
        // routed to update.
        if (StringUtils.isEmpty(bizProjectCompletionApplicationForm.getId())) {
            // Without this "0", the new form would fail the is_dele_ = 0 filter in getJson and
            // never be listed.
            bizProjectCompletionApplicationForm.setIsDele("0");
            baseService.create(bizProjectCompletionApplicationForm);
        } else {
            baseService.update(bizProjectCompletionApplicationForm);
            msg = "修改成功";
        }
        return new CommonResult<String>( msg);
    }


    // Adds the deletion filter before the permission step, so both conditions reach
    // queryBizProjectCompletionApplicationForm together in one filter.
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = { "application/json;charset=utf-8" })
    @ApiOperation(value="分页查询工程竣工申请信息", httpMethod="POST")
    public PageList<BizProjectCompletionApplicationForm> getJson(@ApiParam(name="queryFilter",value="分页查询信息") @RequestBody QueryFilter<BizProjectCompletionApplicationForm> queryFilter){
        //默认查询逻辑删除为0的
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // An empty current org id leaves the filter with the deletion condition only.
        if(org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }

        PageList<BizProjectCompletionApplicationForm>  pageList = this.baseService.queryBizProjectCompletionApplicationForm(queryFilter);
        return pageList;
    }

    /**
     * 根据ID获取 工程竣工申请信息
     * @param id 业务对象主键
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询工程竣工申请信息", httpMethod = "GET", notes = "根据ID查询工程竣工申请信息")
    public BizProjectCompletionApplicationForm get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable("id") String id) throws Exception {
        return baseService.getBizProjectCompletionApplicationFormById(id);
    }

    /**
     * 批量删除工程竣工申请信息
     *
     * @param ids（格式：1,2,3）
     * @throws Exception
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除工程竣工申请信息", httpMethod = "DELETE", notes = "批量删除工程竣工申请信息")
    public CommonResult<String>  removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // A single request value "1,2,3" is split by Spring into three ids before reaching
        // removeByIds.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 逻辑删除工程竣工申请信息
     *
     * @param ids 格式：1,2,3...
     * @throws Exception
     */
    @RequestMapping(value = "/updateCompletionApplicationForm", method = RequestMethod.DELETE, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value="逻辑删除工程竣工申请信息", httpMethod="DELETE", notes="逻辑删除工程竣工申请信息")
    public CommonResult<String> updateProject(@ApiParam(name="ids",value="ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {

        // Blank ids still get the success reply, although nothing is written.
        if(StringUtils.isNotBlank(ids)) {

            // Splitting "x,,y" gives [x, , y], so an empty string enters the IN list alongside the
            // real ids.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizProjectCompletionApplicationForm> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");
            // The null entity leaves the set clause as the only update, touching just is_dele_ on
            // the matched id_ rows.
            baseService.update(null,updateWrapper);
        }

        return new CommonResult<String>(true, "删除成功");
    }

}
