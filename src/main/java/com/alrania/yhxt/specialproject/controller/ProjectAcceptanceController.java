/*
 * Serves project acceptance records and their acceptance documents over REST, with persistence
 * delegated to the inherited manager in baseService. Records are only ever deleted logically: both
 * create paths set is_dele_ to "0", listing filters on that value, and the delete endpoint sets it
 * to "1" instead of removing rows. New records also take the uploader's name and department from
 * the request's BaseContext. That context also decides whether the organization permission filter
 * applies to listing. Upload, removal and download of documents are forwarded to the manager by
 * source id or by comma-separated attachment ids.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.ProjectAcceptanceManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.ProjectAcceptance;
import com.alrania.yhxt.specialproject.vo.ProjectAcceptanceVo;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 项目验收信息接口
 *
 */
@RestController
@RequestMapping("/projectAcceptance/v1/")
@Api(tags = "项目验收信息接口")
@ApiGroup(group = "group_biz")
public class ProjectAcceptanceController extends BaseController<ProjectAcceptanceManager,ProjectAcceptance> {

    /**
     * Supplies the current user name, department name and organization id used to stamp new
     * records and to decide filtering.
     */
    @Resource
    private BaseContext baseContext;
    /**
     * Adds the creator-organization condition to list queries when the caller has an organization.
     */
    @Resource
    private PermissionUtils permissionUtils;

    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询项目验收信息", httpMethod = "POST")
    public PageList<ProjectAcceptance> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<ProjectAcceptance> queryFilter) {
        //只查询未删除的记录
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);

        // When the current organization id is null or empty, the permission condition is skipped
        // and only the is_dele_ filter applies.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        // Uses the manager's dedicated acceptance query rather than the generic one, with the
        // filter already carrying both conditions.
        PageList<ProjectAcceptance> pageList = baseService.queryProjectAcceptance(queryFilter);

        return pageList;
    }

    @RequestMapping(value = "/save", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存项目验收信息", httpMethod = "POST")
    public CommonResult<String> save(@ApiParam(name = "projectAcceptance", value = "项目验收信息对象") @RequestBody ProjectAcceptance projectAcceptance) throws Exception {
        String msg = "添加成功";
        // A null or empty id means create. The record is marked not deleted so that getJson will
        // list it, and the uploader fields are filled from the context. On update these fields
        // keep whatever values the client sent.
        if (StringUtils.isEmpty(projectAcceptance.getId())) {
            //新增时设置状态
            projectAcceptance.setIsDele("0");
            //设置上传用户
            projectAcceptance.setUploadUser(baseContext.getCurrentUserName());
            projectAcceptance.setUploadUserCompanyName(baseContext.getCurrentDeptName());

            baseService.create(projectAcceptance);
        } else {
            baseService.update(projectAcceptance);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存项目验收信息、附件", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "projectAcceptanceVo", value = "项目验收信息对象") @RequestBody ProjectAcceptanceVo projectAcceptanceVo) throws Exception {
        String msg = "添加成功";

        ProjectAcceptance projectAcceptance = projectAcceptanceVo.getProjectAcceptance();

        // Same create/update split as save, but the whole value object, not just the record, goes
        // to saveVo or updateVo. The stamped fields are set on the record that the value object
        // holds, so the manager receives them.
        if (StringUtils.isEmpty(projectAcceptance.getId())) {
            //新增时设置状态
            projectAcceptance.setIsDele("0");

            //设置上传用户
            projectAcceptance.setUploadUser(baseContext.getCurrentUserName());
            projectAcceptance.setUploadUserCompanyName(baseContext.getCurrentDeptName());

            baseService.saveVo(projectAcceptanceVo);
        } else {
            baseService.updateVo(projectAcceptanceVo);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID项目交工申请信息、附件", httpMethod = "GET", notes = "根据ID项目交工申请信息、附件")
    public ProjectAcceptanceVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Returns the manager's combined value object for the id, without a CommonResult wrapper.
        return baseService.getVo(id);
    }

    @RequestMapping(value = "/deleteProjectContractPayment",method = RequestMethod.DELETE,produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除项目验收信息", httpMethod = "DELETE", notes = "逻辑删除项目验收信息")
    public CommonResult<String> deleteProjectContractPayment(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids",required = true) String ids) throws Exception{
        // Blank ids skip the update but still report success. For "a,b" the wrapper builds SET
        // is_dele_ = '1' WHERE ID_ IN ('a','b'). Passing a null entity makes MyBatis-Plus use only
        // the wrapper's set clause. split keeps any spaces, so ids must be comma-separated without
        // padding or they will not match.
        if (StringUtils.isNotBlank(ids)) {
            String[] idsarr = ids.split(",");
            List<String> idsList = Arrays.asList(idsarr);
            UpdateWrapper<ProjectAcceptance> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("ID_",idsList);
            updateWrapper.set("is_dele_","1");
            baseService.update(null,updateWrapper);
        }
        return new CommonResult<>(true, "删除成功");
    }

    @PostMapping("/minioAcceptanceUpload")
    @ApiOperation(value = "验收资料上传接口")
    public BizEngineeringAccessories minioAcceptanceUpload(MultipartFile file, @ApiParam(name = "sourceId",value = "资源id", required = true)String sourceId){
        // file and sourceId are bound from the multipart request by parameter name. The manager
        // returns the stored attachment record, which becomes the response body.
        BizEngineeringAccessories accessories = baseService.minioAcceptanceUpload(file,sourceId);
        return accessories;
    }

    @DeleteMapping("/removesAcceptance")
    @ApiOperation(value = "删除验收资料", httpMethod = "DELETE", notes = "删除验收资料")
    public CommonResult<String> minioAcceptanceDel(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String ids) throws Exception {
        // Unlike the logical delete above, there is no blank check here: an empty ids string
        // splits into a list holding one empty string.
        baseService.minioAcceptanceDel(Arrays.asList(ids.split(",")));
        return new CommonResult<>(true, "删除成功");
    }

    @RequestMapping("/downloadAcceptanceUpload")
    @ApiOperation(value = "验收资料下载接口" , httpMethod = "POST", notes = "验收资料下载接口")
    public void downloadAcceptanceUpload(@ApiParam(name = "ids", value = "附件ID集合以，隔开") @RequestParam(value = "ids", required = true) String ids,
                                     @ApiParam(name = "type", value = "资料类型", required = true)Integer type, HttpServletResponse response
    ) throws Exception {
        // The manager receives the response and the raw comma-separated ids and is responsible for
        // writing the download; nothing is returned here.
        baseService.minIoAcceptanceDownFile(ids, response);
    }


}
