/*
 * Serves the REST endpoints for contract change applications, passing each call to the manager
 * exposed as baseService by BaseController. The endpoints save or edit an application, approve or
 * reject in batches, page through records, look records up, and delete them either physically or
 * logically. The review status is an integer: 0 pending, 1 passed, 2 failed. Paged queries hide
 * rows whose is_dele_ flag is "1" and, when the context holds a current organisation id, narrow
 * the results to that organisation. Approval and logical delete match rows by the CONTRACT_ID_
 * column, while removes uses primary keys.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.annotation.DataAccess;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialcheck.vo.ApplicationForChangeOfContractVo;
import com.alrania.yhxt.specialproject.manager.BizApplicationForChangeOfContractManager;
import com.alrania.yhxt.specialproject.model.BizApplicationForChangeOfContract;
import com.alrania.yhxt.specialproject.vo.ChangeContractVo;
import com.alrania.yhxt.specialproject.vo.ProjectContractVo;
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
 * 合同变更申请控制器
 * <pre>
 * 业务类型，合同变更
 * </pre>
 */
@RestController
@RequestMapping("/bizApplicationForChangeOfContract/v1/")
@Api(tags = "合同变更申请")
@ApiGroup(group = "group_biz")
public class BizApplicationForChangeOfContractController extends BaseController<BizApplicationForChangeOfContractManager, BizApplicationForChangeOfContract> {
    /**
     * Supplies the current organisation id that the paged queries use to decide whether to add an
     * organisation filter.
     */
    @Resource
    private BaseContext baseContext;
    /**
     * Adds the creator-organisation permission condition to the plain paged query in getJson.
     */
    @Resource
    private PermissionUtils permissionUtils;


    /**
     *  保存合同变更申请
     *
     * @param bizApplicationForChangeOfContract 合同变更申请对象
     * @return CommonResult<String>
     * @throws Exception
     */
    @RequestMapping(value = "/saveApplicationForChangeOfContract", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改合同变更申请", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizApplicationForChangeOfContract", value = "合同变更申请对象")
                                                       @RequestBody BizApplicationForChangeOfContract bizApplicationForChangeOfContract) throws Exception {
        String msg = "添加成功";
        // An empty id means a new record, which is created with is_dele_ "0" and status 0 whatever
        // status the client sent.
        if (StringUtils.isEmpty(bizApplicationForChangeOfContract.getId())) {
            bizApplicationForChangeOfContract.setIsDele("0");
            bizApplicationForChangeOfContract.setChangeConfirmStatus(0);
            baseService.create(bizApplicationForChangeOfContract);
        }else{
            // On an edit, a failed application (2) is reset to pending (0), so a resubmitted
            // change goes back for review. A status of 1, a null status or any other value is
            // saved as sent.
            Integer changeConfirmStatus = bizApplicationForChangeOfContract.getChangeConfirmStatus();
            if (changeConfirmStatus !=null ){
                if (changeConfirmStatus == 2){
                    bizApplicationForChangeOfContract.setChangeConfirmStatus(0);
                }
                if (changeConfirmStatus == 1){
                }
            }
            // Updates the entity by its id.
            baseService.update(bizApplicationForChangeOfContract);
            msg = "修改成功";
        }
        return new CommonResult(msg);
    }

    @RequestMapping(value = "/updateChangeConfirmStatusById", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改合同审核状态", httpMethod = "POST")
    public CommonResult<String> updateChangeConfirmStatusById(@ApiParam(name = "ids", value = "ids多个使用逗号隔开") @RequestParam("ids") String ids
            , @ApiParam(name = "changeConfirmStatus", value = "审核状态，0-待审核、1-通过、2-不通过") @RequestParam("changeConfirmStatus") Integer changeConfirmStatus) throws Exception {
        // One success message is returned for the whole batch, however many ids match.
        String msg = "合同审核操作成功";
        //合同ID集合
        List<String> split = Arrays.asList(ids.split(","));
        //更新审核状态
        UpdateWrapper<BizApplicationForChangeOfContract> wrapper = new UpdateWrapper<>();
        // Every application row whose CONTRACT_ID_ is in the list gets the new status in one
        // statement.
        wrapper.set("CHANGE_CONFIRM_STATUS_", changeConfirmStatus);
        wrapper.in("CONTRACT_ID_", split);

        // Only an approval (1) triggers the sync. Each contract's change data is loaded and pushed
        // to contract management one id at a time, and all of this runs before the status update
        // below. With status 2, no sync happens and only the status changes.
        if (1 == changeConfirmStatus) {
            //审核通过时同步到合同管理
            for (String id : split) {
                ChangeContractVo vo = baseService.getChangeContractVoById(id);
                baseService.synchronousContractData(vo);
            }
        }

        // A null entity means only the wrapper's set and in clauses form the UPDATE.
        baseService.update(null, wrapper);
        return new CommonResult(msg);
    }

    /**
     * 分页查询合同变更申请信息
     * <pre>
     *  1.分页查询合同变更申请
     * </pre>
     * @param queryFilter 分页查询信息
     * @return PageList<BizApplicationForChangeOfContract>
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询合同变更申请", httpMethod = "POST")
    public PageList<BizApplicationForChangeOfContract> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                                               @RequestBody QueryFilter<BizApplicationForChangeOfContract> queryFilter) {
        // Rows that were logically deleted (is_dele_ "1") are left out of the page.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // When there is no current organisation id, no organisation restriction is added and all
        // non-deleted rows can be returned.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        PageList<BizApplicationForChangeOfContract> pageList = baseService.queryBizApplicationForChangeOfContract(queryFilter);
        return pageList;
    }

    /**
     * 根据ID查询合同变更申请信息
     * <pre>
     *  1.根据ID查询合同变更申请
     * </pre>
     * @param id 主键
     * @return 合同变更申请
     * @throws Exception
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询合同变更申请信息", httpMethod = "GET", notes = "根据ID查询合同变更申请")
    public BizApplicationForChangeOfContract get(@ApiParam(name = "id", value = "业务对象主键", required = true)
                                                 @PathVariable String id) throws Exception {
        // The id here is the application's primary key, unlike getVo, which takes a contract id.
        BizApplicationForChangeOfContract bizApplicationForChangeOfContract = baseService.getBizApplicationForChangeOfContractById(id);
        return bizApplicationForChangeOfContract;
    }

    /**
     * 批量删除合同变更申请
     * <pre>
     *  1.批量删除合同变更申请
     * </pre>
     * @param ids 主键
     * @return CommonResult<String>
     * @throws Exception
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除合同变更申请", httpMethod = "DELETE", notes = "批量删除合同变更申请")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true)
                                        @RequestParam String... ids) throws Exception {
        // Physically deletes rows by primary key. This differs from the logical delete below,
        // which matches CONTRACT_ID_ and only sets a flag.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 逻辑删除合同变更申请
     *<pre>
     * 1. 逻辑删除，合同变更申请
     *</pre>
     * @param ids 主键ID集合
     * @return CommonResult<String>
     * @throws Exception
     */
    @RequestMapping(value = "/updateApplicationForChangeOfContract", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除合同变更申请", httpMethod = "DELETE", notes = "逻辑删除合同变更申请")
    public CommonResult<String> updateProject(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true)
                                              @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // Blank ids skip the update, but success is still reported.
        if (StringUtils.isNotBlank(ids)) {
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizApplicationForChangeOfContract> updateWrapper = new UpdateWrapper<>();
            // Marks every application for the listed contracts as deleted, so getJson and
            // getJsonVo stop returning them.
            updateWrapper.in("CONTRACT_ID_", idsList);
            updateWrapper.set("is_dele_", "1");
            baseService.update(null, updateWrapper);
        }

        return new CommonResult<String>(true, "删除成功");
    }





    /**
     *  保存合同变更申请
     *
     * @param vo 合同变更申请对象 VO
     * @return CommonResult<String>
     * @throws Exception
     */
    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改合同变更申请  待生效", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "vo", value = "合同变更申请对象 VO")
                                              @RequestBody ApplicationForChangeOfContractVo vo) throws Exception {
        String msg = "操作成功";
        // The manager does all of the create or update work for the VO; the controller adds no
        // defaults here.
        baseService.saveVo(vo);
        return new CommonResult(true, msg);
    }

    /**
     * 分页查询合同变更
     * <pre>
     *  1.分页查询 工程项目 和 合同变更申请
     * </pre>
     *
     * @param queryFilter 分页查询信息
     * @return PageList<ProjectContractVo>
     */
    @RequestMapping(value = "/getJsonVo", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询合同变更", httpMethod = "POST")
    @DataAccess
    public PageList<ProjectContractVo> getJsonVo(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                            @RequestBody QueryFilter<BizApplicationForChangeOfContract> queryFilter) {
        // The query joins two tables aliased a and b, and rows on both sides must be non-deleted
        // to appear.
        queryFilter.addFilter("a.is_dele_", "0", QueryOP.EQUAL);
        queryFilter.addFilter("b.is_dele_", "0", QueryOP.EQUAL);
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            // With one argument, String.join returns the org id unchanged, so the IN condition
            // holds just the current organisation and is matched on the a-side creator column.
            queryFilter.addFilter("a.CREATE_ORG_ID_", String.join("','", baseContext.getCurrentOrgId()), QueryOP.IN, FieldRelation.AND);
        }
        PageList<ProjectContractVo> pageList = baseService.queryApplicationForChangeOfContractVo(queryFilter);
        return pageList;
    }

    /**
     * 根据ID查询合同变更申请信息
     * <pre>
     *  1.根据ID查询合同变更申请
     * </pre>
     * @param id 合同ID
     * @return 合同变更申请
     * @throws Exception
     */
    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询合同变更申请信息", httpMethod = "GET", notes = "根据ID查询合同变更申请")
    public ChangeContractVo getVo(@ApiParam(name = "id", value = "合同ID", required = true)
                                                 @PathVariable String id) throws Exception {
        // Looks up the same contract-keyed change data that the approval path syncs, so it shows
        // what an approval would push.
        ChangeContractVo changeContractVo = baseService.getChangeContractVoById(id);
        return changeContractVo;
    }


}
