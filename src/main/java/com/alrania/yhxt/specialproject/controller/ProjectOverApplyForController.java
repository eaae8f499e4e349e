/*
 * REST endpoints for project completion applications, each delegating persistence and review logic
 * to the inherited baseService manager. The paged query filters the same way as the payment
 * endpoints: only is_dele_ "0" rows, with an optional creating-organisation restriction when a
 * current organisation is set. Both save paths choose create or update by whether the record id is
 * empty. The plain save also manages confirmStatus: new records start at 0, and edited records
 * whose status is 2 or 4 drop back to 0. Deletion is logical via is_dele_ "1". Two review
 * endpoints pass a comma-separated id string, an opinion text and a status to the manager, one for
 * the owner side and one for the supervisor side.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.ProjectOverApplyForManager;
import com.alrania.yhxt.specialproject.model.ProjectOverApplyFor;
import com.alrania.yhxt.specialproject.vo.ProjectOverApplyForVo;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 项目交工申请 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/projectOverApplyFor/v1/")
@Api(tags = "项目交工申请接口")
@ApiGroup(group = "group_biz")
public class ProjectOverApplyForController extends BaseController<ProjectOverApplyForManager, ProjectOverApplyFor> {

    /**
     * Used only by getJson to add the creating-organisation restriction.
     */
    @Resource
    private PermissionUtils permissionUtils;

    /**
     * Source of the current organisation id checked in getJson.
     */
    @Resource
    private BaseContext baseContext;


    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询项目交工申请信息", httpMethod = "POST")
    @SuppressWarnings(value = "all")
    public PageList<ProjectOverApplyFor> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<ProjectOverApplyFor> queryFilter) {
        //排除掉删除的
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // With no current organisation id, the result is limited only by the delete flag and the
        // caller's own filter.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
                permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }


        // The manager runs the paged query with the accumulated conditions.
        PageList<ProjectOverApplyFor> pageList = baseService.queryProjectOverApplyFor(queryFilter);
        return pageList;
    }

    @RequestMapping(value = "/save", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存项目交工申请信息", httpMethod = "POST")
    public CommonResult<String> save(@ApiParam(name = "projectOverApplyFor", value = "项目交工申请信息") @RequestBody ProjectOverApplyFor projectOverApplyFor) throws Exception {
        String msg = "添加成功";
        // A null or empty id means a new record, and any confirmStatus sent by the client is
        // overwritten with 0 before the insert.
        if (net.hasor.utils.StringUtils.isEmpty(projectOverApplyFor.getId())) {
            projectOverApplyFor.setConfirmStatus(0);
            baseService.saveProjectOverApplyFor(projectOverApplyFor);
        } else {
            // confirmStatus is read before either reset, so both checks see the client's original
            // value.
            Integer confirmStatus = projectOverApplyFor.getConfirmStatus();
            // Example: an incoming status of 2 is stored as 0, and 1, 3 or null pass through
            // unchanged.
            if (null != confirmStatus && confirmStatus == 2) {
                projectOverApplyFor.setConfirmStatus(0);
            }
            // Status 4 is treated like 2 and also goes back to 0 on edit.
            if (null != confirmStatus && confirmStatus == 4) {
                projectOverApplyFor.setConfirmStatus(0);
            }
            // The update receives the entity with its possibly reset status.
            baseService.updateProjectOverApplyFor(projectOverApplyFor);
            // Only the update path changes the reply text.
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存项目交工申请信息、附件", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "projectOverApplyForVo", value = "项目项目交工申请信息 vo") @RequestBody ProjectOverApplyForVo projectOverApplyForVo) throws Exception {
        String msg = "添加成功";
        // The create-or-update choice rests on the id of the nested entity, not on the VO itself.
        ProjectOverApplyFor projectOverApplyFor = projectOverApplyForVo.getProjectOverApplyFor();
        // Unlike save, this path does not touch confirmStatus, so any status handling for the VO
        // form lies with the manager.
        if (net.hasor.utils.StringUtils.isEmpty(projectOverApplyFor.getId())) {
            baseService.saveVo(projectOverApplyForVo);
        } else {
            baseService.updateVo(projectOverApplyForVo);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }


    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID项目交工申请信息、附件", httpMethod = "GET", notes = "根据ID项目交工申请信息、附件")
    public  ProjectOverApplyForVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Returns the application together with its attachments, looked up by the application id.
        return baseService.getVo(id);
    }


    @RequestMapping(value = "/deleteProjectOverApplyFor", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除项目交工申请", httpMethod = "DELETE", notes = "逻辑删除项目交工申请")
    public CommonResult<String> deleteProjectOverApplyFor(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // Blank input skips the update, yet success is still reported.
        if (net.hasor.utils.StringUtils.isNotBlank(ids)) {
            // "a,b" splits into ["a","b"] with no trimming, and each piece is matched against ID_.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<ProjectOverApplyFor> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("ID_", idsList);
            updateWrapper.set("is_dele_", "1");
            // A null entity lets the wrapper alone supply both the SET and WHERE parts.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<>(true, "删除成功");
    }

    @RequestMapping(value = "/ownerUserAudit", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "项目交工申请-业主方审核接口", httpMethod = "POST", notes = "项目交工申请-业主方审核接口")
    public CommonResult<String> ownerUserAudit(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids,
                                               @ApiParam(name = "ownerDescription", value = "业主方审核意见", required = true) @RequestParam String ownerDescription,
                                               @ApiParam(name = "confirmStatus", value = "审核状态", required = true) @RequestParam Integer confirmStatus
    ) throws Exception {
        // The ids go to the manager unsplit, and both the meaning of confirmStatus and its effect
        // on the records are decided there.
        baseService.ownerUserAudit(ids,ownerDescription,confirmStatus);
        return new CommonResult<>(true, "审核成功");
    }

    @RequestMapping(value = "/confirmUserAudit", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "项目交工申请-监理方审核接口", httpMethod = "POST", notes = "项目交工申请-监理方审核接口")
    public CommonResult<String> confirmUserAudit(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids,
                                                 @ApiParam(name = "confirmDescription", value = "监理方审核意见", required = true) @RequestParam String confirmDescription,
                                                 @ApiParam(name = "confirmStatus", value = "审核状态", required = true) @RequestParam Integer confirmStatus
    ) throws Exception {
        // Same call shape as the owner review, but routed to the supervisor-side handling with its
        // own opinion field.
        baseService.confirmUserAudit(ids,confirmDescription,confirmStatus);
        return new CommonResult<>(true, "审核成功");
    }
}
