/*
 * Handles project start-up applications: create, update, lookup, listing, physical and logical
 * deletion, and a review step. Single-entity save and get work on the plain entity. The Vo
 * endpoints pass a wrapper object to the manager's saveVo, updateVo and getVo, which cover the
 * application together with its attachments. Both list endpoints keep only rows whose is_dele_ is
 * "0" and narrow by creating organisation when the caller has one. saveProjectState records a
 * review on an existing application by writing the confirmation columns directly.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IUser;
import com.alrania.yhxt.specialproject.manager.BizProjectBeginApplyForManager;
import com.alrania.yhxt.specialproject.model.BizProjectBeginApplyFor;
import com.alrania.yhxt.specialproject.vo.BizProjectBeginApplyForEngineeringVo;
import com.alrania.yhxt.specialproject.vo.BizProjectBeginApplyForVo;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.time.LocalDateTime;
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
 * 开工申请 控制器类
 * </p>
 *
 */
@RestController
@RequestMapping("/bizProjectBeginApplyFor/v1/")
@Api(tags = {"项目开工申请"})
@ApiGroup(group = "group_biz")
public class BizProjectBeginApplyForController extends BaseController<BizProjectBeginApplyForManager, BizProjectBeginApplyFor> {

    // Adds conditions based on the creating organisation to a query filter in both list endpoints.
    @Resource
    private PermissionUtils permissionUtils;

    @Resource
    private BizProjectBeginApplyForManager bizProjectBeginApplyForManager;

    // Gives the caller's current organisation id, which decides whether permission filtering is
    // applied.
    @Resource
    private BaseContext baseContext;


    @RequestMapping(value = "/savebizProjectBeginApplyFor", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改项目开工申请信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizProjectBeginApplyFor", value = "项目开工申请专项检查对象") @RequestBody BizProjectBeginApplyFor bizProjectBeginApplyFor) throws Exception {
        String msg = "添加成功";
        // An empty id creates a new application with is_dele_ "0", so it is listed by getJson; any
        // other id updates the stored row and leaves isDele as sent.
        if (StringUtils.isEmpty(bizProjectBeginApplyFor.getId())) {
            bizProjectBeginApplyFor.setIsDele("0");
            baseService.create(bizProjectBeginApplyFor);
        } else {
            baseService.update(bizProjectBeginApplyFor);
            msg = "修改成功";
        }
        return new CommonResult<>(msg);
    }

    @RequestMapping(value = "/saveVo", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改项目开工申请信息、附件", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "bizProjectBeginApplyForEngineeringVo", value = "项目开工申请专项检查对象") @RequestBody BizProjectBeginApplyForEngineeringVo bizProjectBeginApplyForEngineeringVo) throws Exception {
        String msg = "添加成功";
        // The id of the wrapped entity decides between saveVo and updateVo, so a request body
        // without the entity fails here with a NullPointerException.
        BizProjectBeginApplyFor bizProjectBeginApplyFor = bizProjectBeginApplyForEngineeringVo.getBizProjectBeginApplyFor();
        if (StringUtils.isEmpty(bizProjectBeginApplyFor.getId())) {
            // The flag is set on the wrapped entity before the whole wrapper goes to saveVo, so it
            // is stored along with the rest.
            bizProjectBeginApplyFor.setIsDele("0");
            baseService.saveVo(bizProjectBeginApplyForEngineeringVo);
        } else {
            baseService.updateVo(bizProjectBeginApplyForEngineeringVo);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    /**
     * 业务对象Id
     */
    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询项目开工申请、附件信息", httpMethod = "GET", notes = "根据ID查询项目开工申请、附件信息")
    public BizProjectBeginApplyForEngineeringVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Returns the wrapper built by the manager's getVo, holding the application and its
        // attachment data.
        BizProjectBeginApplyForEngineeringVo bizProjectBeginApplyForEngineeringVo = baseService.getVo(id);
        return bizProjectBeginApplyForEngineeringVo;
    }

    /**
     * queryFilter中包含的查询参数
     * {"filters":[{"name":"","op":"EQUAL","value":""}],"values":[{"":""}]}
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询项目开工申请信息", httpMethod = "POST")
    public PageList<BizProjectBeginApplyFor> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizProjectBeginApplyFor> queryFilter) {
        // Keeps logically deleted rows, marked "1" by updateBeginApplyFor, out of the page.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // 当前登录人所在机构信息
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            // 权限过滤
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        // Uses the manager's own queryBizProjectBeginApplyFor; getQuery applies the same filters
        // but uses the generic query instead.
        PageList<BizProjectBeginApplyFor> pageList = baseService.queryBizProjectBeginApplyFor(queryFilter);
        return pageList;
    }


    @RequestMapping(value = "getQuery", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询项目开工申请信息", httpMethod = "POST")
    public PageList<BizProjectBeginApplyFor> getQuery(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizProjectBeginApplyFor> queryFilter) {
        // Same soft-delete and organisation filters as getJson, so the two endpoints differ only
        // in the query method they call.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // 当前登录人所在机构信息
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            // 权限过滤
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        // Generic paged query from the base manager, run on the filter as built above.
        PageList<BizProjectBeginApplyFor> pageList = baseService.query(queryFilter);
        return pageList;
    }


    /**
     * 业务对象Id
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询项目开工申请信息", httpMethod = "GET", notes = "根据ID查询项目开工申请信息")
    public BizProjectBeginApplyFor get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Reads the single entity without attachments and adds no is_dele_ condition, so a
        // logically deleted row can still be read by its id.
        BizProjectBeginApplyFor bizProjectBeginApplyFor = baseService.getBizProjectBeginApplyForById(id);
        return bizProjectBeginApplyFor;
    }

    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除项目开工申请信息", httpMethod = "DELETE", notes = "批量删除项目开工申请信息")
    public CommonResult<String> removes(
            @ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring splits "a,b" into ["a","b"], and the rows are deleted by primary key instead of
        // having is_dele_ set.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }


    @RequestMapping(value = "/updateBeginApplyFor", method = RequestMethod.DELETE, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "逻辑删除项目开工申请信息", httpMethod = "DELETE", notes = "逻辑删除项目开工申请信息")
    public CommonResult<String> updateBeginApplyFor(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value skips the update, yet the call still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // For example, "a,b" gives [a, b] for the id_ IN condition.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizProjectBeginApplyFor> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, only is_dele_ is set to "1", for every row whose id_ is in the
            // list.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }

    /* ------------------------------------------------------------提交审核/开工状态-------------------------------------------*/
    @RequestMapping(value = "/savebizProjectBeginApplyForState", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "审核开工状态", httpMethod = "POST")
    public CommonResult<String> saveProjectState(@ApiParam(name = "bizProjectBeginApplyFor", value = "项目开工申请专项检查对象") @RequestBody BizProjectBeginApplyForVo vo) throws Exception {
        // One timestamp is taken per request and stored as the confirmation time.
        LocalDateTime nowTime = LocalDateTime.now();
        // The current user supplies the reviewer id written to CONFIRM_USER_ID_.
        IUser user = ContextUtil.getCurrentUser();
        // Without an id nothing is written, but the review success message is still returned.
        if (StringUtils.isNotEmpty(vo.getId())) {
            // update
            UpdateWrapper<BizProjectBeginApplyFor> updateWrapper = new UpdateWrapper<>();
            // Matches the one row whose primary key equals the given id.
            updateWrapper.in("ID_", vo.getId());
            updateWrapper.set("CONFIRM_TIME_",nowTime);
            updateWrapper.set("CONFIRM_STATUS_ ",vo.getConfirmStatus());
            updateWrapper.set("CONFIRM_DESCRIPTION_",vo.getConfirmDescription());
            updateWrapper.set("CONFIRM_USER_ID_",user.getUserId());
            // With a null entity, only the confirmation time, status, description and reviewer id
            // columns set above are changed.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "审核成功");
    }







}
