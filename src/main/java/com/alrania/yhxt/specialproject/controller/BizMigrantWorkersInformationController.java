/*
 * Serves HTTP endpoints for migrant worker information on top of the generic BaseController, using
 * its inherited baseService for storage. Save requests choose between create and update by whether
 * the record's id is empty, and a new record is marked undeleted first. This happens both for the
 * bare record and for a Vo that bundles attachments. The paged list hides rows with is_dele_ other
 * than "0" and adds an organisation permission condition when a current organisation exists.
 * Records can be passed to removeByIds, or just flagged with is_dele_ = "1" so the list stops
 * returning them.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizMigrantWorkersInformationManager;
import com.alrania.yhxt.specialproject.model.BizMigrantWorkersInformation;
import com.alrania.yhxt.specialproject.vo.BizMigrantWorkersInformationVo;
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
 * 农民工信息控制器类
 *
 */
@RestController
@RequestMapping("/bizMigrantWorkersInformation/v1/")
@Api(tags = "民工信息管理")
@ApiGroup(group = "group_biz")
public class BizMigrantWorkersInformationController
        extends BaseController<BizMigrantWorkersInformationManager, BizMigrantWorkersInformation> {

    /**
     * Adds the creating-organisation condition to list filters in getJson.
     */
    @Resource
    private PermissionUtils permissionUtils;
    /**
     * Read only for the current organisation id, which gates the permission condition in getJson.
     */
    @Resource
    private BaseContext baseContext;

    /**
     *保存录入提交信息
     * @param bizMigrantWorkersInformation
     * @return
     */
    @RequestMapping(value = "/saveMigrantWorkersInformation", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改民工信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizMigrantWorkersInformation", value = "项目开工申请专项检查对象")
                                                       @RequestBody BizMigrantWorkersInformation bizMigrantWorkersInformation) throws Exception {
        // Starts as the create reply and changes only on the update path.
        String msg = "添加成功";

        // A body without an id creates a row; a body carrying id "7" updates that row and replies
        // with the modified message.
        if (StringUtils.isEmpty(bizMigrantWorkersInformation.getId())) {
            // Marks the new row undeleted so the is_dele_ = 0 filter in getJson will list it.
            bizMigrantWorkersInformation.setIsDele("0");
            baseService.create(bizMigrantWorkersInformation);
        } else {
            baseService.update(bizMigrantWorkersInformation);
            msg = "修改成功";
        }

        return new CommonResult<String>(msg);
    }

    /**
     *保存录入民工信息及附件信息
     * @param bizMigrantWorkersInformationVo
     * @return
     */
    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改民工、附件信息", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "bizMigrantWorkersInformationVo", value = "项目开工申请专项检查对象")
                                                 @RequestBody BizMigrantWorkersInformationVo bizMigrantWorkersInformationVo) throws Exception {
        String msg = "添加成功";

        // The worker record nested in the Vo must be present, since its id decides between saveVo
        // and updateVo.
        BizMigrantWorkersInformation bizMigrantWorkersInformation = bizMigrantWorkersInformationVo.getBizMigrantWorkersInformation();

        if (StringUtils.isEmpty(bizMigrantWorkersInformation.getId())) {
            bizMigrantWorkersInformation.setIsDele("0");
            // The flag is already set on the nested record when the whole Vo, attachments
            // included, is handed to saveVo.
            baseService.saveVo(bizMigrantWorkersInformationVo);
        } else {
            baseService.updateVo(bizMigrantWorkersInformationVo);
            msg = "修改成功";
        }

        return new CommonResult<String>(msg);
    }

    /**
     * 根据ID查询民工、附件信息
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping(value = "getVo/{id}")
    @ApiOperation(value = "根据ID查询民工、附件信息", httpMethod = "GET", notes = "根据ID查询民工、附件信息")
    public BizMigrantWorkersInformationVo getVo(
            @ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable(value = "id") String id)
            throws Exception {
        // Returns the Vo directly with no CommonResult wrapper.
        return baseService.getVo(id);
    }

    /**
     * 分页查询未删除的民工信息
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询民工信息", httpMethod = "POST")
    public PageList<BizMigrantWorkersInformation> getJson(
            @ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizMigrantWorkersInformation> queryFilter) {

        // Filters on the raw column is_dele_, so logically deleted workers never appear in the
        // page.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // The permission condition is added only when a current organisation id is non-empty;
        // otherwise only the caller's filters and the delete flag apply.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        // Delegates paging to the manager's dedicated worker query rather than the generic query.
        PageList<BizMigrantWorkersInformation> pageList = this.baseService.queryBizMigrantWorkersInformation(queryFilter);

        return pageList;
    }

    /**
     * 根据id获取民工信息 对象
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping(value = "get/{id}")
    @ApiOperation(value = "根据ID查询民工信息", httpMethod = "GET", notes = "根据ID查询民工信息")
    public BizMigrantWorkersInformation get(
            @ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable(value = "id") String id)
            throws Exception {
        // Returns only the entity type, while getVo returns the Vo type.
        return baseService.getBizMigrantWorkersInformationById(id);
    }



    /**
     * 删除民工信息 对象
     *
     * @param ids
     * @return
     * @throws Exception
     */
    @DeleteMapping(value = "/removes")
    @ApiOperation(value = "批量删除民工信息", httpMethod = "DELETE", notes = "批量删除民工信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // A single ids=a,b parameter arrives as the array [a, b]. This path goes to removeByIds
        // and does not use the is_dele_ flag.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    @RequestMapping(value = "/updateMigrantWorkersInformation", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除民工信息", httpMethod = "DELETE", notes = "逻辑删除民工信息")
    public CommonResult<String> updateMigrantWorkersInformation(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value does nothing but still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // Splitting "x,y," yields [x, y] because trailing empty strings are discarded.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizMigrantWorkersInformation> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // The null entity leaves is_dele_ = 1 as the only change, applied to every row whose
            // id_ is in the list; the rows stay in the table.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");

    }



}
