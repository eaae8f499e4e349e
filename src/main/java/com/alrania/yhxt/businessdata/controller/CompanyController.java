/*
 * Exposes REST endpoints under /Company/v1/ and hands each one to the CompanyManager that
 * BaseController provides as baseService. The controller keeps no state of its own. list, get and
 * remove use the manager's generic methods. save chooses between saveCompany and updateCompany by
 * looking at the id. getList and getJson both add an is_dele_ = 0 condition before calling
 * queryCompany; they differ only in whether the client's paging is kept. The tree and company
 * endpoints pass their arguments straight through.
 */
package com.alrania.yhxt.businessdata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.StringUtil;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.businessdata.manager.CompanyManager;
import com.alrania.yhxt.businessdata.model.Company;
import com.alrania.yhxt.businessdata.vo.CompanyVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 养护单位管理 控制器类
 *
 */
@RestController
@RequestMapping("/Company/v1/")
@Api(tags = "养护单位管理")
@ApiGroup(group = {"group_biz"})
public class CompanyController extends BaseController<CompanyManager, Company> {

    /**
     * 查询养护单位管理
     */
    @PostMapping("/list")
    @ApiOperation(value = "养护单位管理数据列表", httpMethod = "POST", notes = "获取养护单位管理列表")
    public PageList<Company> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<Company> queryFilter) throws Exception {
        // Uses the generic query with the client's filter unchanged, so unlike getList and getJson
        // no is_dele_ condition is added here.
        return baseService.query(queryFilter);
    }

    /**
     * 根据主键获取养护单位管理
     */
    @GetMapping("/get/{id}")
    @ApiOperation(value = "养护单位管理数据详情", httpMethod = "GET", notes = "养护单位管理数据详情")
    public Company get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.get(id);
    }

    /**
     * 保存养护单位管理
     */
    @PostMapping("/save")
    @ApiOperation(value = "新增,更新养护单位管理数据", httpMethod = "POST", notes = "新增,更新养护单位管理数据")
    public CommonResult<String> save(@ApiParam(name = "Company", value = "养护单位管理业务对象", required = true) @RequestBody Company company) throws Exception {
        // Holds the add message by default and is replaced only when the update branch runs.
        String msg = "添加养护单位管理成功";
        // The null check runs first, so a missing id goes straight to saveCompany and is never
        // turned into text. An id that converts to an empty string is also treated as new. Any
        // other id, for example "12", is sent to updateCompany.
        if (company.getId() == null || StringUtil.isEmpty(String.valueOf(company.getId()))) {
            baseService.saveCompany(company);
        } else {
            baseService.updateCompany(company);
            msg = "更新养护单位管理成功";
        }
        return new CommonResult<String>(msg);
    }

    /**
     * 删除养护单位管理
     */
    @DeleteMapping("/remove/{id}")
    @ApiOperation(value = "删除养护单位管理记录", httpMethod = "DELETE", notes = "删除养护单位管理记录")
    public CommonResult<String> remove(@ApiParam(name = "id", value = "业务主键", required = true)
                                       @PathVariable String id) throws Exception {
        // Single deletion goes through the generic remove with only the id. The batch endpoint
        // below uses removeCompanyByIds, which also takes a code.
        baseService.remove(id);
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 删除养护单位
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除养护单位管理记录", httpMethod = "DELETE", notes = "批量删除养护单位管理记录")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true)
                                        @RequestParam String ids,@RequestParam String code) throws Exception {
        // ids is split on commas, so each listed id becomes one element of the list.
        baseService.removeCompanyByIds(Arrays.asList(ids.split(",")),code);
        return new CommonResult<String>(true, "删除成功");
    }

    @RequestMapping(value = "/getList", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "不分页查询养护单位明细信息", httpMethod = "POST")
    public PageList<Company> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息")
                                         @RequestBody QueryFilter<Company> queryFilter) {
        // Adds an equality condition on is_dele_ with the value "0" to whatever filters the client
        // sent, so only rows with that column at 0 are returned.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageBean pageBean = queryFilter.getPageBean();
        // Replaces the client's page size with PageBean.WITHOUT_PAGE and resets the page to 1, so
        // any paging sent in the request is ignored for this endpoint.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        // Calls queryCompany rather than the generic query used by list, passing the filter that
        // now carries the is_dele_ condition and the overridden page bean.
        PageList<Company> road = baseService.queryCompany(queryFilter);
        return road;
    }

    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询养护单位明细信息", httpMethod = "POST")
    public PageList<Company> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                         @RequestBody QueryFilter<Company> queryFilter) {
        // Adds the same is_dele_ = 0 condition as getList but leaves the client's page bean
        // untouched, so the requested page and size still apply.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageList<Company> pageList = baseService.queryCompany(queryFilter);
        return pageList;
    }

    @RequestMapping(value = "/getTree/{demId}", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询养护单位", httpMethod = "POST")
    public List<CompanyVo> getTree(@ApiParam(name = "demId", value = "维度ID", required = true)
                                         @PathVariable String demId,@ApiParam(name = "grades", value = "需要禁用级别编码集合", required = false)@RequestBody List<String> grades) throws Exception {
        // demId comes from the path and grades from the request body; both go to the manager's
        // getTree unchanged.
        return baseService.getTree(demId,grades);
    }

    @RequestMapping(value = "/getTree/company/{demId}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询公司", httpMethod = "GET")
    public List<CompanyVo> getTreeCompany(@ApiParam(name = "demId", value = "维度ID", required = true)
                                         @PathVariable String demId) throws Exception {
        // Passes the path's demId unchanged to the manager's company tree query.
        return baseService.getTreeCompany(demId);
    }

    @RequestMapping(value = "/getTree/Newcompany/{demId}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询公司统计报表模块", httpMethod = "GET")
    public List<CompanyVo> getTreeNewCompany(@ApiParam(name = "demId", value = "维度ID", required = true)
                                         @PathVariable String demId) throws Exception {
        // Does the same as getTreeCompany but calls getTreeNewCompany, a separate manager method,
        // with the same demId.
        return baseService.getTreeNewCompany(demId);
    }
    @RequestMapping(value = "/getCompany", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据登录人查询公司", httpMethod = "POST")
    public List<Org> getCompany(@ApiParam(name = "queryFilter", value = "查询信息")@RequestBody QueryFilter queryFilter) throws Exception {
        // Hands the raw, untyped QueryFilter to the manager without adding conditions and returns
        // Org records rather than Company records.
        return baseService.getCompany(queryFilter);
    }
}
