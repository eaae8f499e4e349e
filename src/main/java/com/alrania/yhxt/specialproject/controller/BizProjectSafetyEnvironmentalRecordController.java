/*
 * Exposes REST endpoints for saving, reading, listing and deleting project safety and
 * environmental records, and hands every data operation to the inherited baseService manager. A
 * save without an id creates the record marked not deleted, and a save with an id updates it as
 * sent. Only the attachment-aware saveVo also stamps today's date and the current user as recorder
 * on creation. Both list endpoints filter on is_dele_ = "0", plus an org-based permission filter
 * when a current org id is set, so rows soft-deleted by updateSafetyEnvironmentalRecord drop out
 * of them.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.uc.util.ContextUtil;
import com.alrania.yhxt.specialproject.manager.BizProjectSafetyEnvironmentalRecordManager;
import com.alrania.yhxt.specialproject.model.BizProjectSafetyEnvironmentalRecord;
import com.alrania.yhxt.specialproject.vo.BizProjectSafetyEnvironmentalRecordVo;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.time.LocalDate;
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
 * 工程安全环保记录信息表 前端控制器
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/bizProjectSafetyEnvironmentalRecord/v1/")
@Api(tags = "工程安全环保记录管理")
@ApiGroup(group = "group_biz")
public class BizProjectSafetyEnvironmentalRecordController extends BaseController<BizProjectSafetyEnvironmentalRecordManager, BizProjectSafetyEnvironmentalRecord> {
    /**
     * Adds the create-org restriction to the list query, but only when the current context has an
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
     * Saves a bare record without attachments; unlike saveVo it leaves the record date and
     * recorder fields as the client sent them.
     */
    @RequestMapping(value = "/saveProjectSafetyEnvironmentalRecord", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改工程安全环保记录", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizProjectSafetyEnvironmentalRecord", value = "工程安全环保记录对象") @RequestBody BizProjectSafetyEnvironmentalRecord bizProjectSafetyEnvironmentalRecord) throws Exception {
        String msg = "添加成功";
        // A null or empty id means create; any other id goes to update.
        if (StringUtils.isEmpty(bizProjectSafetyEnvironmentalRecord.getId())) {
            // New records start as not deleted ("0"), which is the value the list filter matches.
            bizProjectSafetyEnvironmentalRecord.setIsDele("0");
            baseService.create(bizProjectSafetyEnvironmentalRecord);
        } else {
            // Updates take the object as sent, so is_dele_ keeps whatever the body carries.
            baseService.update(bizProjectSafetyEnvironmentalRecord);
            msg = "修改成功";
        }
        return new CommonResult<>(msg);
    }

    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改工程安全环保记录、附件", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "bizProjectSafetyEnvironmentalRecordVo", value = "工程安全环保记录对象 vo") @RequestBody BizProjectSafetyEnvironmentalRecordVo bizProjectSafetyEnvironmentalRecordVo) throws Exception {
        String msg = "添加成功";
        // The entity is changed in place so the values set below reach saveVo through the VO; a VO
        // without an entity throws NullPointerException.
        BizProjectSafetyEnvironmentalRecord bizProjectSafetyEnvironmentalRecord = bizProjectSafetyEnvironmentalRecordVo.getBizProjectSafetyEnvironmentalRecord();
        if (StringUtils.isEmpty(bizProjectSafetyEnvironmentalRecord.getId())) {
            bizProjectSafetyEnvironmentalRecord.setIsDele("0");
            // On creation only, the record date is today's date in the server's default time zone,
            // and the recorder comes from the logged-in user, replacing any client values.
            bizProjectSafetyEnvironmentalRecord.setRecordDate(LocalDate.now());
            bizProjectSafetyEnvironmentalRecord.setRecordUserId(ContextUtil.getCurrentUserId());
            bizProjectSafetyEnvironmentalRecord.setRecordUserName(ContextUtil.getCurrentUserName());
            baseService.saveVo(bizProjectSafetyEnvironmentalRecordVo);
        } else {
            // Updates keep the stored or sent record date and recorder; nothing is stamped again.
            baseService.updateVo(bizProjectSafetyEnvironmentalRecordVo);
            msg = "修改成功";
        }
        return new CommonResult<>(msg);
    }

    /**
     * Returns the record with its attachments as assembled by the manager.
     */
    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询工程安全环保记录、附件信息", httpMethod = "GET", notes = "根据ID查询工程安全环保记录、附件信息")
    public BizProjectSafetyEnvironmentalRecordVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true)@PathVariable String id) throws Exception {
        return baseService.getVo(id);
    }

    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询工程安全环保记录信息", httpMethod = "POST")
    public PageList<BizProjectSafetyEnvironmentalRecord> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizProjectSafetyEnvironmentalRecord> queryFilter) {
        // The soft-delete filter is always added; with no current org id, the permission filter is
        // skipped and results are not limited by creating org.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        PageList<BizProjectSafetyEnvironmentalRecord> pageList = baseService.queryBizProjectSafetyEnvironmentalRecord(queryFilter);
        return pageList;
    }

    /**
     * Looks up by id through the manager's own method; the is_dele_ flag is not checked here.
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询工程安全环保记录信息", httpMethod = "GET", notes = "根据ID查询工程安全环保记录信息")
    public BizProjectSafetyEnvironmentalRecord get(@ApiParam(name = "id", value = "业务对象主键", required = true)@PathVariable String id) throws Exception {
        return baseService.getBizProjectSafetyEnvironmentalRecordById(id);
    }

    /**
     * Deletes rows outright, unlike the soft delete below; Spring turns "a,b" into the array
     * {"a","b"}.
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除工程安全环保记录信息", httpMethod = "DELETE", notes = "批量删除工程安全环保记录信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true)@RequestParam String... ids) throws Exception {
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<>(true, "删除成功");
    }

    @RequestMapping(value = "/updateSafetyEnvironmentalRecord", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除工程安全环保记录信息", httpMethod = "DELETE", notes = "逻辑删除工程安全环保记录信息")
    public CommonResult<String> updateSafetyEnvironmentalRecord(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // If ids is blank, nothing is updated, yet success is still reported.
        if (StringUtils.isNotBlank(ids)) {
            // Parts are not trimmed, so "a, b" yields "a" and " b".
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizProjectSafetyEnvironmentalRecord> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, only the wrapper's SET clause applies, so is_dele_ becomes "1"
            // on matching rows and all other columns stay as they are.
            baseService.update((BizProjectSafetyEnvironmentalRecord) null, updateWrapper);
        }
        return new CommonResult<>(true, "删除成功");
    }
}
