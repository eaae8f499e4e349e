/*
 * REST endpoints under /bizProjectContract/v1/ for project contracts, delegating to the
 * BizProjectContractManager both through the inherited baseService and through a separately
 * injected field. Saving and loading go through a contract vo, while listing returns plain
 * entities filtered to is_dele_ = 0. Unlike the other controllers, listing always applies
 * PermissionUtils.addPermission without checking an org id. Contracts can be removed through
 * removeByIds, hidden by setting is_dele_ to 1, or switched between valid and invalid through
 * updateFlag.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizProjectContractManager;
import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.alrania.yhxt.specialproject.vo.BizProjectContractVo;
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
 * 项目合同表 控制器类
 */
@RestController
@RequestMapping("/bizProjectContract/v1/")
@Api(tags = {"项目合同管理"})
@ApiGroup(group = {"group_biz"})
public class BizProjectContractController extends BaseController<BizProjectContractManager, BizProjectContract> {

    // Injected alongside the inherited baseService; only updateFlag calls through this field.
    @Resource
    BizProjectContractManager bizProjectContractManager;

    @Resource
    private PermissionUtils permissionUtils;
    @Resource
    private BaseContext baseContext;

    /**
     * 保存项目合同信息
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存项目合同信息", httpMethod = "POST", notes = "保存项目合同信息")
    public CommonResult<String> save(@ApiParam(name = "vo", value = "保存项目合同信息对象") @RequestBody BizProjectContractVo vo) throws Exception {
        // Always answers with the save message; there is no id check here, so any choice between
        // insert and update is left to saveBizProjectContractVo.
        baseService.saveBizProjectContractVo(vo);
        return new CommonResult<String>(true, "保存成功");
    }

    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = { "application/json;charset=utf-8" })
    @ApiOperation(value="分页查询项目合同信息", httpMethod="POST")
    public PageList<BizProjectContract> getJson(@ApiParam(name="queryFilter",value="分页查询信息") @RequestBody QueryFilter<BizProjectContract> queryFilter){
        //默认查询逻辑删除为0的
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // Applied unconditionally, unlike the bidding and completion-form listings, which first
        // check for a current org id.
        permissionUtils.addPermission(queryFilter);
        PageList<BizProjectContract>  pageList = this.baseService.queryBizProjectContract(queryFilter);
        return pageList;
    }

    /**
     * 根据ID获取 合同信息
     * @param id 业务对象主键
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询合同信息", httpMethod = "GET", notes = "根据ID查询桥梁专项检查信息")
    public BizProjectContractVo get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable("id") String id) throws Exception {
        // Returns the vo built by the manager, not the bare entity that getJson lists.
        return baseService.getBizProjectContractById(id);
    }

    /**
     * 批量删除项目合同信息
     *
     * @param ids（格式：1,2,3）
     * @throws Exception
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除项目合同信息", httpMethod = "DELETE", notes = "批量删除桥梁专项检查信息")
    public CommonResult<String>  removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring turns ids=1,2,3 into three array elements, which go to removeByIds as a list.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 逻辑删除项目合同信息
     *
     * @param ids 格式：1,2,3...
     * @throws Exception
     */
    @RequestMapping(value = "/updateContract", method = RequestMethod.DELETE, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value="逻辑删除项目合同信息", httpMethod="DELETE", notes="逻辑删除桥梁专项检查信息")
    public CommonResult<String> updateContract(@ApiParam(name="ids",value="ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {

        // A blank ids value skips the update but still reports success.
        if(StringUtils.isNotBlank(ids)) {

            // No trimming is done, so "1, 2" puts " 2" with its leading space into the IN list.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizProjectContract> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");
            // A null entity means only the wrapper's is_dele_ = 1 is written, for every row whose
            // id_ matches.
            baseService.update(null,updateWrapper);
        }

        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 启用或禁用合同信息
     * @param ids  id集合
     * @param flag 有效标识（0：无效，1：有效）
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "updateFlag", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "批量修改启用禁用状态", httpMethod = "POST", notes = "批量修改启用禁用状态")
    public CommonResult<String> updateFlag(@ApiParam(name = "ids", value = "Id集合，以,隔开") @RequestParam String ids,
                                                  @ApiParam(name = "flag", value = "有效标志（0：无效  1：有效）") @RequestParam Integer flag) throws Exception {
        // The ids string is passed unsplit, still comma-separated, and the flag is passed as
        // received; both request parameters are required, so Spring rejects a request missing
        // either one.
        bizProjectContractManager.updateFlag(ids,flag);
        return new CommonResult<String>(true, "状态修改成功");
    }
}
