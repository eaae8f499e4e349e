package com.alrania.yhxt.contract.controller;

import cn.hutool.core.bean.BeanUtil;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryField;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.bpm.persistence.manager.BpmDefinitionManager;
import com.alrania.bpm.persistence.model.DefaultBpmDefinition;
import com.alrania.bpm.persistence.model.DefaultBpmTask;
import com.alrania.sysConfig.persistence.manager.SysIdentityManager;
import com.alrania.uc.model.User;
import com.alrania.workflow.runtime.manager.IFlowManager;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.contract.manager.WorkOrderInformationManager;
import com.alrania.yhxt.contract.model.BillOfQuantities;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.contract.vo.OrderCashVo;
import com.alrania.yhxt.contract.vo.OrderCheckVO;
import com.alrania.yhxt.contract.vo.OrderItemCountVo;
import com.alrania.yhxt.contract.vo.OrderMoneyVO;
import com.alrania.yhxt.contract.vo.OrderMonthVO;
import com.alrania.yhxt.contract.vo.OrderReportVO;
import com.alrania.yhxt.contract.vo.OrderSpecialCashVo;
import com.alrania.yhxt.contract.vo.OrderWorkFinishVO;
import com.alrania.yhxt.contract.vo.WorkOrderAndBaseIdVo;
import com.alrania.yhxt.contract.vo.WorkOrderDiseaseVo;
import com.alrania.yhxt.contract.vo.WorkOrderInformationVo;
import com.alrania.yhxt.contract.vo.WorkOrderVo;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.alrania.yhxt.statistics.vo.OrgVO;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import net.hasor.utils.StringUtils;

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
 * 工单信息 控制器
 */
@RestController
@RequestMapping("/workOrderInformation/v1/")
@Api(tags = "工单信息")
@ApiGroup(group = "group_biz")
public class WorkOrderInformationController extends BaseController<WorkOrderInformationManager, WorkOrderInformation> {
    @Resource
    BaseContext baseContext;

    /**
     * Used only by getTodoList, to find main process definitions that have the urgent-state
     * display turned on.
     */
    @Resource
    BpmDefinitionManager bpmDefinitionManager;

    /**
     * Source of the pending-task page that getTodoList enriches with work-order data.
     */
    @Resource
    IFlowManager iFlowService;

    @Resource
    private SysIdentityManager sysIdentityManager;

    /**
     * 获取工单月报报表
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "monthReport", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取工单月报报表", httpMethod = "GET", notes = "获取工单月报报表")
    public List<OrderMonthVO> monthReport(String year, String orgId) throws Exception {
        // year and orgId carry no binding annotation, so Spring reads them as optional request
        // parameters; a missing one arrives as null and is passed on without any check here.
        return this.baseService.getMonthReport(year, orgId);
    }

    /**
     * 获取工单报表
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "orderReport", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取工单报表", httpMethod = "GET", notes = "获取工单报表")
    public List<OrderReportVO> orderReport(String year, String orgId) throws Exception {
        // Same pass-through shape as monthReport: no defaults are applied to year or orgId before
        // the manager runs the report.
        return this.baseService.getReport(year, orgId);
    }

    /**
     * 日常养护施工完成情况统计
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "workReport", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "日常养护施工完成情况统计", httpMethod = "GET", notes = "日常养护施工完成情况统计")
    public List<OrderWorkFinishVO> workReport(String year, String orgId) throws Exception {
        // Any filtering by year and organisation happens in the manager; this handler only
        // forwards the two strings.
        return this.baseService.getWorkFinishReport(year, orgId);
    }

    /**
     * 获取工单计量支付报表
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "orderMoneyReport", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取工单计量支付报表", httpMethod = "GET", notes = "获取工单计量支付报表")
    public List<OrderMoneyVO> orderMoneyReport(String year, String orgId) throws Exception {
        // The manager builds the payment report rows; the list is returned as-is with no paging.
        return this.baseService.getMoneyReport(year, orgId);
    }

    /**
     * 获取工单验收报表
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "orderCheckReport", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取工单验收报表", httpMethod = "GET", notes = "获取工单验收报表")
    public List<OrderCheckVO> orderCheckReport(String year, String orgId) throws Exception {
        // Unlike the POST report endpoints, these GET reports take no QueryFilter, so the client
        // has no paging or sorting control.
        return this.baseService.getCheckReport(year, orgId);
    }

    /**
     * 获取工单科目统计报表
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "orderItemCountReport", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取工单科目统计报表", httpMethod = "POST", notes = "获取工单科目统计报表")
    public PageList<OrderItemCountVo> orderItemCountReport(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<WorkOrderInformation> queryFilter) throws Exception {
        // Paging and conditions come from the posted filter, so the page returned is whatever the
        // client's page bean asks for.
        return this.baseService.orderItemCountReport(queryFilter);
    }

    /**
     * 获取工单科目统计报表
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "orderItemCountReportExport", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取工单科目统计报表导出", httpMethod = "POST", notes = "获取工单科目统计报表导出")
    public void orderItemCountReportExport(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<WorkOrderInformation> queryFilter, HttpServletResponse response) throws Exception {
        //不分页
        PageBean pageBean = queryFilter.getPageBean();
        // WITHOUT_PAGE makes the manager's query return every matching row, so the export holds
        // the full result, not just the page the client was viewing.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        // Resetting to page 1 keeps a page number left over from the on-screen view from adding an
        // offset that would skip rows.
        pageBean.setPage(1);
        // The filter passed on carries the unpaged bean set just above.
        queryFilter.setPageBean(pageBean);
        // The manager writes the file straight into the servlet response, which is why this
        // handler returns nothing.
        this.baseService.orderItemCountReportExport(queryFilter, response);
    }

    /**
     * 获取工单养护资金执行情况
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "orderCashReport", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "养护资金执行情况", httpMethod = "POST", notes = "养护资金执行情况")
    public PageList<OrderCashVo> orderCashReport(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<YearBudget> queryFilter) throws Exception {
        // The filter is typed on YearBudget, so its conditions refer to budget columns, not
        // work-order columns.
        return this.baseService.getOrderCashReport(queryFilter);
    }

    /**
     * Same unpaging steps as the item-count export, applied to the budget-based cash report before
     * the manager writes the file.
     */
    @PostMapping(value = "export/orderCashReport", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "养护资金执行情况-导出", httpMethod = "POST", notes = "养护资金执行情况")
    public void exportOrderCashReport(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<YearBudget> queryFilter, HttpServletResponse response) throws Exception {
        //不分页
        PageBean pageBean = queryFilter.getPageBean();
        // Without this, the export would hold only the page size the client sent; WITHOUT_PAGE
        // lifts that limit.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        // Output goes to the response stream; an exception thrown by the manager propagates out of
        // this void handler.
        this.baseService.exportOrderCashReport(queryFilter, response);
    }

    /**
     * 获取重大养护专项情况统计表
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "orderSpecialCashReport", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "重大养护专项情况统计表", httpMethod = "POST", notes = "重大养护专项情况统计表")
    public PageList<OrderSpecialCashVo> orderSpecialCashReport(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizEngineeringProject> queryFilter) throws Exception {
        // The filter is typed on BizEngineeringProject, so conditions target special-project
        // columns.
        return this.baseService.getOrderSpecialCashReport(queryFilter);
    }

    /**
     * 导出重大养护专项情况统计表
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "export/orderSpecialCashReport", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "重大养护专项情况统计表-导出", httpMethod = "POST", notes = "重大养护专项情况统计表")
    public void exportOrderSpecialCashReport(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizEngineeringProject> queryFilter, HttpServletResponse response) throws Exception {
        //不分页
        PageBean pageBean = queryFilter.getPageBean();
        // Same full-result rule as the other exports: no page size limit and no offset.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        // The manager writes the spreadsheet into the response; this handler returns nothing.
        this.baseService.exportOrderSpecialCashReport(queryFilter, response);
    }

    /**
     * 保存,修改
     * 工单信息
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "/saveworkOrderInformation", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改工单信息", httpMethod = "POST")
    public CommonResult<String> saveWorkOrderInformation(@ApiParam(name = "workOrderInformation", value = "项目开工申请专项检查对象") @RequestBody WorkOrderInformation workOrderInformation) throws Exception {
        // The success message switches to the "modified" text only on the update branch.
        String msg = "添加成功";
        // Overdue status is worked out only while the order has no end time; once endTime is set,
        // whatever overdue value the client sent is saved unchanged.
        if (workOrderInformation.getEndTime() == null) {
            // demandFinishTime must be present whenever endTime is null, otherwise the isBefore
            // call below throws a NullPointerException.
            LocalDate demandFinishTime = workOrderInformation.getDemandFinishTime();
            // A deadline strictly before today counts as overdue. For example, a deadline two days
            // ago gives overdue 1, while a deadline equal to today fails isBefore and gives 0.
            if (demandFinishTime.isBefore(LocalDate.now())) {
                workOrderInformation.setOverdue(1);
            } else {
                workOrderInformation.setOverdue(0);
            }
        }
        // A null or empty id means a new record; any non-empty id is treated as an existing row to
        // update.
        if (StringUtils.isEmpty(workOrderInformation.getId())) {
            // New rows start with is_dele_ "0" so that the paged list, which filters on that
            // value, shows them.
            workOrderInformation.setIsDele("0");
            baseService.create(workOrderInformation);
        } else {
            // The update branch leaves isDele as sent, so a client could send a changed value and
            // it would be written.
            baseService.update(workOrderInformation);
            msg = "修改成功";
        }
        return new CommonResult(msg);
    }

    /**
     * 分页查询工单信息
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询工单信息", httpMethod = "POST")
    public PageList<WorkOrderInformation> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<WorkOrderInformation> queryFilter) {
        //删除标识
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // Rows marked "1" by the logical delete endpoint are excluded because the filter added
        // above forces is_dele_ = "0".
        PageList<WorkOrderInformation> pageList = baseService.queryWorkOrderInformation(queryFilter);
        return pageList;
    }

    /**
     * Looks up by primary key only; no is_dele_ condition is added here, so a logically deleted
     * order can still be fetched by id.
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询工单信息", httpMethod = "GET", notes = "根据ID查询工单信息")
    public WorkOrderInformation get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // The result comes from the manager's own lookup; a missing id yields whatever that method
        // returns, with no error raised here.
        return baseService.getWorkOrderInformationById(id);
    }

    /**
     * 批量删除多个工单信息
     *
     * @throws Exception
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除工单信息", httpMethod = "DELETE", notes = "批量删除工单信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // A physical delete through the inherited removeByIds, unlike the logical delete below.
        // Spring splits a comma-separated ids value into the array, so "a,b" becomes ["a","b"].
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult(true, "删除成功");
    }

    /**
     * 逻辑删除工单信息
     *
     * @throws Exception
     */
    @RequestMapping(value = "/updateWorkOrderInformation", method = RequestMethod.DELETE, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "逻辑删除工单信息", httpMethod = "DELETE", notes = "逻辑删除工单信息")
    public CommonResult<String> updateBeginApplyFor(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids string skips the update but still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // split does not trim, so "a, b" yields " b", which matches no id_ value and leaves
            // that row undeleted.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<WorkOrderInformation> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, only the is_dele_ column set on the wrapper is written, and only
            // for rows whose id_ is in the list; the rows themselves stay in the table.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult(true, "删除成功");
    }

    /**
     * 保存,修改
     * 工单信息 使用VO进行数据接口交互
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改工单信息VO", httpMethod = "POST")
    public CommonResult<WorkOrderInformationVo> saveVo(@ApiParam(name = "vo", value = "工单信息Vo") @RequestBody WorkOrderInformationVo vo) throws Exception {
        // Bill-of-quantities lines are de-duplicated by contract item before saving; a null or
        // empty list is passed on unchanged.
        List<BillOfQuantities> billOfQuantities = vo.getBillOfQuantities();
        if(null != billOfQuantities && billOfQuantities.size() > 0){
            // The TreeSet treats lines with equal contractItemId as duplicates and keeps the first
            // one it sees, and the copied list comes out sorted by that id. For example, ids B, A,
            // B become A, B with the first B kept. A null contractItemId makes the comparator
            // throw.
            billOfQuantities = billOfQuantities.stream().collect(Collectors.collectingAndThen(
                    Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getContractItemId()))), ArrayList::new));
            vo.setBillOfQuantities(billOfQuantities);
        }

        String msg = "添加成功";
        // The create-or-update choice rests on the nested work order's id, so the vo must carry a
        // non-null workOrderInformation or this line throws.
        if (StringUtils.isEmpty(vo.getWorkOrderInformation().getId())) {
            baseService.saveVo(vo);
        } else {
            msg = "修改成功";
            baseService.updateVo(vo);
        }
        // The same vo object is returned, so any changes the manager made to it during save or
        // update reach the caller.
        return new CommonResult(true, msg, vo);
    }

    /**
     * 根据ID查询 VO 实体
     * 工单信息 使用VO进行数据接口交互
     *
     * @throws Exception 抛错
     */
    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询工单信息vo", httpMethod = "GET", notes = "根据ID查询工单信息vo")
    public WorkOrderInformationVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // The manager assembles the vo; this handler adds no is_dele_ check or null handling.
        WorkOrderInformationVo vo = baseService.getVo(id);
        return vo;
    }

    /**
     * 获取所有的养护工单状态
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "getWorkOrderVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取所有的养护工单状态", httpMethod = "POST", notes = "获取所有的养护工单状态")
    public PageList<WorkOrderVo> getWorkOrderVo(@ApiParam(required = true, name = "queryFilter", value = "查询参数对象") @RequestBody QueryFilter queryFilter) throws Exception {
        // The filter is a raw QueryFilter, so its fields are not tied to the work-order entity
        // type.
        return this.baseService.getWorkOrderVo(queryFilter);
    }

    /**
     * 最终审核
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "approve", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "最终审核", httpMethod = "POST", notes = "获取所有的养护工单状态")
    public CommonResult<String> approve(@ApiParam(name = "id", value = "工单id", required = true) @RequestParam(value = "id", required = true) String id, @ApiParam(name = "state", value = "是否通过 0驳回 1通过", required = true) @RequestParam(value = "state", required = true) Integer state) {
        // state is documented as 0 for reject and 1 for pass, but this handler forwards any
        // integer without checking it.
        this.baseService.approve(id, state);
        return new CommonResult(true, "操作完成");
    }

    /**
     * startDate and endDate bind as optional request parameters even though the mapping is POST;
     * null values reach the manager unchanged.
     */
    @RequestMapping(value = "getWorkCountVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取所有的养护工单数量", httpMethod = "POST", notes = "获取所有的养护工单状态")
    public List<OrgVO> getWorkCountVo(String startDate,String endDate) throws Exception {
        return this.baseService.getWorkOrderCount(startDate, endDate);
    }

    /**
     * Time range and road segment travel inside the posted filter rather than as separate
     * parameters.
     */
    @RequestMapping(value = "getWorkOrder", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "根据开始、结束时间", httpMethod = "POST", notes = "根据开始、结束时间")
    public PageList<WorkOrderDiseaseVo> getWorkOrder(@ApiParam(required = true, name = "queryFilter", value = "查询参数对象（startTime开始时间 endTime 结束时间 " +
            "roadId 路段id）") @RequestBody QueryFilter queryFilter) throws Exception {
        // Result paging follows the filter's page bean.
        return this.baseService.getWorkOrder(queryFilter);
    }

    /**
     * 已办工单
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "getDoneInstList", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取用户经办的流程实例", httpMethod = "POST", notes = "获取用户的已办事宜，参数status表示流程状态，不填表示查询所有")
    public PageList<Map<String, Object>> getWorkOrderEnd(
            @ApiParam(required = true, name = "queryFilter", value = "查询参数对象") @RequestBody QueryFilter queryFilter,
            @ApiParam(name = "status", value = "流程状态",
                    allowableValues = "running,end,manualend,cancel,back,revoke,revokeToStart", required = false)
            @RequestParam(required = false) String status,
            HttpServletResponse response) throws Exception {
        // The manager's result is unwrapped with get() and cast to PageList, so this blocks until
        // the result is available. A null status is passed through and, per the parameter notes,
        // means all statuses.
        return (PageList) baseService.getDoneInstList(baseContext.getCurrentUserAccout(),queryFilter,status).get();
    }

    /**
     * 待办事宜
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "getTodoList", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取用户的待办事宜", httpMethod = "POST", notes = "获取用户的待办事宜")
    public PageList<Map<String, Object>> getTodoList(
            @ApiParam(required = true, name = "queryFilter", value = "查询参数对象") @RequestBody QueryFilter<DefaultBpmTask> queryFilter) throws Exception {
        // Rewrites the query fields only when the client sent some; otherwise the filter is
        // forwarded as received.
        if(BeanUtils.isNotEmpty(queryFilter.getQuerys())&&queryFilter.getQuerys().size()>0){
            List<QueryField> fields= new ArrayList<>();
            Iterator<QueryField> iterator = queryFilter.getQuerys().iterator();
            while (iterator.hasNext()){
                QueryField field = iterator.next();
                // An urgentStateValue field is not passed to the task query; it is replaced by a
                // PROC_DEF_KEY_ IN condition in group groupUrgent.
                if("urgentStateValue".equals(field.getProperty())){
                    field.setGroup("groupUrgent");
                    field.setRelation(FieldRelation.AND);
                    QueryFilter<DefaultBpmDefinition> defFilter = QueryFilter.build();
                    defFilter.addFilter("IS_MAIN_", "Y", QueryOP.EQUAL);
                    defFilter.addFilter("SHOW_URGENT_STATE_", "1", QueryOP.EQUAL);
                    // The definition query may return rows whose getRows is empty, which the check
                    // below treats as no matches.
                    PageList<DefaultBpmDefinition> query = bpmDefinitionManager.query(defFilter);
                    List<String> defKeys=new ArrayList<>();
                    // The "-1" entry keeps the IN list non-empty, so the condition is still valid
                    // when no definition qualifies.
                    defKeys.add("-1");
                    if(BeanUtils.isNotEmpty(query.getRows())){
                        for (DefaultBpmDefinition def:query.getRows()
                        ) {
                            defKeys.add(def.getDefKey());
                        }
                    }
                    // Restricts pending tasks to process definitions that are main versions with
                    // the urgent state shown.
                    fields.add(new QueryField("PROC_DEF_KEY_",defKeys,QueryOP.IN,FieldRelation.AND,"groupUrgent"));
                }else{
                    // Fields other than urgentStateValue are copied across unchanged and in their
                    // original order.
                    fields.add(field);
                }
            }
            // The rebuilt list replaces the original, so the urgency field the client sent is no
            // longer part of the query.
            queryFilter.setQuerys(fields);
        }
        // Groups are ANDed, so the groupUrgent condition narrows the results instead of widening
        // them.
        queryFilter.setGroupRelation(FieldRelation.AND);
        //获取待办信息
        PageList<DefaultBpmTask> pageList = (PageList<DefaultBpmTask>)iFlowService.getTodoList(baseContext.getCurrentUserAccout(), queryFilter).get();
        // Paging was done by the flow service, so the rows below are at most one page of tasks.
        List<DefaultBpmTask> rows = pageList.getRows();
        PageList<Map<String, Object>> mapPageList = new PageList<>();
        List<Map<String, Object>> mapPageListRows = mapPageList.getRows();
        // A fresh PageList may not have a rows list yet, so one is created before rows are added.
        if(null == mapPageListRows){
            mapPageListRows = new ArrayList<>();
        }
        //遍历待办信息
        for(DefaultBpmTask row:rows){
            //实例id获取养护工单id
            String bizKey = this.baseService.getBizkey(row.getBpmnInstId());
            // Tasks whose process instance has no business key cannot be linked to a work order
            // and are left out.
            if(StringUtils.isEmpty(bizKey)){
                continue;
            }
            //根据工单id获取工单信息
            WorkOrderInformation workOrderInformation = this.baseService.getById(bizKey);
            // Tasks whose key matches no work order are also dropped, so a page can come back with
            // fewer rows than its page size.
            if(null != workOrderInformation){
                //根据路段id获取路段信息
                Road road = this.baseService.getRoad(workOrderInformation.getRoadSegmentId());
                //bean转map
                Map<String, Object> map = BeanUtil.beanToMap(row);
                //组合工单信息
                workOrderInformation.setRoad(road);
                //组合工单信息
                map.put("workOrderInformation", workOrderInformation);
                // Each returned row is the task's own properties plus a workOrderInformation entry
                // with its road attached; each task costs up to three manager calls.
                mapPageListRows.add(map);
            }
        }
        // Page size, page number and total are copied from the task query, so the total still
        // counts tasks that the loop dropped. For example, 10 tasks with 2 unmatched give 8 rows
        // but a total of 10.
        mapPageList.setPageSize(pageList.getPageSize());
        mapPageList.setPage(pageList.getPage());
        mapPageList.setTotal(pageList.getTotal());
        mapPageList.setRows(mapPageListRows);
        return mapPageList;
    }

    /**
     * 桥梁档案-养护工单
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "getWorkOrderVoByBridge", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "桥梁档案-养护工单", httpMethod = "POST", notes = "桥梁档案-养护工单")
    public PageList<WorkOrderVo> getWorkOrderVoByBridge(@ApiParam(required = true, name = "workOrderByBridgeVo", value = "查询参数对象") @RequestBody WorkOrderAndBaseIdVo workOrderByBridgeVo) throws Exception {
        // The four archive endpoints share one request vo type; each calls the manager method for
        // its own structure type.
        return this.baseService.getWorkOrderVoByBridge(workOrderByBridgeVo);
    }

    /**
     * 隧道档案-养护工单
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "getWorkOrderVoByTunnel", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "隧道档案-养护工单", httpMethod = "POST", notes = "根据隧道ID查询养护工单列表")
    public PageList<WorkOrderVo> getWorkOrderVoByTunnel(@ApiParam(required = true, name = "workOrderByBridgeVo", value = "查询参数对象") @RequestBody WorkOrderAndBaseIdVo workOrderByBridgeVo) throws Exception {
        // Same request shape as the bridge endpoint, sent to the tunnel query.
        return this.baseService.getWorkOrderVoByTunnel(workOrderByBridgeVo);
    }

    /**
     * 涵洞档案-养护工单
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "getWorkOrderVoByCulvert", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "涵洞档案-养护工单", httpMethod = "POST", notes = "根据涵洞ID查询养护工单列表")
    public PageList<WorkOrderVo> getWorkOrderVoByCulvert(@ApiParam(required = true, name = "workOrderByBridgeVo", value = "查询参数对象") @RequestBody WorkOrderAndBaseIdVo workOrderByBridgeVo) throws Exception {
        // Same request shape, sent to the culvert query.
        return this.baseService.getWorkOrderVoByCulvert(workOrderByBridgeVo);
    }

    /**
     * 边坡档案-养护工单
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "getWorkOrderVoBySideSlope", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "边坡档案-养护工单", httpMethod = "POST", notes = "根据边坡ID查询养护工单列表")
    public PageList<WorkOrderVo> getWorkOrderVoBySideSlope(@ApiParam(required = true, name = "workOrderByBridgeVo", value = "查询参数对象") @RequestBody WorkOrderAndBaseIdVo workOrderByBridgeVo) throws Exception {
        // Same request shape, sent to the side-slope query.
        return this.baseService.getWorkOrderVoBySideSlope(workOrderByBridgeVo);
    }

    /**
     * 单个工单导出
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "exportWorkOrder", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "单个工单导出", httpMethod = "GET", notes = "单个工单导出")
    public void exportWorkOrder(@ApiParam(name = "ids", value = "工单id用逗号分割", required = true) @RequestParam String ids,
                                HttpServletResponse response) throws Exception {
        // ids is passed on as one unsplit comma-separated string; the manager writes the file into
        // the response.
        this.baseService.exportWorkOrder(ids, response);
    }

    /**
     * 按照时间导出工单
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "exportWorkOrders", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "按照时间导出工单", httpMethod = "GET", notes = "按照时间导出工单")
    public void exportWorkOrders(@ApiParam(name = "startTime", value = "开始时间yyyy-MM-dd", required = true) @RequestParam String startTime,
                                 @ApiParam(name = "endTime", value = "结束时间yyyy-MM-dd", required = true) @RequestParam String endTime,
                                 @ApiParam(name = "contractId", value = "养护合同ID", required = true) @RequestParam String contractId,
                                 HttpServletResponse response) throws Exception {
        // The type argument is fixed to "2" for this endpoint, so callers cannot choose it.
        String type = "2";
        this.baseService.exportWorkOrders(startTime, endTime, contractId,type, response);
    }

    /**
     * 按照时间导出工单-已办工单导出
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "exportWorkOrdersConstruction", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "按照时间导出工单 -已办工单导出", httpMethod = "GET", notes = "按照时间导出工单")
    public void exportWorkOrdersConstruction(@ApiParam(name = "startTime", value = "开始时间yyyy-MM-dd", required = true) @RequestParam String startTime,
                                             @ApiParam(name = "endTime", value = "结束时间yyyy-MM-dd", required = true) @RequestParam String endTime,
                                 @ApiParam(name = "contractId", value = "养护合同ID", required = true) @RequestParam String contractId,
                                 HttpServletResponse response) throws Exception {
        // Uses the same fixed type as exportWorkOrders, but the construction export method on the
        // manager.
        String type = "2";
        this.baseService.exportWorkOrdersConstruction(startTime, endTime, contractId,type, response);
    }

    /**
     * 获取承包方负责人信息
     *
     * @throws Exception 抛错
     */
    @RequestMapping(value = "getPrincipal", method = RequestMethod.GET, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取承包方负责人信息", httpMethod = "GET", notes = "获取承包方负责人信息")
    public List<User> getPrincipal(@ApiParam(required = true, name = "userId", value = "承包方经办人ID") String userId) throws Exception {
        // The contractor handler's id is forwarded unchanged; an absent userId binds as null.
        return this.baseService.getPrincipal(userId);
    }

    /**
     * 删除工单信息
     *
     * @throws Exception
     */
    @RequestMapping(value = "/deleWorkOrderInformation", method = RequestMethod.DELETE, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "删除工单信息", httpMethod = "DELETE", notes = "删除工单信息")
    public CommonResult<String> deleWorkOrderInformation(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // Blank ids skip the manager call and still return success.
        if (StringUtils.isNotBlank(ids)) {
            // The manager decides whether these orders may be deleted; a false result becomes a
            // failure response instead of an exception.
            boolean result = baseService.deleWorkOrderInformation(ids);
            if(!result){
                return new CommonResult(false,"该工单不允许删除");
            }
        }
        return new CommonResult(true, "删除工单成功");
    }
}
