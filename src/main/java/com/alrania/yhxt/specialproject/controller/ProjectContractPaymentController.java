/*
 * REST endpoints for contract payment detail records, all of which hand the real work to the
 * inherited baseService manager. A paged query sees only rows whose is_dele_ is "0", and when a
 * current organisation is set it is also narrowed by creating organisation. A batch save is tied
 * to one contract id. Delete is logical: it sets is_dele_ to "1", which is exactly the value the
 * query filter leaves out. File import, template download and export write through the manager,
 * and the last two stream straight into the servlet response.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.ProjectContractPaymentManager;
import com.alrania.yhxt.specialproject.model.ProjectContractPayment;
import com.alrania.yhxt.specialproject.vo.ProjectContractPaymentVo;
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
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 项目合同支付明细 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/projectContractPayment/v1/")
@Api(tags = "项目合同支付明细接口")
@ApiGroup(group = "group_biz")
public class ProjectContractPaymentController extends BaseController<ProjectContractPaymentManager, ProjectContractPayment> {

    /**
     * Used only by getJson to add the creating-organisation restriction to the query filter.
     */
    @Resource
    private PermissionUtils permissionUtils;

    /**
     * Supplies the current organisation id that decides whether that restriction is applied.
     */
    @Resource
    private BaseContext baseContext;


    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询项目合同支付信息", httpMethod = "POST")
    @SuppressWarnings(value = "all")
    public PageList<ProjectContractPayment> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<ProjectContractPayment> queryFilter) {
        //排除掉删除的
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // A null or empty organisation id adds no organisation filter, so the page covers every
        // non-deleted row the caller's own filter matches.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
                permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }


        // By now the filter carries the is_dele_ condition and possibly the organisation
        // condition, and the manager applies the paging from the same QueryFilter.
        PageList<ProjectContractPayment> pageList = baseService.queryProjectContractPayment(queryFilter);
        return pageList;
    }

    @RequestMapping(value = "/save", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改项目项目合同支付", httpMethod = "POST")
    public CommonResult<String> save(@ApiParam(name = "projectContractPayment", value = "项目合同支付明细对象") @RequestBody List<ProjectContractPayment> paymentList,
                                     @ApiParam(name = "contractId", value = "合同ID",required = true) @RequestParam(value = "contractId",required = true) String contractId) throws Exception {
        // The reply text is the same whether or not anything was written.
        String msg = "添加成功";
        // An empty list skips the manager call entirely and still answers with the success
        // message.
        if (paymentList.size()>0) {
            baseService.createProjectContractPayment(paymentList,contractId );
        }
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "/deleteProjectContractPayment", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除项目合同支付明细", httpMethod = "DELETE", notes = "逻辑删除项目合同支付明细")
    public CommonResult<String> deleteProjectContractPayment(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids string updates nothing but the endpoint still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // A plain comma split: "a,b" becomes ["a","b"], and surrounding spaces stay part of
            // each id.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<ProjectContractPayment> updateWrapper = new UpdateWrapper<>();
            // Rows remain in the table, and only their delete flag changes, so getJson stops
            // returning them.
            updateWrapper.in("ID_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, MyBatis-Plus takes both the SET clause and the WHERE clause
            // solely from the wrapper.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<>(true, "删除成功");
    }


    @RequestMapping(value = "/importDatePay", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "批量导入项目合同支付明细", httpMethod = "POST", notes = "批量导入项目合同支付明细")
    public CommonResult<String> importDatePay(@ApiParam(name = "file", value = "项目交工支付明细文件") @RequestBody MultipartFile file,
                                              @ApiParam(name = "contractId", value = "项目ID") String contractId) throws Exception {
        // contractId carries no @RequestParam here, so Spring binds it as an optional request
        // parameter and may pass null to the manager.
        baseService.importDatePay(file,contractId);
        return new CommonResult<>("导入成功");

    }

    @GetMapping("get/{contractId}")
    @ApiOperation(value = "根据ID查询项目合同支付明细", httpMethod = "GET", notes = "根据ID查询项目合同支付明细")
    public  ProjectContractPaymentVo get(@ApiParam(name = "contractId", value = "项目合同主键id", required = true) @PathVariable String contractId) throws Exception {
        // The path segment is a contract id, and the manager builds the returned view object from
        // it.
        return baseService.getVo(contractId);
    }


    @RequestMapping(value = "/downTemplate", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "批量导入项目合同支付明细模板下载", httpMethod = "POST", notes = "批量导入项目合同支付明细模板下载")
    public void downTemplate(HttpServletResponse response) throws Exception {
        // The template is written into the response by the manager, so this method returns no JSON
        // body of its own.
        baseService.downTemplate(response);
    }

    @RequestMapping(value = "/exportDatePay", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "导出项目合同支付明细", httpMethod = "POST", notes = "导出项目合同支付明细")
    public void exportDatePay(@ApiParam(name = "ids", value = "ID集合以，隔开")  @RequestParam(value = "ids",required = true) String ids,HttpServletResponse response) throws Exception {
        // Unlike delete, the comma-separated ids are passed through unsplit, and the manager
        // writes the export into the response.
        baseService.exportDatePay(ids,response);
    }


}
