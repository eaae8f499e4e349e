/*
 * Exposes REST endpoints for saving, reading, listing and deleting project quality records, and
 * hands every data operation to the inherited baseService manager. Each save endpoint branches on
 * the record id: with no id it fills in default state fields and creates the record, and with an
 * id it updates the record exactly as sent. Both list endpoints add an is_dele_ = "0" filter, plus
 * an org-based permission filter when a current org id is set. Records soft-deleted by
 * updateManageQuality therefore drop out of both lists, while removes deletes rows outright.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizProjectManageQualityManager;
import com.alrania.yhxt.specialproject.model.BizProjectManageQuality;
import com.alrania.yhxt.specialproject.vo.BizProjectManageQualityVo;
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
 * 工程质量管理信息表 前端控制器
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/bizProjectManageQuality/v1/")
@Api(tags = "工程质量管理")
@ApiGroup(group = "group_biz")
public class BizProjectManageQualityController extends BaseController<BizProjectManageQualityManager, BizProjectManageQuality> {

    /**
     * Adds the create-org restriction to list queries, but only when the current context has an
     * org id.
     */
    @Resource
    private PermissionUtils permissionUtils;
    /**
     * Supplies the current org id that decides whether the permission filter is applied.
     */
    @Resource
    private BaseContext baseContext;

    /**
     * Saves a bare quality record without attachments; the success text returned differs between
     * create and update.
     */
    @RequestMapping(value = "/saveProjectManageQuality", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改工程质量信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizProjectManageQuality", value = "工程质量对象") @RequestBody BizProjectManageQuality bizProjectManageQuality) throws Exception {
        String msg = "添加成功";
        // A null or empty id means create; on that path any reformFlag, reformCount, testResult or
        // confirmResult the client sent is overwritten, while the update path keeps them as sent.
        if (StringUtils.isEmpty(bizProjectManageQuality.getId())) {
            bizProjectManageQuality.setReformFlag(0);
            bizProjectManageQuality.setReformCount(1);
            bizProjectManageQuality.setTestResult(0);
            // Because testResult was set to 0 just above, this test passes for a new record, so
            // confirmResult is set to 1.
            if (bizProjectManageQuality.getTestResult() != null && bizProjectManageQuality.getTestResult() == 0) {
                bizProjectManageQuality.setConfirmResult(1);
            } else {
                bizProjectManageQuality.setConfirmResult(2);
            }
            // A new record starts as not deleted ("0"), which is the value the list filters match.
            bizProjectManageQuality.setIsDele("0");
            baseService.create(bizProjectManageQuality);
        } else {
            // Updates take the client's object as sent, so is_dele_ and the state fields keep
            // whatever the body carries.
            baseService.update(bizProjectManageQuality);
            msg = "修改成功";
        }
        return new CommonResult<>(msg);
    }

    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改工程质量、附件信息", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "bizProjectManageQualityVo", value = "工程质量对象") @RequestBody BizProjectManageQualityVo bizProjectManageQualityVo) throws Exception {
        String msg = "添加成功";
        // The entity is taken from the VO and changed in place, so the defaults below reach saveVo
        // through the VO; a VO without an entity throws NullPointerException before anything is
        // saved.
        BizProjectManageQuality bizProjectManageQuality = bizProjectManageQualityVo.getBizProjectManageQuality();
        if (StringUtils.isEmpty(bizProjectManageQuality.getId())) {
            bizProjectManageQuality.setReformFlag(0);
            bizProjectManageQuality.setReformCount(1);
            bizProjectManageQuality.setTestResult(0);
            if (bizProjectManageQuality.getTestResult() != null && bizProjectManageQuality.getTestResult() == 0) {
                bizProjectManageQuality.setConfirmResult(1);
            } else {
                bizProjectManageQuality.setConfirmResult(2);
            }
            bizProjectManageQuality.setIsDele("0");

            // Creation of the record together with its attachments is left to the manager's
            // saveVo.
            baseService.saveVo(bizProjectManageQualityVo);
        } else {
            baseService.updateVo(bizProjectManageQualityVo);
            msg = "修改成功";
        }
        return new CommonResult<>(msg);
    }

    /**
     * Returns the record with its attachments as assembled by the manager.
     */
    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询工程质量、附件信息", httpMethod = "GET", notes = "根据ID查询工程质量信息")
    public BizProjectManageQualityVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true)@PathVariable String id) throws Exception {
        return baseService.getVo(id);
    }

    /**
     * The soft-delete filter is always added, so clients cannot list deleted rows through this
     * endpoint.
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询工程质量信息", httpMethod = "POST")
    public PageList<BizProjectManageQuality> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizProjectManageQuality> queryFilter) {
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // With no current org id, no permission filter is added and the query is not limited by
        // creating org.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        PageList<BizProjectManageQuality> pageList = baseService.queryBizProjectManageQuality(queryFilter);
        return pageList;
    }

    /**
     * Same filters as getJson, but it runs the manager's generic query instead of
     * queryBizProjectManageQuality.
     */
    @RequestMapping(value = "getQuery", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询工程质量信息", httpMethod = "POST")
    public PageList<BizProjectManageQuality> getQuery(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizProjectManageQuality> queryFilter) {
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        PageList<BizProjectManageQuality> pageList = baseService.query(queryFilter);
        return pageList;
    }

    /**
     * Looks up by id through the manager's own method; the is_dele_ flag is not checked here.
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询工程质量信息", httpMethod = "GET", notes = "根据ID查询工程质量信息")
    public BizProjectManageQuality get(@ApiParam(name = "id", value = "业务对象主键", required = true)@PathVariable String id) throws Exception {
        return baseService.getBizProjectManageQualityById(id);
    }

    /**
     * Deletes rows outright through removeByIds, unlike updateManageQuality, which only flags
     * them; Spring turns "a,b" into the array {"a","b"}.
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除工程质量信息", httpMethod = "DELETE", notes = "批量删除工程质量信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true)@RequestParam String... ids) throws Exception {
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * Soft delete: sets is_dele_ to "1" on the listed ids so the list filters stop returning them.
     */
    @RequestMapping(value = "/updateManageQuality", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除工程质量信息", httpMethod = "DELETE", notes = "逻辑删除工程质量信息")
    public CommonResult<String> updateManageQuality(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // If ids is blank, nothing is updated, yet the same success message is still returned.
        if (StringUtils.isNotBlank(ids)) {
            // Parts are not trimmed, so "a, b" yields "a" and " b".
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizProjectManageQuality> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, MyBatis-Plus takes the SET clause only from the wrapper, so only
            // is_dele_ changes, on rows whose id_ is in the list.
            baseService.update((BizProjectManageQuality) null, updateWrapper);
        }
        return new CommonResult<>(true, "删除成功");
    }
}
