/*
 * Serves HTTP endpoints for supervision inspection records on top of the generic BaseController,
 * whose inherited baseService does the persistence work. Saves branch on whether the incoming
 * record already has an id: a record without one is created with its delete flag at "0", and a
 * record with one is updated. Each save exists for the bare record and for a Vo that also carries
 * attachments. Both paged list queries add an is_dele_ = 0 condition, plus an organisation-based
 * permission condition when the caller has a current organisation. Removal comes in two forms: one
 * hands ids to removeByIds, and the other only sets is_dele_ to "1" so those rows drop out of the
 * list queries.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizInspectionRecordsOfSupervisionManager;
import com.alrania.yhxt.specialproject.model.BizInspectionRecordsOfSupervision;
import com.alrania.yhxt.specialproject.vo.BizInspectionRecordsOfSupervisionVo;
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
 *
 * 监理巡查记录控制器类
 *
 */
@RestController
@RequestMapping("/bizInspectionRecordsOfSupervision/v1/")
@Api(tags = "监理巡查记录管理")
@ApiGroup(group = "group_biz")
public class BizInspectionRecordsOfSupervisionController
        extends BaseController<BizInspectionRecordsOfSupervisionManager, BizInspectionRecordsOfSupervision> {


    /**
     * Injected directly only for updateFlag; every other endpoint reaches its manager through the
     * inherited baseService.
     */
    @Resource
    private BizInspectionRecordsOfSupervisionManager bizInspectionRecordsOfSupervisionManager;


    /**
     * Supplies the current organisation id, which decides whether getJson and getQuery narrow
     * results by the creating organisation.
     */
    @Resource
    private BaseContext baseContext;
    @Resource
    private PermissionUtils permissionUtils;

    /**
     *保存录入监理巡查记录
     * @param bizInspectionRecordsOfSupervision
     * @return
     */
    @RequestMapping(value = "/saveInspectionRecordsOfSupervision", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改监理巡查记录信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizInspectionRecordsOfSupervision", value = "项目开工申请专项检查对象")
                                                       @RequestBody BizInspectionRecordsOfSupervision bizInspectionRecordsOfSupervision) throws Exception {
        // The reply text defaults to the create case and is replaced only when the update branch
        // runs.
        String msg = "添加成功";

        // An empty id marks a new record: a body without an id goes to create, while a body with
        // id "42" goes to update and the reply becomes the modified message.
        if (StringUtils.isEmpty(bizInspectionRecordsOfSupervision.getId())) {
            // New records start undeleted so they pass the is_dele_ = 0 filter that getJson and
            // getQuery add.
            bizInspectionRecordsOfSupervision.setIsDele("0");
            baseService.create(bizInspectionRecordsOfSupervision);
        } else {
            baseService.update(bizInspectionRecordsOfSupervision);
            msg = "修改成功";
        }

        return new CommonResult<String>(msg);
    }

    /**
     *保存录入监理巡查记录及附件信息
     * @param bizInspectionRecordsOfSupervisionVo
     * @return
     */
    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改监理巡查记录、附件信息", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "bizInspectionRecordsOfSupervisionVo", value = "项目开工申请专项检查对象")
                                                 @RequestBody BizInspectionRecordsOfSupervisionVo bizInspectionRecordsOfSupervisionVo) throws Exception {
        String msg = "添加成功";

        // The body must include the record part, because its id alone decides between saveVo and
        // updateVo, and the id check reads it directly.
        BizInspectionRecordsOfSupervision bizInspectionRecordsOfSupervision = bizInspectionRecordsOfSupervisionVo.getBizInspectionRecordsOfSupervision();

        if (StringUtils.isEmpty(bizInspectionRecordsOfSupervision.getId())) {
            // Set on the nested record before saveVo so the record handed over with the
            // attachments already carries the undeleted flag.
            bizInspectionRecordsOfSupervision.setIsDele("0");

            baseService.saveVo(bizInspectionRecordsOfSupervisionVo);
        } else {
            baseService.updateVo(bizInspectionRecordsOfSupervisionVo);
            msg = "修改成功";
        }

        return new CommonResult<String>(msg);
    }

    /**
     * 根据ID查询监理巡查记录、附件信息
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping(value = "getVo/{id}")
    @ApiOperation(value = "根据ID查询监理巡查记录、附件信息", httpMethod = "GET", notes = "根据ID查询监理巡查记录、附件信息")
    public BizInspectionRecordsOfSupervisionVo getVo(
            @ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable(value = "id") String id)
            throws Exception {
        // The Vo is returned bare, not wrapped in CommonResult as the save and delete replies are.
        return baseService.getVo(id);
    }

    /**
     * 分页查询未删除的监理巡查记录信息
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询监理巡查记录信息", httpMethod = "POST")
    public PageList<BizInspectionRecordsOfSupervision> getJson(
            @ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizInspectionRecordsOfSupervision> queryFilter) {

        // Uses the raw column name with its trailing underscore, not the isDele property, and
        // keeps logically deleted rows out of the page.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // Callers without a current organisation id get no permission condition, so only their own
        // filters and the delete flag limit the result.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        // Calls the manager's dedicated query method, whereas getQuery below runs the generic
        // query with the same filter setup.
        PageList<BizInspectionRecordsOfSupervision> pageList = this.baseService.queryBizInspectionRecordsOfSupervision(queryFilter);

        return pageList;
    }


     @RequestMapping(value = "getQuery", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
     @ApiOperation(value = "分页查询监理巡查记录信息", httpMethod = "POST")
     public PageList<BizInspectionRecordsOfSupervision> getQuery(
             @ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizInspectionRecordsOfSupervision> queryFilter) {

         queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
         if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
             permissionUtils.addPermissionByCreateOrgId(queryFilter);
         }
         // Generic paged query; apart from this call, the filters match getJson.
         PageList<BizInspectionRecordsOfSupervision> pageList = this.baseService.query(queryFilter);
         return pageList;
     }

    /**
     * 根据id获取监理巡查记录信息 对象
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping(value = "get/{id}")
    @ApiOperation(value = "根据ID查询监理巡查记录信息", httpMethod = "GET", notes = "根据ID查询监理巡查记录信息")
    public BizInspectionRecordsOfSupervision get(
            @ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable(value = "id") String id)
            throws Exception {
        // Returns the plain entity type, while getVo returns the Vo type for the same id.
        return baseService.getBizInspectionRecordsOfSupervisionById(id);
    }



    /**
     * 删除监理巡查记录信息 对象
     *
     * @param ids
     * @return
     * @throws Exception
     */
    @DeleteMapping(value = "/removes")
    @ApiOperation(value = "批量删除监理巡查记录信息", httpMethod = "DELETE", notes = "批量删除监理巡查记录信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring binds a comma-separated ids parameter to the array, so ids=a,b becomes [a, b].
        // Unlike the logical delete below, this does not touch is_dele_ and passes the ids to
        // removeByIds.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    @RequestMapping(value = "/updateInspectionRecordsOfSupervision", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除监理巡查记录信息", httpMethod = "DELETE", notes = "逻辑删除监理巡查记录信息")
    public CommonResult<String> updateInspectionRecordsOfSupervision(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value skips the update entirely but still replies with the success message.
        if (StringUtils.isNotBlank(ids)) {
            // String.split drops trailing empty pieces, so "a,b," gives [a, b], while "a,,b" keeps
            // an empty string between them.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizInspectionRecordsOfSupervision> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, only the wrapper's set clause changes columns: every row whose
            // id_ is in the list gets is_dele_ = 1 and stays in the table.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");

    }

    //批量更新启用禁用状态
    @RequestMapping(value = "updateFlag",method = RequestMethod.POST,produces = "application/json; chartset=utf-8")
    @ApiOperation(value = "批量修改启用禁用状态" , httpMethod = "POST",notes = "批量修改启用禁用状态")
    public CommonResult<String> updateFlag(
            @ApiParam(name = "ids",value = "Id集合，以,隔开")
            @RequestParam(value = "ids") String ids,
            @ApiParam(name = "flag", value = "有效标志（0：无效 1：有效）")
            @RequestParam Integer flag) throws Exception {

        // The raw comma-separated ids and the flag (0 invalid, 1 valid per the parameter
        // description) go through unchanged; this method does no splitting or checking.
        bizInspectionRecordsOfSupervisionManager.updateFlag(ids,flag);
        return new CommonResult<String>(true,"状态修改成功");
    }

}
