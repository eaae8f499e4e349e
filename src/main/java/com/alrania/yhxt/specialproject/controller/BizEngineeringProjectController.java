/*
 * Serves engineering-project REST endpoints under /bizEngineeringProject/v1/: statistics reports
 * by year and organisation, create/update of a project alone or with its attachments, filtered
 * lookups, deletion and enable/disable toggling. Almost every endpoint passes its input straight
 * to the inherited baseService, and only updateFlag goes through the separately injected manager.
 * The is_dele_ column marks soft deletion: creation stores "0", both list queries return only "0"
 * rows, and updateEngineeringProject writes "1". By contrast, removes deletes rows physically.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizEngineeringProjectManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.alrania.yhxt.specialproject.vo.BizEngineeringProjectVo;
import com.alrania.yhxt.specialproject.vo.ProjectMoneyListVO;
import com.alrania.yhxt.specialproject.vo.ProjectMoneyVO;
import com.alrania.yhxt.specialproject.vo.ProjectReportVO;
import com.alrania.yhxt.statistics.vo.Org4ProjectMoneyVO;
import com.alrania.yhxt.statistics.vo.Org4ProjectVO;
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
 * <pre>
 * 描述：工程项目管理 控制器类
 * </pre>
 */
@RestController
@RequestMapping("/bizEngineeringProject/v1/")
@Api(tags = {"工程项目管理"})
@ApiGroup(group = "group_biz")
public class BizEngineeringProjectController extends BaseController<BizEngineeringProjectManager, BizEngineeringProject> {

    // Injected manager, used only by updateFlag; every other endpoint calls the inherited
    // baseService.
    @Resource
    BizEngineeringProjectManager bizEngineeringProjectManager;
    // Supplies the current organisation id, which getJson checks to decide whether to add
    // permission conditions.
    @Resource
    private BaseContext baseContext;
    // Adds permission conditions to a QueryFilter before the query runs, in both getJson and
    // getList.
    @Resource
    private PermissionUtils permissionUtils;

    // The year and orgId arguments carry no annotation, so Spring binds them from same-named
    // request parameters, and either is null when absent; both are forwarded unchanged to the
    // manager.
    @RequestMapping(value = "projectMoneyReport", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取专项计量统计报表", httpMethod = "GET", notes = "获取专项计量统计报表")
    public List<ProjectMoneyVO> projectMoneyReport(String year, String orgId) throws Exception {
        return baseService.getMoneyReport(year, orgId);
    }

    @RequestMapping(value = "moneyListReport", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取专项计量列表报表", httpMethod = "GET", notes = "获取专项计量列表报表")
    public List<ProjectMoneyListVO> moneyListReport(String year, String orgId) throws Exception {
        return baseService.getMoneyListReport(year, orgId);
    }

    @RequestMapping(value = "projectReport", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取专项报表", httpMethod = "GET", notes = "获取专项报表")
    public List<ProjectReportVO> projectReport(String year, String orgId) throws Exception {
        return baseService.getReport(year, orgId);
    }

    // Declared as POST, but year is still bound from a request parameter rather than from the
    // body.
    @RequestMapping(value = "getProjectMoneyVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取项目金额统计", httpMethod = "POST", notes = "获取项目金额统计")
    public List<Org4ProjectMoneyVO> getProjectMoneyVo(String year) throws Exception {
        return baseService.getProjectMoneyCount(year);
    }

    @RequestMapping(value = "getProjectCountVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取工程数量", httpMethod = "POST", notes = "获取工程数量")
    public List<Org4ProjectVO> getProjectCountVo(String year) throws Exception {
        return baseService.getProjectCount(year);
    }

    /**
     * 描述 : 保存,修改工程项目信息
     * @param bizEngineeringProject
     * @return CommonResult<String>
     */
    @RequestMapping(value = "/saveEngineeringProject", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改工程项目信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizEngineeringProject", value = "工程项目专项检查对象") @RequestBody BizEngineeringProject bizEngineeringProject) throws Exception {
        // This message is the default for the create path and is replaced only when an existing id
        // routes to update.
        String msg = "添加成功";
        // A null or empty id means a new record, so create is used; any other id, such as "abc",
        // is treated as an existing row and updated.
        if (StringUtils.isEmpty(bizEngineeringProject.getId())) {
            // New rows must start as "0", or they would be excluded by the is_dele_ = "0" filter
            // in getJson and getList.
            bizEngineeringProject.setIsDele("0");
            baseService.create(bizEngineeringProject);
        } else {
            // The update path does not touch isDele, so this endpoint cannot revive or soft-delete
            // a row.
            baseService.update(bizEngineeringProject);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }
    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改工程项目、附件信息", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "bizEngineeringProjectVo", value = "工程项目专项检查对象") @RequestBody BizEngineeringProjectVo bizEngineeringProjectVo) throws Exception {
        String msg = "添加成功";
        // The wrapped project must be present, because its getId is called on the next line.
        BizEngineeringProject bizEngineeringProject = bizEngineeringProjectVo.getBizEngineeringProject();
        if (StringUtils.isEmpty(bizEngineeringProject.getId())) {
            // The flag is set on the nested entity before saveVo, so the saved project carries it
            // along with the attachment data in the same VO.
            bizEngineeringProject.setIsDele("0");
            // 保存
            baseService.saveVo(bizEngineeringProjectVo);
        } else {
            baseService.updateVo(bizEngineeringProjectVo);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    /**
     * 描述 : 根据查询条件获取项目对象信息 分页
     * @param queryFilter 分页查询信息
     * @return PageList<BizEngineeringProject>
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询工程项目信息", httpMethod = "POST")
    public PageList<BizEngineeringProject> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizEngineeringProject> queryFilter) {
        // Excludes soft-deleted rows before any caller-supplied conditions are evaluated by the
        // query.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // Permission conditions are added only when the context reports a non-empty current
        // organisation; without one, this endpoint returns every non-deleted row matching the
        // filter.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermission(queryFilter);
        }
        PageList<BizEngineeringProject> pageList = baseService.queryBizEngineeringProject(queryFilter);
        return pageList;
    }

    /**
     * 描述 : 根据ID查询工程项目信息
     * @param id ID
     * @return BizEngineeringProject
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询工程项目信息", httpMethod = "GET", notes = "根据ID查询工程项目信息")
    public BizEngineeringProject get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getBizEngineeringProjectById(id);
    }
    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询工程项目信息", httpMethod = "GET", notes = "根据ID查询工程项目信息")
    public BizEngineeringProjectVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getVo(id);
    }

    /**
     * 描述 : 删除工程项目信息
     * @param ids ID
     * @return CommonResult<String>
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除工程项目信息", httpMethod = "DELETE", notes = "批量删除工程项目信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔" , required = true)@RequestParam String... ids) throws Exception {
        // This is a physical delete of every listed id, unlike updateEngineeringProject, which
        // only flips is_dele_ and keeps the rows.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<>(true,"删除成功");
    }

    /**
     * 描述 : 逻辑删除工程项目信息
     * @param ids ID
     * @return CommonResult<String>
     */
    @RequestMapping(value = "/updateEngineeringProject", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除工程项目信息", httpMethod = "DELETE", notes = "逻辑删除工程项目信息")
    public CommonResult<String> updateEngineeringProject(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids string skips the update entirely, yet the same success message is still
        // returned.
        if (StringUtils.isNotBlank(ids)) {
            // The string is split on ASCII commas with no trimming, so "a,b" gives [a, b] and "a,
            // b" gives [a, " b"].
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizEngineeringProject> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, only the explicit set clause is written: is_dele_ becomes "1"
            // for rows whose id_ is in the list.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 描述：查询项目名称信息
     * @param queryFilter 过滤条件
     * @return PageList<BizEngineeringProject>
     */
    @RequestMapping(value = "/getList", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "不分页查询项目名称信息", httpMethod = "POST")
    public PageList<BizEngineeringProject> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息") @RequestBody QueryFilter<BizEngineeringProject> queryFilter) {
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // Unlike getJson, permission conditions are always applied here, whether or not a current
        // organisation is set.
        permissionUtils.addPermission(queryFilter);
        // The request body must include a page bean, since its fields are modified directly.
        PageBean pageBean = queryFilter.getPageBean();
        // WITHOUT_PAGE combined with page 1 makes the query return the whole filtered,
        // permission-limited result in a single page.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        PageList<BizEngineeringProject> bizEngineeringProject = baseService.queryBizEngineeringProject(queryFilter);
        return bizEngineeringProject;
    }

    /**
     * 描述 : 批量修改启用禁用状态
     * @param ids
     * @return CommonResult<String>
     */
    @RequestMapping(value = "updateFlag", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "批量修改启用禁用状态", httpMethod = "POST", notes = "批量修改启用禁用状态")
    public CommonResult<String> updateFlag(@ApiParam(name = "ids", value = "Id集合，以,隔开") @RequestParam String ids,
                               @ApiParam(name = "flag", value = "有效标志（0：无效  1：有效）") @RequestParam Integer flag) throws Exception {
        // The raw comma-separated ids and the flag value are passed through unchanged; per the
        // parameter description, 0 means invalid and 1 means valid.
        bizEngineeringProjectManager.updateFlag(ids, flag);
        return new CommonResult<>(true, "状态修改成功");
    }
}
