/*
 * Serves REST endpoints for rectification records raised against quality inspection sheets. A
 * record can be saved as a plain entity or as a VO that wraps the entity. On update, both save
 * paths push status back to the parent inspection record named by testId through
 * BizProjectManageQualityManager. A reform flag of 1 marks the parent as reformed. A confirm
 * result of 1 or 2 calls updateConfirmResult, and any other value calls updateConfirmResults. The
 * list queries keep only rows whose delete flag is "0" and may be narrowed by creating
 * organisation. Deletion is either physical or a logical flag change.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizProjectManageQualityChangeManager;
import com.alrania.yhxt.specialproject.manager.BizProjectManageQualityManager;
import com.alrania.yhxt.specialproject.model.BizProjectManageQualityChange;
import com.alrania.yhxt.specialproject.vo.BizProjectManageQualityChangeVo;
import com.alrania.yhxt.specialproject.vo.ProjectManageQualityChangeVo;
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
 * 工程质量管理质检单整改 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizProjectManageQualityChange/v1/")
@Api(tags = "工程质量管理质检单整改")
@ApiGroup(group = "group_biz")
public class BizProjectManageQualityChangeController extends BaseController<BizProjectManageQualityChangeManager, BizProjectManageQualityChange> {

    /**
     * Manages the parent inspection records. It is used only on update paths, to copy
     * rectification status back to them.
     */
    @Resource
    BizProjectManageQualityManager bizProjectManageQualityManager;
    @Resource
    private BaseContext baseContext;
    @Resource
    private PermissionUtils permissionUtils;

    /**
     * 保存，修改工程质量管理质检单整改信息
     */
    @RequestMapping(value = "/savebizProjectManageQualityChange", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改工程质量管理质检单整改信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizProjectManageQualityChange", value = "工程质量管理质检单整改专项检查对象") @RequestBody BizProjectManageQualityChange bizProjectManageQualityChange) throws Exception {
        String msg = "添加成功";

        // Read before the branch. The create branch then sets confirmResult to 0, but only the
        // update branch uses this local copy.
        int  ConfirmResult=bizProjectManageQualityChange.getConfirmResult();
        if (StringUtils.isEmpty(bizProjectManageQualityChange.getId())) {
            // New rectifications start with reform flag 0, confirm result 0 and not deleted,
            // whatever the client sent. The parent inspection is not touched when a record is
            // created.
            bizProjectManageQualityChange.setReformFlag(0);
            bizProjectManageQualityChange.setConfirmResult(0);
            bizProjectManageQualityChange.setIsDele("0");
            baseService.create(bizProjectManageQualityChange);

        } else {
            // The rectification is saved first, then the parent inspection record is updated.
            baseService.update(bizProjectManageQualityChange);
            // Only a reform flag of exactly 1 updates the parent's reform flag. Other values leave
            // the parent's reform flag unchanged.
            if(bizProjectManageQualityChange.getReformFlag()==1){
                bizProjectManageQualityManager.updateReformFlag(bizProjectManageQualityChange.getTestId());
            }
            // Every update calls exactly one of the two parent methods. For example, a confirm
            // result of 2 calls updateConfirmResult(testId), while 0 or 3 calls
            // updateConfirmResults(testId).
            if(ConfirmResult==1||ConfirmResult==2){
                bizProjectManageQualityManager.updateConfirmResult(bizProjectManageQualityChange.getTestId());
            }else {
                bizProjectManageQualityManager.updateConfirmResults(bizProjectManageQualityChange.getTestId());
            }

            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改工程质量管理质检单整改信息", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "projectManageQualityChangeVo", value = "工程质量管理质检单整改专项检查对象 vo") @RequestBody ProjectManageQualityChangeVo projectManageQualityChangeVo) throws Exception {
        String msg = "添加成功";
          // The wrapped entity's id decides create or update, and its flags decide the parent
          // updates, as in the plain save.
          BizProjectManageQualityChange bizProjectManageQualityChange = projectManageQualityChangeVo.getBizProjectManageQualityChange();
        int ConfirmResult=bizProjectManageQualityChange.getConfirmResult();

        if (StringUtils.isEmpty(bizProjectManageQualityChange.getId())) {
            // The whole VO goes to the manager's saveVo. Unlike the plain save, no default flags
            // are set in this method, and the parent is not touched on create.
            baseService.saveVo(projectManageQualityChangeVo);
        } else {
            // Uses the same update-then-sync order as the plain save, with the manager's updateVo
            // in place of update.
            baseService.updateVo(projectManageQualityChangeVo);
            if(bizProjectManageQualityChange.getReformFlag()==1){
                bizProjectManageQualityManager.updateReformFlag(bizProjectManageQualityChange.getTestId());
            }

            if(ConfirmResult==1||ConfirmResult==2){
                bizProjectManageQualityManager.updateConfirmResult(bizProjectManageQualityChange.getTestId());
            }else {
                bizProjectManageQualityManager.updateConfirmResults(bizProjectManageQualityChange.getTestId());
            }

            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }


    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询工程质量管理质检单整改信息", httpMethod = "GET", notes = "根据ID查询工程质量管理质检单整改信息")
    public ProjectManageQualityChangeVo getVo(
            @ApiParam(name = "id", value = "业务对象主键", required = true)
            @PathVariable String id) throws Exception {
        // Returns the VO built by the manager's getVo for this id.
        return baseService.getVo(id);
    }


    /**
     * 分页查询工程质量管理质检单整改信息
     *
     * @param queryFilter 分页查询信息
     */

    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询工程质量管理质检单整改信息", httpMethod = "POST")
    public PageList<BizProjectManageQualityChange> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizProjectManageQualityChange> queryFilter) {
        // Written here in upper case as IS_DELE_, while getJsonVo uses is_dele_. Both ask for rows
        // whose flag equals "0".
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        // Returns entity rows. getJsonVo takes the same filter type but returns VO rows from
        // queryProjectManageQuality.
        PageList<BizProjectManageQualityChange> pageList = baseService.queryBizProjectManageQualityChange(queryFilter);
        return pageList;
    }


    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询工程质量管理质检单整改信息", httpMethod = "GET", notes = "根据ID查询工程质量管理质检单整改信息")
    public BizProjectManageQualityChange get(
            @ApiParam(name = "id", value = "业务对象主键", required = true)
            @PathVariable String id) throws Exception {
        return baseService.getBizProjectManageQualityChangeById(id);
    }


    /**
     * 分页查询工程质量及整改信息
     *
     * @param queryFilter 分页查询信息
     */
    @RequestMapping(value = "/getJsonVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询工程质量及整改信息", httpMethod = "POST")
    public PageList<BizProjectManageQualityChangeVo> getJsonVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizProjectManageQualityChange> queryFilter) {
        // Adds the same not-deleted and organisation conditions as getJson before running the VO
        // query.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        PageList<BizProjectManageQualityChangeVo> pageList = baseService.queryProjectManageQuality(queryFilter);
        return pageList;
    }


    /**
     * 批量删除工程质量管理质检单整改信息
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除工程质量管理质检单整改信息", httpMethod = "DELETE", notes = "批量删除工程质量管理质检单整改信息")
    public CommonResult<String> removes(
            @ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true)
            @RequestParam String... ids) throws Exception {

        // Deletes rectification rows outright. The parent inspection records are not updated.
        baseService.removeByIds(Arrays.asList(ids));

        return new CommonResult<String>(true, "删除成功");
    }



    @RequestMapping(value = "/updateManageQualityChange",method = RequestMethod.DELETE,produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "逻辑删除工程质量管理质检单整改信息", httpMethod = "DELETE", notes = "逻辑删除工程质量管理质检单整改信息")
    public CommonResult<String> updateManageQualityChange(
            @ApiParam(name = "ids", value = "ID集合以，隔开", required = true)
            @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value skips the update but still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // Splits on commas with no trimming, so "a,b" becomes [a, b].
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizProjectManageQualityChange> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_","1");
            // The entity is null, so only is_dele_ = "1" from the wrapper is written to rows whose
            // id_ is listed. Parent records are left unchanged.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }





}
