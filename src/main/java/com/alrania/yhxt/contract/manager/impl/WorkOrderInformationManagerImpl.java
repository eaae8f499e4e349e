/*
 * Implements the maintenance work-order service. It saves and edits a work order together with its
 * in-contract and out-of-contract bill lines, its linked diseases and four stages of attachments.
 * Final approval books the order's money into the road's yearly budget, or takes it back out. The
 * service also feeds workflow, structure, statistics, report and Excel export views. Most reads go
 * through fillOrders, which attaches roads and category names in batch, and then through billsOf,
 * contractOf and diseasesOf for each order. Report methods list an organization's roads, fetch
 * per-road aggregates keyed by roadId, and build one row per road, with missing aggregates counted
 * as zero.
 */
package com.alrania.yhxt.contract.manager.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.sysConfig.persistence.manager.SysIdentityManager;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.dao.UserDao;
import com.alrania.uc.model.Org;
import com.alrania.uc.model.User;
import com.alrania.workflow.runtime.manager.IFlowManager;
import com.alrania.yhxt.basedata.dao.AccessoryDao;
import com.alrania.yhxt.basedata.dao.BizCourseDetailsDao;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.basedata.model.BizCourseDetails;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.budget.dao.BizYearBudgetDetailedLogDao;
import com.alrania.yhxt.budget.dao.YearBudgetDao;
import com.alrania.yhxt.budget.dao.YearBudgetDetailedDao;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.budget.model.YearBudgetDetailed;
import com.alrania.yhxt.budget.model.YearBudgetDetailedLog;
import com.alrania.yhxt.contract.dao.ContractDao;
import com.alrania.yhxt.contract.dao.ContractItemDao;
import com.alrania.yhxt.contract.dao.WorkOrderInformationDao;
import com.alrania.yhxt.contract.manager.BillOfQuantitiesManager;
import com.alrania.yhxt.contract.manager.WorkOrderInformationManager;
import com.alrania.yhxt.contract.model.BillOfQuantities;
import com.alrania.yhxt.contract.model.Contract;
import com.alrania.yhxt.contract.model.ContractItem;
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
import com.alrania.yhxt.contract.vo.WorkOrderParamVo;
import com.alrania.yhxt.contract.vo.WorkOrderVo;
import com.alrania.yhxt.disease.dao.DiseaseDao;
import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.alrania.yhxt.statistics.vo.Org4AppVO;
import com.alrania.yhxt.statistics.vo.OrgVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.alrania.yhxt.util.PoiStyleUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 工单的主表 业务实现类
 * </p>
 * 工单状态 STATUS_（STATUS_VALUE_ 为其名称）：1 派单中，2 施工中，3 施工单位验收，4 审核中，5 已完成；
 * OVERDUE_ = 1 为逾期。工程量清单的 BILL_TYPE_ 为“合同内”或“合同外”；工单附件（biz_accessory）的
 * SOURCE_ID_ 为工单ID，TYPE_ 为阶段：pre 施工前、und 施工中、suf 施工后、workOrder 派单附件。
 */
@Service
public class WorkOrderInformationManagerImpl extends BaseManagerImpl<WorkOrderInformationDao, WorkOrderInformation> implements WorkOrderInformationManager {

    /** 已完成 */
    public static final String STATUS_FINISH = "5";
    /** 施工中 */
    public static final String STATUS_CONSTRUCTION = "2";
    /** 合同内清单 */
    public static final String BILL_IN = "合同内";
    /** 合同外清单 */
    public static final String BILL_OUT = "合同外";
    /** 工单附件阶段 */
    public static final String ACC_PRE = "pre";
    /**
     * These stage codes are written to TYPE_ by saveAccessories and matched by accessoriesOf and
     * replaceAccessories. Changing a value would hide attachments already stored under the old
     * code.
     */
    public static final String ACC_UND = "und";
    public static final String ACC_SUF = "suf";
    public static final String ACC_WORK_ORDER = "workOrder";
    /** 养护工单流程定义 key */
    private static final String PROC_DEF_KEY = "yhgd";
    /**
     * Turns the 4-place ratio from rate into a percentage inside percent.
     */
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * Bill lines are always read and written through billOfQuantitiesManager. The other tables are
     * reached through their mappers directly.
     */
    @Resource
    private BillOfQuantitiesManager billOfQuantitiesManager;
    @Resource
    private ContractDao contractDao;
    @Resource
    private ContractItemDao contractItemDao;
    @Resource
    private AccessoryDao accessoryDao;
    @Resource
    private DiseaseDao diseaseDao;
    @Resource
    private RoadDao roadDao;
    @Resource
    private BizCourseDetailsDao bizCourseDetailsDao;
    @Resource
    private YearBudgetDao yearBudgetDao;
    @Resource
    private YearBudgetDetailedDao yearBudgetDetailedDao;
    @Resource
    private BizYearBudgetDetailedLogDao yearBudgetDetailedLogDao;
    @Resource
    private OrgDao orgDao;
    @Resource
    private UserDao userDao;
    /**
     * Its getDoneInstList returns a future: getDoneInstList here transforms it, and doneOrderIds
     * blocks on it.
     */
    @Resource
    private IFlowManager iFlowManager;
    /**
     * Supplies the next serial job number for new orders, under the yhgd key.
     */
    @Resource
    private SysIdentityManager sysIdentityManager;
    /**
     * Supplies the current user account for doneOrderIds, and is passed to OrgRoadTree so it can
     * resolve the current or root organization.
     */
    @Resource
    private BaseContext baseContext;

    // ------------------------------------------------------------------ 工单及其 VO

    /**
     * 分页查询工单，并带上路段和类别、细目类别名称
     */
    @Override
    public PageList<WorkOrderInformation> queryWorkOrderInformation(QueryFilter<WorkOrderInformation> queryFilter) {
        // query applies the filter and paging. fillOrders then decorates the returned rows in
        // place, so the page keeps its totals while its rows gain road and category names.
        PageList<WorkOrderInformation> pageList = query(queryFilter);
        fillOrders(pageList.getRows());
        return pageList;
    }

    /**
     * 按ID取工单，带路段和类别名称；没有时为 null
     */
    @Override
    public WorkOrderInformation getWorkOrderInformationById(String id) {
        // Wrapping the single order in singletonList lets it reuse the batch decorator. It is
        // changed in place, so the returned object carries the names.
        WorkOrderInformation order = getById(id);
        if (order != null) {
            fillOrders(Collections.singletonList(order));
        }
        return order;
    }

    /**
     * 新增工单及其合同内、合同外清单、病害关联和四类附件。工单号为空时取流水号 yhgd。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(WorkOrderInformationVo vo) {
        WorkOrderInformation order = vo.getWorkOrderInformation();
        // IS_DELE_ is forced to '0' so the new order appears in every query here that filters on
        // IS_DELE_ = '0'.
        order.setIsDele("0");
        // isBlank also treats a whitespace-only job number as missing, so it gets replaced by the
        // next serial.
        if (StringUtils.isBlank(order.getJobNumber())) {
            order.setJobNumber(sysIdentityManager.nextId(PROC_DEF_KEY));
        }
        // A null disease list leaves DISEASE_ID_ as sent. An empty list becomes null through
        // diseaseIds, so an empty string is never stored.
        if (vo.getDiseases() != null) {
            order.setDiseaseId(diseaseIds(vo.getDiseases()));
        }
        // Save must come first: the id read from the order after save is written into every bill
        // and attachment below.
        save(order);
        // Both lists go to the same bill table. The only thing that tells them apart is the
        // BILL_TYPE_ stamped by saveBills.
        saveBills(order.getId(), vo.getBillOfQuantities(), BILL_IN);
        saveBills(order.getId(), vo.getBillOutOfQuantities(), BILL_OUT);
        saveAccessories(order.getId(), vo.getAccessoriesPre(), ACC_PRE);
        saveAccessories(order.getId(), vo.getAccessoriesUnd(), ACC_UND);
        saveAccessories(order.getId(), vo.getAccessoriesSuf(), ACC_SUF);
        saveAccessories(order.getId(), vo.getAccessoriesWorkOrder(), ACC_WORK_ORDER);
    }

    /**
     * 修改工单。给出的（非 null）清单、附件、病害列表替换原有的同类数据，未给出的保持不变。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(WorkOrderInformationVo vo) {
        WorkOrderInformation order = vo.getWorkOrderInformation();
        // Same rule as in saveVo: null keeps the stored disease ids, and an empty list clears
        // them.
        if (vo.getDiseases() != null) {
            order.setDiseaseId(diseaseIds(vo.getDiseases()));
        }
        // The order update and all replacements share this transaction, so a failure in any
        // replacement also rolls back the order change.
        update(order);
        String id = order.getId();
        // Each group is handled on its own. A null list leaves that group as stored; an empty list
        // deletes every row of the group.
        replaceBills(id, vo.getBillOfQuantities(), BILL_IN);
        replaceBills(id, vo.getBillOutOfQuantities(), BILL_OUT);
        replaceAccessories(id, vo.getAccessoriesPre(), ACC_PRE);
        replaceAccessories(id, vo.getAccessoriesUnd(), ACC_UND);
        replaceAccessories(id, vo.getAccessoriesSuf(), ACC_SUF);
        replaceAccessories(id, vo.getAccessoriesWorkOrder(), ACC_WORK_ORDER);
    }

    /**
     * 工单VO：工单、合同内/外清单、关联病害、合同和四类附件；工单不存在时为 null
     */
    @Override
    public WorkOrderInformationVo getVo(String id) {
        // Reuses getWorkOrderInformationById, so the order in the VO already has its road and
        // names. A missing order returns null before any child query runs.
        WorkOrderInformation order = getWorkOrderInformationById(id);
        if (order == null) {
            return null;
        }
        WorkOrderInformationVo vo = new WorkOrderInformationVo();
        vo.setWorkOrderInformation(order);
        List<BillOfQuantities> bills = billsOf(id);
        // Any type other than 合同外, including null, counts as in-contract. replaceBills deletes
        // using the same split, so editing and reading see the same groups.
        vo.setBillOfQuantities(bills.stream().filter(b -> !BILL_OUT.equals(b.getBillType())).collect(Collectors.toList()));
        vo.setBillOutOfQuantities(bills.stream().filter(b -> BILL_OUT.equals(b.getBillType())).collect(Collectors.toList()));
        vo.setDiseases(diseasesOf(order));
        vo.setContract(contractOf(order));
        // All live attachments of the order are loaded in one query and split by stage in memory.
        List<Accessory> accessories = accessoryDao.selectList(new QueryWrapper<Accessory>().eq("SOURCE_ID_", id).eq("IS_DELE_", "0"));
        vo.setAccessoriesPre(accessoriesOf(accessories, ACC_PRE));
        vo.setAccessoriesUnd(accessoriesOf(accessories, ACC_UND));
        vo.setAccessoriesSuf(accessoriesOf(accessories, ACC_SUF));
        vo.setAccessoriesWorkOrder(accessoriesOf(accessories, ACC_WORK_ORDER));
        return vo;
    }

    /**
     * 未删除工单的分页列表，每行带最近的审批意见、合同和清单科目
     */
    @Override
    public PageList<WorkOrderVo> getWorkOrderVo(QueryFilter queryFilter) {
        QueryWrapper<WorkOrderInformation> wrapper = convert2Wrapper(queryFilter, WorkOrderInformation.class);
        // The IS_DELE_ condition is ANDed onto whatever the filter built, so a filter cannot bring
        // deleted orders back.
        wrapper.eq("IS_DELE_", "0");
        return toWorkOrderVoPage(baseMapper.selectPage(convert2IPage(queryFilter.getPageBean()), wrapper));
    }

    /**
     * 未删除工单（带合同、病害、合同内外清单）的分页列表。params 可带 startTime、endTime（创建日期，yyyy-MM-dd，含当天）
     * 和 roadId（路段ID）。
     */
    @Override
    public PageList<WorkOrderDiseaseVo> getWorkOrder(QueryFilter query) {
        QueryWrapper<WorkOrderInformation> wrapper = convert2Wrapper(query, WorkOrderInformation.class);
        wrapper.eq("IS_DELE_", "0");
        // A null params map is treated as empty, so every optional condition below is skipped.
        Map<String, Object> params = query.getParams() == null ? new HashMap<>() : query.getParams();
        String roadId = string(params.get("roadId"));
        // The boolean first argument makes MyBatis-Plus add the road condition only when roadId is
        // not blank.
        wrapper.eq(StringUtils.isNotBlank(roadId), "ROAD_SEGMENT_ID_", roadId);
        betweenDays(wrapper, string(params.get("startTime")), string(params.get("endTime")));
        IPage<WorkOrderInformation> page = baseMapper.selectPage(convert2IPage(query.getPageBean()), wrapper);
        fillOrders(page.getRecords());
        // page.convert keeps the page numbers and total while mapping each record. Each row then
        // runs its own contract, disease and bill queries, so the cost grows with the page size.
        return new PageList<>(page.convert(order -> {
            WorkOrderDiseaseVo vo = new WorkOrderDiseaseVo();
            vo.setWorkOrderInformation(order);
            vo.setContract(contractOf(order));
            vo.setDiseaseList(diseasesOf(order));
            List<BillOfQuantities> bills = billsOf(order.getId());
            vo.setBillOfQuantities(bills.stream().filter(b -> !BILL_OUT.equals(b.getBillType())).collect(Collectors.toList()));
            vo.setBillOutOfQuantities(bills.stream().filter(b -> BILL_OUT.equals(b.getBillType())).collect(Collectors.toList()));
            return vo;
        }));
    }

    /**
     * 逻辑删除多个工单（逗号分隔）。已发起流程（有流程实例ID）的工单不允许删除：只要其中有一个，
     * 就一个也不删并返回 false。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean deleWorkOrderInformation(String ids) {
        // Splits on commas, trims, and drops empty parts, so "a, ,b," gives [a, b]. An input with
        // no ids returns true without touching the database.
        List<String> idList = Arrays.stream(ids.split(",")).map(String::trim).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
        if (idList.isEmpty()) {
            return true;
        }
        // listByIds returns only the ids that exist. Unknown ids pass the check and remain in the
        // update below, where they match no row.
        List<WorkOrderInformation> orders = listByIds(idList);
        // The check runs before any write, which makes the delete all-or-nothing: one order with a
        // process instance id rejects the whole batch.
        if (orders.stream().anyMatch(o -> StringUtils.isNotBlank(o.getProcInsId()))) {
            return false;
        }
        UpdateWrapper<WorkOrderInformation> wrapper = new UpdateWrapper<>();
        // A single UPDATE flags every id. Passing a null entity means only the set column changes.
        wrapper.in("ID_", idList).set("IS_DELE_", "1");
        update(null, wrapper);
        return true;
    }

    /**
     * 最终审核。state 为 1 时通过：工单已完成（状态 5），并把工单总金额（元，折合万元）记入其路段当年
     * 年度预算的日常养护明细（形象进度与预算已完成金额），写一条预算变更日志；其它值作废：只记审核状态，
     * 原已通过的工单冲回记入的金额。工单不存在时不做任何事。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void approve(String workId, Integer state) {
        WorkOrderInformation order = getById(workId);
        if (order == null) {
            return;
        }
        // Both flags use Integer.valueOf(1).equals, so a null stored state or a null argument
        // counts as not approved instead of throwing.
        boolean wasApproved = Integer.valueOf(1).equals(order.getApproveState());
        boolean approved = Integer.valueOf(1).equals(state);
        UpdateWrapper<WorkOrderInformation> wrapper = new UpdateWrapper<>();
        wrapper.eq("ID_", workId).set("APPROVE_STATE_", state);
        if (approved) {
            // A missing end time is set to today on the in-memory order as well as in the update.
            // bookBudget reads that field to choose the budget year.
            if (order.getEndTime() == null) {
                order.setEndTime(LocalDate.now());
            }
            wrapper.set("STATUS_", STATUS_FINISH).set("STATUS_VALUE_", "已完成").set("IS_COMPLETE_", 1)
                    .set("END_TIME_", order.getEndTime());
        }
        // The status row is written before the budget. Both run in this transaction, so a failing
        // budget write also undoes the status change.
        update(null, wrapper);
        // Money moves only when the approval state changes. Re-approving an approved order, or
        // rejecting one that was never approved, books nothing, so repeated calls never count the
        // amount twice. Example: stored 1 with state 2 reverses; stored null with state 1 books.
        if (approved && !wasApproved) {
            bookBudget(order, 1);
        } else if (!approved && wasApproved) {
            bookBudget(order, 0);
        }
    }

    /**
     * 把工单金额记入（type 1）或冲回（type 0）路段在工单结束年份（没有时为今年）的日常养护预算明细
     */
    private void bookBudget(WorkOrderInformation order, int type) {
        // With no amount or no road there is nothing to book, and the method returns without
        // writing a log entry.
        if (order.getTotalMoney() == null || StringUtils.isBlank(order.getRoadSegmentId())) {
            return;
        }
        // On a reversal the order is the one read before the update, so its stored end time (set
        // at approval if it was missing) picks the year.
        int year = order.getEndTime() == null ? LocalDate.now().getYear() : order.getEndTime().getYear();
        // limit 1 takes a single live budget of the road and year if several exist. With no
        // budget, the amount is not booked and no error is raised.
        YearBudget budget = yearBudgetDao.selectOne(new QueryWrapper<YearBudget>().eq("IS_DELE_", "0")
                .eq("ROAD_SEGMENT_ID_", order.getRoadSegmentId()).eq("ASCRIPTION_YEAR_", year).last("limit 1"));
        if (budget == null) {
            return;
        }
        // Only the detail row with type RCJF and item RCYH receives the amount; the other detail
        // rows of the budget stay as they are.
        YearBudgetDetailed detailed = yearBudgetDetailedDao.selectOne(new QueryWrapper<YearBudgetDetailed>()
                .eq("YEAR_BUDGET_ID_", budget.getId()).eq("IS_DELE_", "0").eq("BUDGET_TYPE_", "RCJF")
                .eq("BUDGET_ITEM_", "RCYH").last("limit 1"));
        if (detailed == null) {
            return;
        }
        // The amount goes through String.valueOf so a float or double brings no binary noise.
        // Dividing by 10000 at 6 places converts yuan to ten-thousands: 12345.6 becomes 1.234560.
        BigDecimal money = new BigDecimal(String.valueOf(order.getTotalMoney())).divide(new BigDecimal(10000), 6, RoundingMode.HALF_UP);
        // A reversal subtracts exactly what a booking adds. Null running totals are read as zero
        // through nvl.
        BigDecimal change = type == 1 ? money : money.negate();
        detailed.setImageProgress(nvl(detailed.getImageProgress()).add(change));
        yearBudgetDetailedDao.updateById(detailed);
        // The detail's image progress and the budget's already-completed total move by the same
        // change, so the two stay in step.
        budget.setAlreadyCount(nvl(budget.getAlreadyCount()).add(change));
        yearBudgetDao.updateById(budget);
        // The log keeps the positive amount, with type 1 or 0, so the direction is read from type
        // and not from the sign.
        YearBudgetDetailedLog log = new YearBudgetDetailedLog();
        log.setYearBudgetId(budget.getId());
        log.setYearBudgetDetailId(detailed.getId());
        log.setWorkOrderInformationId(order.getId());
        log.setAscriptionYear(year);
        log.setTaxMoney(money);
        log.setType(type);
        log.setRemark(type == 1 ? "养护工单最终审核通过：" + order.getJobNumber() : "养护工单作废：" + order.getJobNumber());
        log.setLogTime(LocalDateTime.now());
        yearBudgetDetailedLogDao.insert(log);
    }

    // ------------------------------------------------------------------ 流程

    /**
     * 用户经办的流程实例中业务主键为工单的行，每行加上 workOrderInformation（带路段）；分页数据取自流程的分页。
     */
    @Override
    public CompletableFuture<PageList<Map<String, Object>>> getDoneInstList(String account, QueryFilter filter, String status) throws Exception {
        // thenApply maps the flow page when it arrives. Rows whose bizKey is empty or does not
        // resolve to a work order are dropped.
        return iFlowManager.getDoneInstList(account, filter, status).thenApply(page -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : page.getRows()) {
                String bizKey = string(row.get("bizKey"));
                WorkOrderInformation order = StringUtils.isEmpty(bizKey) ? null : getById(bizKey);
                if (order != null) {
                    order.setRoad(getRoad(order.getRoadSegmentId()));
                    // A LinkedHashMap copy keeps the flow's column order and leaves the original
                    // row untouched.
                    Map<String, Object> map = new LinkedHashMap<>(row);
                    map.put("workOrderInformation", order);
                    rows.add(map);
                }
            }
            PageList<Map<String, Object>> result = new PageList<>();
            // page, pageSize and total are copied from the flow page, so they describe the flow
            // rows as they were before the filtering above.
            result.setPage(page.getPage());
            result.setPageSize(page.getPageSize());
            result.setTotal(page.getTotal());
            result.setRows(rows);
            return result;
        });
    }

    /**
     * 引擎流程实例ID对应的业务主键（工单ID）
     */
    @Override
    public String getBizkey(String bpmnInstId) {
        // An empty id returns null without a database call.
        return StringUtils.isEmpty(bpmnInstId) ? null : baseMapper.getBizKey(bpmnInstId);
    }

    /**
     * Returns null for an empty id without querying, so callers can pass an order's road id
     * without checking it first.
     */
    @Override
    public Road getRoad(String roadId) {
        return StringUtils.isEmpty(roadId) ? null : roadDao.selectById(roadId);
    }

    // ------------------------------------------------------------------ 结构物档案

    /**
     * 关联了该桥梁病害的工单
     */
    @Override
    public PageList<WorkOrderVo> getWorkOrderVoByBridge(WorkOrderAndBaseIdVo workOrderVo) {
        // The bridge, tunnel, culvert and side-slope lookups differ only in name; each delegates
        // unchanged to getWorkOrderVoByStructure.
        return getWorkOrderVoByStructure(workOrderVo);
    }

    /**
     * 关联了该隧道病害的工单
     */
    @Override
    public PageList<WorkOrderVo> getWorkOrderVoByTunnel(WorkOrderAndBaseIdVo workOrderVo) {
        return getWorkOrderVoByStructure(workOrderVo);
    }

    /**
     * 关联了该涵洞病害的工单
     */
    @Override
    public PageList<WorkOrderVo> getWorkOrderVoByCulvert(WorkOrderAndBaseIdVo workOrderVo) {
        return getWorkOrderVoByStructure(workOrderVo);
    }

    /**
     * 关联了该边坡病害的工单
     */
    @Override
    public PageList<WorkOrderVo> getWorkOrderVoBySideSlope(WorkOrderAndBaseIdVo workOrderVo) {
        return getWorkOrderVoByStructure(workOrderVo);
    }

    /**
     * 未删除工单中，DISEASE_ID_ 含有结构物（桥梁、隧道、涵洞、边坡的ID互不相同）的某个未删除病害的工单
     */
    private PageList<WorkOrderVo> getWorkOrderVoByStructure(WorkOrderAndBaseIdVo workOrderVo) {
        // A VO without a filter still works: QueryFilter.build() provides one, and its page bean
        // drives the paging.
        QueryFilter<?> filter = workOrderVo.getQueryFilter() == null ? QueryFilter.build() : workOrderVo.getQueryFilter();
        QueryWrapper<WorkOrderInformation> wrapper = convert2Wrapper(filter, WorkOrderInformation.class);
        wrapper.eq("IS_DELE_", "0");
        // The structure id is bound through {0}, not concatenated. FIND_IN_SET matches a disease
        // id only as a whole element of the comma list, so d1 does not match d10. The subquery
        // names biz_work_order_information directly, so the outer query must use that table
        // without an alias.
        wrapper.apply("EXISTS (SELECT 1 FROM biz_disease d WHERE d.IS_DELE_ = '0' AND d.STRUCTURE_ID_ = {0} "
                + "AND FIND_IN_SET(d.ID_, biz_work_order_information.DISEASE_ID_))", workOrderVo.getId());
        return toWorkOrderVoPage(baseMapper.selectPage(convert2IPage(filter.getPageBean()), wrapper));
    }

    // ------------------------------------------------------------------ 工单数量统计

    /**
     * 当前机构（没有时为根机构）下级机构树，各机构路段内创建日期在 [startDate, endDate]（yyyy-MM-dd，为空时不限）
     * 的工单按状态计数。四级以上机构按 COMPANY_IDS_ 含其ID找路段，四级按路段名等于机构名；没有路段的机构去掉。
     */
    @Override
    public List<OrgVO> getWorkOrderCount(String startDate, String endDate) {
        // copyProperties moves the counts from countStatus into each node's VO. It skips id, name
        // and grade, which countStatus leaves empty, so those VO fields are not overwritten.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), OrgVO::new,
                (vo, roadIds) -> BeanUtils.copyProperties(baseMapper.countStatus(roadIds, startDate, endDate, null), vo, "id", "name", "grade"));
    }

    /**
     * App：机构 level（机构ID；为空时为当前机构，再没有时为根机构）本身的工单状态计数。
     * dimension 为 year/month/day 时按 date 的年、年月、年月日（date 形如 2024-05-02 的前 4、7、10 位）统计，
     * 为空时按 date 原样作为创建日期前缀。
     */
    @Override
    public Org4AppVO getWorkOrderCount4App(String level, String dimension, String date) {
        Org org = orgDao.selectById(appOrgId(level));
        Org4AppVO vo = countOfOrg(org, dimension, date);
        // An unknown organization, or one without roads, yields an empty VO rather than null.
        return vo == null ? new Org4AppVO() : vo;
    }

    /**
     * App：机构 level 各直属下级机构的工单状态计数（参数同 getWorkOrderCount4App），没有路段的下级机构不列出
     */
    @Override
    public List<Org4AppVO> getWorkOrderCountList4App(String level, String dimension, String date) {
        // Only live direct children are counted, in ORDER_NO_ order.
        List<Org> children = orgDao.selectList(new QueryWrapper<Org>().eq("IS_DELE_", "0").eq("PARENT_ID_", appOrgId(level))
                .orderByAsc("ORDER_NO_"));
        List<Org4AppVO> list = new ArrayList<>();
        for (Org org : children) {
            Org4AppVO vo = countOfOrg(org, dimension, date);
            // Children without roads return null and are left out, so the list can be shorter than
            // the child list.
            if (vo != null) {
                list.add(vo);
            }
        }
        return list;
    }

    /**
     * A non-blank level is used as the organization id. Otherwise OrgRoadTree supplies the current
     * or root organization id.
     */
    private String appOrgId(String level) {
        if (StringUtils.isNotBlank(level)) {
            return level;
        }
        return OrgRoadTree.currentOrRootOrgId(baseContext);
    }

    /**
     * 机构路段内的工单状态计数；机构不存在或没有路段时为 null
     */
    private Org4AppVO countOfOrg(Org org, String dimension, String date) {
        if (org == null) {
            return null;
        }
        List<String> roadIds = OrgRoadTree.roadIds(org, roadDao);
        if (roadIds.isEmpty()) {
            return null;
        }
        String prefix = date;
        // dimension picks the prefix length: year 4, month 7, day 10, anything else -1, which
        // keeps date as sent. Example: month with 2024-05-02 gives 2024-05.
        int length = "year".equals(dimension) ? 4 : "month".equals(dimension) ? 7 : "day".equals(dimension) ? 10 : -1;
        // A null date, or one not longer than the length, passes through unchanged, so 2024 under
        // day still acts as a year prefix.
        if (prefix != null && length > 0 && prefix.length() > length) {
            prefix = prefix.substring(0, length);
        }
        // Only the prefix is passed; start and end stay null, so no range applies.
        Org4AppVO vo = baseMapper.countStatus(roadIds, null, null, prefix);
        // countStatus leaves id, name and grade empty, so they are filled from the organization
        // here.
        vo.setId(org.getId());
        vo.setName(org.getName());
        vo.setGrade(org.getGrade());
        return vo;
    }

    // ------------------------------------------------------------------ 导出

    /**
     * 导出工单（逗号分隔的ID，每个工单一个工作表）：工单信息和工程量清单。
     */
    @Override
    public void exportWorkOrder(String ids, HttpServletResponse response) throws IOException {
        // Ids are parsed as in the delete. No ids means an empty order list and no sheets.
        List<String> idList = Arrays.stream(ids.split(",")).map(String::trim).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
        List<WorkOrderInformation> orders = idList.isEmpty() ? new ArrayList<>() : listByIds(idList);
        fillOrders(orders);
        HSSFWorkbook workbook = new HSSFWorkbook();
        // Three styles are created once per workbook and shared by every cell; the xls format
        // limits how many cell styles a workbook may hold.
        HSSFCellStyle title = workbook.createCellStyle();
        HSSFCellStyle label = workbook.createCellStyle();
        HSSFCellStyle cell = workbook.createCellStyle();
        PoiStyleUtil.setWorkOrderStyleTitle(title, workbook);
        PoiStyleUtil.setWorkOrderCellStyle3(label, workbook);
        PoiStyleUtil.setWorkOrderCellStyle2(cell, workbook);
        Set<String> sheetNames = new HashSet<>();
        for (WorkOrderInformation order : orders) {
            // The sheet name is the job number, or the id when that is blank. createSafeSheetName
            // cuts it to 31 characters and replaces characters Excel forbids.
            String name = WorkbookUtil.createSafeSheetName(StringUtils.defaultIfBlank(order.getJobNumber(), order.getId()));
            // Set.add returns false on a repeat, so duplicate names get a suffix counting from 2:
            // two orders numbered A become A and A(2). Names are checked after sanitizing, so
            // truncated names that collide are caught too.
            for (int i = 2; !sheetNames.add(name); i++) {
                name = WorkbookUtil.createSafeSheetName(StringUtils.defaultIfBlank(order.getJobNumber(), order.getId()) + "(" + i + ")");
            }
            HSSFSheet sheet = workbook.createSheet(name);
            for (int i = 0; i < 10; i++) {
                // Ten columns, 14 characters wide each; setColumnWidth counts in 1/256 of a
                // character.
                sheet.setColumnWidth(i, 14 * 256);
            }
            // Running row index. Each block below increments it before writing, so the title stays
            // on row 0.
            int row = 0;
            write(sheet, row, 0, "养护工单", title);
            sheet.addMergedRegion(new CellRangeAddress(row, row, 0, 9));
            // getRow cannot be null here because write has just created row 0.
            sheet.getRow(row).setHeightInPoints(30);
            // Each entry reads label, value, label, value. The first pair goes to column 0 with
            // its value merged over 1–4; the second pair goes to column 5 with its value merged
            // over 6–9.
            String[][] fields = {
                    {"工单号", order.getJobNumber(), "路段", order.getRoad() == null ? null : order.getRoad().getName()},
                    {"类别", order.getCategoryName(), "细目类别", order.getDetailsName()},
                    {"位置", order.getPosition(), "施工位置或桩号", order.getConstructionPosition()},
                    {"签发人", order.getIssuer(), "签发日期", text(order.getIssueDate())},
                    {"要求修复日期", text(order.getDemandFinishTime()), "状态", order.getStatusValue()},
                    {"施工单位", order.getResponsiblePerson(), "施工结束时间", text(order.getConstructionFinishTime())},
                    {"收方人", order.getReceiveror(), "收方日期", text(order.getReceiverDate())},
                    {"审核人", order.getAuditor(), "审核日期", text(order.getAuditDate())},
                    {"总数量", text(order.getTotalAmount()), "总金额（元）", text(order.getTotalMoney())}};
            for (String[] field : fields) {
                row++;
                write(sheet, row, 0, field[0], label);
                write(sheet, row, 1, field[1], cell);
                write(sheet, row, 5, field[2], label);
                write(sheet, row, 6, field[3], cell);
                sheet.addMergedRegion(new CellRangeAddress(row, row, 1, 4));
                sheet.addMergedRegion(new CellRangeAddress(row, row, 6, 9));
            }
            // Long texts take a whole row: the label goes in column 0 and the value is merged
            // across columns 1–9.
            String[][] texts = {{"任务内容", order.getTaskContent()}, {"施工描述", order.getConstructionDesc()},
                    {"收方意见", order.getReceiverOpinion()}, {"审核意见", order.getAuditOpinion()}, {"备注", order.getRemarks()}};
            for (String[] field : texts) {
                row++;
                write(sheet, row, 0, field[0], label);
                write(sheet, row, 1, field[1], cell);
                sheet.addMergedRegion(new CellRangeAddress(row, row, 1, 9));
            }
            // Adding two leaves one empty row between the order fields and the bill header.
            row += 2;
            String[] heads = {"清单类型", "科目编码", "科目名称", "细目名称", "子目名称", "单位", "单价（元）", "数量", "金额（元）", "审核金额（元）"};
            for (int i = 0; i < heads.length; i++) {
                write(sheet, row, i, heads[i], label);
            }
            // Bills of both types are listed together in NUMBER_ order, with the type in the first
            // column.
            for (BillOfQuantities bill : billsOf(order.getId())) {
                row++;
                String[] values = {bill.getBillType(), bill.getNumber(), bill.getSubjectName(), bill.getFineSubjectName(),
                        bill.getSonSubjectName(), bill.getSpec(), text(bill.getPrice()), text(bill.getAmount()),
                        text(bill.getMoney()), text(bill.getAuditMoney())};
                for (int i = 0; i < values.length; i++) {
                    write(sheet, row, i, values[i], cell);
                }
            }
        }
        ExcelUtil.downloadExcel(workbook, "养护工单", response);
    }

    /**
     * 按时间导出合同的工单（创建日期在 [startTime, endTime]，yyyy-MM-dd），type 不为空时只取该工单类型（TYPE_）。
     * 没有工单时抛错。
     */
    @Override
    public void exportWorkOrders(String startTime, String endTime, String contractId, String type, HttpServletResponse response) {
        List<WorkOrderInformation> orders = ordersOfContract(startTime, endTime, contractId, type);
        // The error is thrown before anything is written to the response, so no empty file goes
        // out.
        if (orders.isEmpty()) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        downloadOrders(orders, response);
    }

    /**
     * 同 exportWorkOrders，但只取当前用户经办过（养护工单流程 yhgd）的工单
     */
    @Override
    public void exportWorkOrdersConstruction(String startTime, String endTime, String contractId, String type, HttpServletResponse response) throws Exception {
        List<WorkOrderInformation> orders = ordersOfContract(startTime, endTime, contractId, type);
        if (!orders.isEmpty()) {
            // One flow query covers all candidate orders. The result is put in a set so each
            // membership test is quick.
            Set<String> done = new HashSet<>(doneOrderIds(orders.stream().map(WorkOrderInformation::getId).collect(Collectors.toList())));
            orders = orders.stream().filter(o -> done.contains(o.getId())).collect(Collectors.toList());
        }
        // If nothing remains after filtering, the same error as in exportWorkOrders is raised.
        if (orders.isEmpty()) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        downloadOrders(orders, response);
    }

    private List<WorkOrderInformation> ordersOfContract(String startTime, String endTime, String contractId, String type) {
        WorkOrderParamVo param = new WorkOrderParamVo();
        param.setContractId(contractId);
        param.setStartTime(startTime);
        param.setEndTime(endTime);
        // The contract and date range are applied in SQL by getWorkOrderContract. The type test
        // runs in memory afterwards, and a blank type keeps every order.
        return getWorkOrderContract(contractId, param).stream()
                .filter(o -> StringUtils.isBlank(type) || type.equals(o.getType())).collect(Collectors.toList());
    }

    /**
     * 工单ID中，当前用户经办过的养护工单流程（yhgd）实例的业务主键
     */
    private List<String> doneOrderIds(List<String> orderIds) throws Exception {
        QueryFilter<Object> filter = QueryFilter.build();
        filter.setPageBean(new PageBean(1, PageBean.WITHOUT_PAGE));
        filter.addFilter("wfInst.BIZ_KEY_", orderIds, QueryOP.IN);
        // Restricts the flow query to instances whose business key is one of the orders and whose
        // definition key is yhgd.
        filter.addFilter("wfInst.PROC_DEF_KEY_", PROC_DEF_KEY, QueryOP.EQUAL);
        // get() blocks until the asynchronous flow query completes, and any failure surfaces as an
        // exception from this method.
        PageList<Map<String, Object>> page = iFlowManager.getDoneInstList(baseContext.getCurrentUserAccout(), filter, null).get();
        return page.getRows().stream().map(row -> string(row.get("bizKey"))).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
    }

    private void downloadOrders(List<WorkOrderInformation> orders, HttpServletResponse response) {
        fillOrders(orders);
        // LinkedHashMap keeps the header order exactly as inserted below.
        Map<String, String> columns = new LinkedHashMap<>();
        columns.put("jobNumber", "工单号");
        columns.put("roadName", "路段");
        columns.put("position", "位置");
        columns.put("taskContent", "任务内容");
        columns.put("categoryName", "类别");
        columns.put("statusValue", "状态");
        columns.put("issueDate", "签发日期");
        columns.put("demandFinishTime", "要求修复日期");
        columns.put("endTime", "结束时间");
        columns.put("totalMoney", "总金额（元）");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (WorkOrderInformation order : orders) {
            Map<String, Object> row = new HashMap<>();
            row.put("jobNumber", order.getJobNumber());
            row.put("roadName", order.getRoad() == null ? null : order.getRoad().getName());
            row.put("position", order.getPosition());
            row.put("taskContent", order.getTaskContent());
            row.put("categoryName", order.getCategoryName());
            row.put("statusValue", order.getStatusValue());
            // Values are converted by text() beforehand, so dates and amounts look the same as in
            // the single-order export.
            row.put("issueDate", text(order.getIssueDate()));
            row.put("demandFinishTime", text(order.getDemandFinishTime()));
            row.put("endTime", text(order.getEndTime()));
            row.put("totalMoney", text(order.getTotalMoney()));
            rows.add(row);
        }
        try {
            ExcelUtil.downloadExcel(ExcelUtil.exportExcel("养护工单", 18, columns, rows), "养护工单", response);
        } catch (IOException e) {
            // The IOException is wrapped because this method declares no checked exception.
            throw new RuntimeException(e);
        }
    }

    // ------------------------------------------------------------------ 其它查询

    /**
     * 承包方负责人：与承包方经办人同一机构的其他未删除用户；经办人不存在时为空
     */
    @Override
    public List<User> getPrincipal(String id) {
        User user = StringUtils.isEmpty(id) ? null : userDao.selectById(id);
        if (user == null || StringUtils.isEmpty(user.getOrgId())) {
            return new ArrayList<>();
        }
        // ne on ID_ keeps the handler out of the result, so only other users of the same
        // organization are returned.
        return userDao.selectList(new QueryWrapper<User>().eq("ORG_ID_", user.getOrgId()).eq("IS_DELE_", "0").ne("ID_", id));
    }

    /**
     * 已完成（状态 5）的未删除工单，条件同 listWorkAll
     */
    @Override
    public List<WorkOrderInformation> listFinishWork(String depCode, String searchText, String type) {
        QueryWrapper<WorkOrderInformation> wrapper = listWrapper(depCode, searchText, type);
        // The finished condition is added on top of listWrapper, so ordering and the other filters
        // are shared with listWorkAll.
        wrapper.eq("STATUS_", STATUS_FINISH);
        return list(wrapper);
    }

    /**
     * 未删除工单，按创建时间倒序：depCode（机构ID）为所属公司或创建机构，searchText 在工单号、位置、任务内容中，
     * type 为工单类型；为空的条件不限
     */
    @Override
    public List<WorkOrderInformation> listWorkAll(String depCode, String searchText, String type) {
        return list(listWrapper(depCode, searchText, type));
    }

    private QueryWrapper<WorkOrderInformation> listWrapper(String depCode, String searchText, String type) {
        QueryWrapper<WorkOrderInformation> wrapper = new QueryWrapper<>();
        wrapper.eq("IS_DELE_", "0");
        if (StringUtils.isNotBlank(depCode)) {
            // The OR pair sits inside and(...) so it is bracketed. Without that, the OR would
            // combine with IS_DELE_ and let deleted rows through.
            wrapper.and(w -> w.eq("COMPANY_ID_", depCode).or().eq("CREATE_ORG_ID_", depCode));
        }
        if (StringUtils.isNotBlank(searchText)) {
            // Same bracketing for the three LIKE alternatives, which match the text anywhere in
            // each column.
            wrapper.and(w -> w.like("JOB_NUMBER_", searchText).or().like("POSITION_", searchText).or().like("TASK_CONTENT_", searchText));
        }
        wrapper.eq(StringUtils.isNotBlank(type), "TYPE_", type);
        wrapper.orderByDesc("CREATE_TIME_");
        return wrapper;
    }

    /**
     * 合同的未删除工单，按创建时间排列；创建日期限于参数的 [startTime, endTime]（yyyy-MM-dd，含当天，为空时不限）
     */
    @Override
    public List<WorkOrderInformation> getWorkOrderContract(String contractCode, WorkOrderParamVo workOrderParamVo) {
        QueryWrapper<WorkOrderInformation> wrapper = new QueryWrapper<>();
        wrapper.eq("IS_DELE_", "0").eq("CONTRACT_ID_", contractCode);
        // A null parameter object skips the date range, so every live order of the contract is
        // returned.
        if (workOrderParamVo != null) {
            betweenDays(wrapper, workOrderParamVo.getStartTime(), workOrderParamVo.getEndTime());
        }
        wrapper.orderByAsc("CREATE_TIME_");
        return list(wrapper);
    }

    // ------------------------------------------------------------------ 报表（按机构的路段）

    /**
     * 工单报表：机构（orgId，为空时所有机构）各路段当年（创建年份，为空时不限）的工单数、关联病害、完成、逾期
     * 及其比例，和年度预算（养护预算、已完成金额）
     */
    @Override
    public List<OrderReportVO> getReport(String year, String orgId) {
        List<Road> roads = roadsOfOrg(orgId);
        List<String> roadIds = roads.stream().map(Road::getId).collect(Collectors.toList());
        // byKey indexes each aggregate row by its roadId text, so the lookups below go by road id.
        Map<String, Map<String, Object>> orders = byKey(baseMapper.countOrderByRoad(roadIds, year), "roadId");
        Map<String, Map<String, Object>> budgets = byKey(baseMapper.sumBudgetByRoad(roadIds, year), "roadId");
        List<OrderReportVO> list = new ArrayList<>();
        for (Road road : roads) {
            // getOrDefault gives roads without aggregates an empty map, which count and money turn
            // into 0 and 0.00.
            Map<String, Object> o = orders.getOrDefault(road.getId(), new HashMap<>());
            Map<String, Object> b = budgets.getOrDefault(road.getId(), new HashMap<>());
            OrderReportVO vo = new OrderReportVO();
            vo.setRoadName(road.getName());
            vo.setOrderCount(count(o.get("orderCount")));
            vo.setDeseasaOrderCount(count(o.get("diseaseOrderCount")));
            // Derived counts: 10 orders with 4 linked to diseases leave 6 without; 7 finished
            // leave 3 running with finish rate 0.7000; 2 overdue give an over rate of 0.2000.
            vo.setUnDeseasaOrderCount(vo.getOrderCount() - vo.getDeseasaOrderCount());
            vo.setFinishCount(count(o.get("finishCount")));
            vo.setRunCount(vo.getOrderCount() - vo.getFinishCount());
            vo.setFinishRate(rate(new BigDecimal(vo.getFinishCount()), new BigDecimal(vo.getOrderCount())));
            vo.setOverCount(count(o.get("overCount")));
            vo.setOverRate(rate(new BigDecimal(vo.getOverCount()), new BigDecimal(vo.getOrderCount())));
            vo.setMoney(money(b.get("budgetSum")));
            vo.setFinishMoney(money(b.get("alreadyCount")));
            // Finish money rate is alreadyCount over budgetSum. With no budget the divisor is 0,
            // and rate returns 0 instead of dividing.
            vo.setFinishMoneyRate(rate(vo.getFinishMoney(), vo.getMoney()));
            list.add(vo);
        }
        return list;
    }

    /**
     * 计量支付报表：机构各路段的未删除合同，已完成工单金额（结束年份为 year，为空时不限）、本月（year 年的当前月份）
     * 金额及其占合同金额的比例
     */
    @Override
    public List<OrderMoneyVO> getMoneyReport(String year, String orgId) {
        List<Road> roads = roadsOfOrg(orgId);
        // One map, keyed by road id, both limits the contract query and supplies each contract's
        // road name below.
        Map<String, Road> roadMap = roads.stream().collect(Collectors.toMap(Road::getId, Function.identity()));
        // With no roads the contract query is skipped, so no query with an empty IN list is
        // issued.
        List<Contract> contracts = roadMap.isEmpty() ? new ArrayList<>() : contractDao.selectList(new QueryWrapper<Contract>()
                .eq("IS_DELE_", "0").in("ROAD_SEGMENT_ID_", roadMap.keySet()).orderByAsc("ROAD_SEGMENT_ID_", "CREATE_TIME_"));
        // month is the chosen year joined with the current month: year 2023 queried in May gives
        // 2023-05. A blank year uses the current year.
        String month = (StringUtils.isNotBlank(year) ? year : String.valueOf(LocalDate.now().getYear()))
                + LocalDate.now().format(DateTimeFormatter.ofPattern("-MM"));
        Map<String, Map<String, Object>> sums = byKey(baseMapper.sumContractMoney(
                contracts.stream().map(Contract::getId).collect(Collectors.toList()), year, month), "contractId");
        List<OrderMoneyVO> list = new ArrayList<>();
        for (Contract contract : contracts) {
            Map<String, Object> s = sums.getOrDefault(contract.getId(), new HashMap<>());
            OrderMoneyVO vo = new OrderMoneyVO();
            vo.setContractName(contract.getName());
            // Contracts were selected by ROAD_SEGMENT_ID_ among roadMap's keys, which is what
            // allows the direct lookup of the road name.
            vo.setRoadName(roadMap.get(contract.getRoadSegmentId()).getName());
            vo.setContractMoney(money(contract.getContractAmount()));
            vo.setMonthMoney(money(s.get("monthMoney")));
            vo.setFinishMoney(money(s.get("finishMoney")));
            // A null or zero contract amount becomes 0.00 through money, so the rate falls to 0.
            vo.setFinishRate(rate(vo.getFinishMoney(), vo.getContractMoney()));
            list.add(vo);
        }
        return list;
    }

    /**
     * 验收报表：机构各路段当年的施工记录数（已有施工结束时间的工单）、完成验收数（已完成工单）及比例
     */
    @Override
    public List<OrderCheckVO> getCheckReport(String year, String orgId) {
        List<Road> roads = roadsOfOrg(orgId);
        Map<String, Map<String, Object>> orders = byKey(baseMapper.countOrderByRoad(
                roads.stream().map(Road::getId).collect(Collectors.toList()), year), "roadId");
        List<OrderCheckVO> list = new ArrayList<>();
        for (Road road : roads) {
            Map<String, Object> o = orders.getOrDefault(road.getId(), new HashMap<>());
            OrderCheckVO vo = new OrderCheckVO();
            vo.setRoadName(road.getName());
            vo.setConstructionCount(count(o.get("workCount")));
            vo.setFinishCount(count(o.get("finishCount")));
            // Finished orders are divided by orders with a construction end time: 3 of 4 gives
            // 0.7500, and no construction records give 0.
            vo.setFinishRate(rate(new BigDecimal(vo.getFinishCount()), new BigDecimal(vo.getConstructionCount())));
            list.add(vo);
        }
        return list;
    }

    /**
     * 工单月报：机构各路段 year 年度预算的日常（预算类型 RCJF）与专项计划、执行（形象进度）及比例
     */
    @Override
    public List<OrderMonthVO> getMonthReport(String year, String orgId) {
        List<Road> roads = roadsOfOrg(orgId);
        Map<String, Map<String, Object>> budgets = byKey(baseMapper.sumBudgetByRoad(
                roads.stream().map(Road::getId).collect(Collectors.toList()), year), "roadId");
        List<OrderMonthVO> list = new ArrayList<>();
        for (Road road : roads) {
            Map<String, Object> b = budgets.getOrDefault(road.getId(), new HashMap<>());
            OrderMonthVO vo = new OrderMonthVO();
            vo.setRoadName(road.getName());
            // The organization name is the road's company name, not the name of orgId.
            vo.setOrgName(road.getCompanyName());
            vo.setDailyMoney(money(b.get("dailyMoney")));
            vo.setSpeMoney(money(b.get("speMoney")));
            // Totals add the already rounded daily and special amounts. Each rate divides a finish
            // by its plan: daily 100.00 with 25.00 finished gives 0.2500.
            vo.setAllMoney(vo.getDailyMoney().add(vo.getSpeMoney()));
            vo.setDailyFinish(money(b.get("dailyFinish")));
            vo.setSpeFinish(money(b.get("speFinish")));
            vo.setAllFinish(vo.getDailyFinish().add(vo.getSpeFinish()));
            vo.setDailyRate(rate(vo.getDailyFinish(), vo.getDailyMoney()));
            vo.setSpeRate(rate(vo.getSpeFinish(), vo.getSpeMoney()));
            vo.setAllRate(rate(vo.getAllFinish(), vo.getAllMoney()));
            list.add(vo);
        }
        return list;
    }

    /**
     * 日常养护施工完成情况：机构各路段当年上报病害数、下达工单数与金额、施工完成数与金额、验收数、
     * 病害完成数（关联已完成工单的病害）
     */
    @Override
    public List<OrderWorkFinishVO> getWorkFinishReport(String year, String orgId) {
        List<Road> roads = roadsOfOrg(orgId);
        List<String> roadIds = roads.stream().map(Road::getId).collect(Collectors.toList());
        Map<String, Map<String, Object>> orders = byKey(baseMapper.countOrderByRoad(roadIds, year), "roadId");
        // Order and disease aggregates come from separate queries joined here by road. A road
        // missing from one of them gets zeros only for that one's fields.
        Map<String, Map<String, Object>> diseases = byKey(baseMapper.countDiseaseByRoad(roadIds, year), "roadId");
        List<OrderWorkFinishVO> list = new ArrayList<>();
        for (Road road : roads) {
            Map<String, Object> o = orders.getOrDefault(road.getId(), new HashMap<>());
            Map<String, Object> d = diseases.getOrDefault(road.getId(), new HashMap<>());
            OrderWorkFinishVO vo = new OrderWorkFinishVO();
            vo.setRoadName(road.getName());
            vo.setDeseasaCount(count(d.get("diseaseCount")));
            vo.setIssuedCount(count(o.get("orderCount")));
            vo.setIssuedMoney(money(o.get("issuedMoney")));
            vo.setWorkCount(count(o.get("workCount")));
            vo.setWorkMoney(money(o.get("workMoney")));
            vo.setFinishCount(count(o.get("finishCount")));
            vo.setEseasaFinishCount(count(d.get("finishDiseaseCount")));
            list.add(vo);
        }
        return list;
    }

    // ------------------------------------------------------------------ 资金报表

    /**
     * 养护资金执行情况：未删除年度预算（条件按 YearBudget 的字段）的日常、专项计划与执行（形象进度）及完成百分比
     */
    @Override
    public PageList<OrderCashVo> getOrderCashReport(QueryFilter<YearBudget> queryFilter) {
        QueryWrapper<YearBudget> wrapper = convert2Wrapper(queryFilter, YearBudget.class);
        wrapper.eq("IS_DELE_", "0");
        IPage<OrderCashVo> page = baseMapper.queryOrderCash(convert2IPage(queryFilter.getPageBean()), wrapper);
        for (OrderCashVo vo : page.getRecords()) {
            // Null funds are turned into 0 before summing, so totals and percentages never see a
            // null. Daily 200 with 50 spent gives 25%; a special fund of 0 gives 0%.
            vo.setFundDaily(nvl(vo.getFundDaily()));
            vo.setFundSpecial(nvl(vo.getFundSpecial()));
            vo.setFundTotal(vo.getFundDaily().add(vo.getFundSpecial()));
            vo.setFundDailyAbort(nvl(vo.getFundDailyAbort()));
            vo.setFundSpecialAbort(nvl(vo.getFundSpecialAbort()));
            vo.setFundTotalAbort(vo.getFundDailyAbort().add(vo.getFundSpecialAbort()));
            vo.setPercentageDaily(percent(vo.getFundDailyAbort(), vo.getFundDaily()));
            vo.setPercentageSpecial(percent(vo.getFundSpecialAbort(), vo.getFundSpecial()));
            vo.setPercentageTotal(percent(vo.getFundTotalAbort(), vo.getFundTotal()));
        }
        return new PageList<>(page);
    }

    /**
     * 重大养护专项情况：未删除工程项目（条件按 BizEngineeringProject 的字段）
     */
    @Override
    public PageList<OrderSpecialCashVo> getOrderSpecialCashReport(QueryFilter<BizEngineeringProject> queryFilter) {
        QueryWrapper<BizEngineeringProject> wrapper = convert2Wrapper(queryFilter, BizEngineeringProject.class);
        wrapper.eq("IS_DELE_", "0");
        return new PageList<>(baseMapper.queryOrderSpecialCash(convert2IPage(queryFilter.getPageBean()), wrapper));
    }

    @Override
    public void exportOrderCashReport(QueryFilter<YearBudget> queryFilter, HttpServletResponse response) {
        // The export reuses the report with the same filter, so it holds only the rows of the
        // requested page.
        download("养护资金执行情况", OrderCashVo.class, getOrderCashReport(queryFilter).getRows(), response);
    }

    @Override
    public void exportOrderSpecialCashReport(QueryFilter<BizEngineeringProject> queryFilter, HttpServletResponse response) {
        download("重大养护专项情况统计表", OrderSpecialCashVo.class, getOrderSpecialCashReport(queryFilter).getRows(), response);
    }

    /**
     * 工单科目统计：条件筛出的未删除工单中，按清单所属合同子项（成本科目）统计已完成、施工中、逾期的工单数，
     * 合同金额为子项金额，完成金额为已完成工单该科目清单的审核金额（没有时取金额）。按路段、合同、科目名称排列后分页。
     */
    @Override
    public PageList<OrderItemCountVo> orderItemCountReport(QueryFilter<WorkOrderInformation> queryFilter) {
        // All matching orders are loaded without paging, because the paging at the end applies to
        // the computed rows and not to the orders.
        QueryWrapper<WorkOrderInformation> wrapper = convert2Wrapper(queryFilter, WorkOrderInformation.class);
        wrapper.eq("IS_DELE_", "0");
        Map<String, WorkOrderInformation> orders = list(wrapper).stream()
                .collect(Collectors.toMap(WorkOrderInformation::getId, Function.identity()));
        List<OrderItemCountVo> rows = new ArrayList<>();
        if (!orders.isEmpty()) {
            // Only bills tied to a contract item are counted. Excluding null and empty
            // CONTRACT_ITEM_ID_ also keeps groupingBy from getting a null key, which it rejects.
            List<BillOfQuantities> bills = billOfQuantitiesManager.list(new QueryWrapper<BillOfQuantities>()
                    .in("WORK_ORDER_ID_", orders.keySet()).isNotNull("CONTRACT_ITEM_ID_").ne("CONTRACT_ITEM_ID_", ""));
            Map<String, List<BillOfQuantities>> byItem = bills.stream().collect(Collectors.groupingBy(BillOfQuantities::getContractItemId));
            // With no items the batch query is skipped. Item ids not found are absent from items,
            // so their bills are not reported.
            List<ContractItem> items = byItem.isEmpty() ? new ArrayList<>() : contractItemDao.selectBatchIds(byItem.keySet());
            Map<String, Contract> contracts = new HashMap<>();
            Map<String, Road> roads = new HashMap<>();
            for (ContractItem item : items) {
                // computeIfAbsent caches contracts and roads, so one shared by many items is read
                // once. A null result is not cached, so a missing contract is looked up again for
                // each item.
                Contract contract = contracts.computeIfAbsent(item.getContractId(), contractDao::selectById);
                List<BillOfQuantities> itemBills = byItem.get(item.getId());
                OrderItemCountVo vo = new OrderItemCountVo();
                // Without a contract, the road falls back to the road of the first bill's order.
                String roadId = contract != null ? contract.getRoadSegmentId() : orders.get(itemBills.get(0).getWorkOrderId()).getRoadSegmentId();
                Road road = roadId == null ? null : roads.computeIfAbsent(roadId, roadDao::selectById);
                vo.setRoadId(roadId);
                vo.setRoadName(road != null ? road.getName() : contract != null ? contract.getRoadSegmentName() : null);
                vo.setContractName(contract == null ? null : contract.getName());
                vo.setItemName(StringUtils.isNotEmpty(item.getSonSubjectName()) ? item.getSonSubjectName() : item.getFineSubjectName());
                // The orders come from one map, so an order with several bills under the same item
                // is counted once: bills b1 and b2 of a finished order O give a finishCount of 1.
                Set<WorkOrderInformation> itemOrders = itemBills.stream().map(b -> orders.get(b.getWorkOrderId())).collect(Collectors.toSet());
                vo.setFinishCount((int) itemOrders.stream().filter(o -> STATUS_FINISH.equals(o.getStatus())).count());
                vo.setConstructionCount((int) itemOrders.stream().filter(o -> STATUS_CONSTRUCTION.equals(o.getStatus())).count());
                vo.setOverdueCount((int) itemOrders.stream().filter(o -> Integer.valueOf(1).equals(o.getOverdue())).count());
                vo.setContractMoney(money(item.getMonty()));
                // Sums, over bills of finished orders only, the audited amount or else the plain
                // amount. Each goes through its string form, and money rounds the total to 2
                // places: audit 100 plus an unaudited amount of 50 gives 150.00.
                vo.setFinishMoney(money(itemBills.stream().filter(b -> STATUS_FINISH.equals(orders.get(b.getWorkOrderId()).getStatus()))
                        .map(b -> b.getAuditMoney() != null ? b.getAuditMoney() : b.getMoney()).filter(Objects::nonNull)
                        .map(m -> new BigDecimal(String.valueOf(m))).reduce(BigDecimal.ZERO, BigDecimal::add)));
                vo.setImplementationRate(percent(vo.getFinishMoney(), vo.getContractMoney()));
                rows.add(vo);
            }
            // Null names are read as empty strings, so they sort first instead of throwing.
            rows.sort(Comparator.comparing((OrderItemCountVo v) -> StringUtils.defaultString(v.getRoadName()))
                    .thenComparing(v -> StringUtils.defaultString(v.getContractName()))
                    .thenComparing(v -> StringUtils.defaultString(v.getItemName())));
        }
        PageBean pageBean = queryFilter.getPageBean();
        PageList<OrderItemCountVo> pageList = new PageList<>(rows);
        // Paging is done in memory. A page size of 0 or less returns every row; otherwise page is
        // at least 1 and the start is capped at the row count. Example: 25 rows, size 10, page 3
        // gives indices 20–24, and page 4 is empty.
        if (pageBean.getPageSize() > 0) {
            int page = Math.max(pageBean.getPage(), 1);
            int from = Math.min((page - 1) * pageBean.getPageSize(), rows.size());
            // The sublist is copied, so the returned rows do not hold a view of the full list.
            pageList.setRows(new ArrayList<>(rows.subList(from, Math.min(from + pageBean.getPageSize(), rows.size()))));
            pageList.setPage(page);
            pageList.setPageSize(pageBean.getPageSize());
        }
        return pageList;
    }

    @Override
    public void orderItemCountReportExport(QueryFilter<WorkOrderInformation> queryFilter, HttpServletResponse response) throws IOException {
        download("工单科目统计", OrderItemCountVo.class, orderItemCountReport(queryFilter).getRows(), response);
    }

    // ------------------------------------------------------------------ 辅助

    private PageList<WorkOrderVo> toWorkOrderVoPage(IPage<WorkOrderInformation> page) {
        fillOrders(page.getRecords());
        return new PageList<>(page.convert(order -> {
            WorkOrderVo vo = new WorkOrderVo();
            vo.setWorkOrderInformation(order);
            // The last opinion is fetched only for orders that have a process instance; the others
            // keep a null opinion.
            if (StringUtils.isNotEmpty(order.getProcInsId())) {
                vo.setDefaultBpmCheckOpinion(baseMapper.getLastOpinion(order.getProcInsId()));
            }
            vo.setContract(contractOf(order));
            List<BillOfQuantities> bills = billsOf(order.getId());
            // Each bill gives its son-subject value, or its fine-subject value when that is empty.
            // Empties are skipped and the rest joined with commas in bill number order: son code
            // 101 plus a bill with only fine code 2 gives "101,2".
            vo.setCodes(bills.stream().map(b -> StringUtils.isNotEmpty(b.getSonSubjectCode()) ? b.getSonSubjectCode() : b.getFineSubjectCode())
                    .filter(StringUtils::isNotEmpty).collect(Collectors.joining(",")));
            vo.setSubjectNames(bills.stream().map(b -> StringUtils.isNotEmpty(b.getSonSubjectName()) ? b.getSonSubjectName() : b.getFineSubjectName())
                    .filter(StringUtils::isNotEmpty).collect(Collectors.joining(",")));
            return vo;
        }));
    }

    /**
     * 给工单带上路段和类别、细目类别名称（biz_course_details 中编码对应的名称）
     */
    private void fillOrders(List<WorkOrderInformation> orders) {
        if (orders == null || orders.isEmpty()) {
            return;
        }
        // Road ids and codes are gathered across all orders, so each lookup is one batch query
        // instead of one per order.
        Set<String> roadIds = orders.stream().map(WorkOrderInformation::getRoadSegmentId).filter(StringUtils::isNotEmpty).collect(Collectors.toSet());
        Map<String, Road> roads = roadIds.isEmpty() ? new HashMap<>()
                : roadDao.selectBatchIds(roadIds).stream().collect(Collectors.toMap(Road::getId, Function.identity()));
        Set<String> codes = new HashSet<>();
        orders.forEach(o -> {
            codes.add(o.getCategoryId());
            codes.add(o.getDetailsId());
        });
        // Orders without a category or detail add nulls, which are removed here. An empty set then
        // skips the query entirely.
        codes.removeIf(StringUtils::isEmpty);
        // Rows with a null name are dropped because toMap rejects null values. Duplicate codes
        // keep the first name.
        Map<String, String> names = codes.isEmpty() ? new HashMap<>() : bizCourseDetailsDao.selectList(new QueryWrapper<BizCourseDetails>()
                .in("CODE_", codes).eq("IS_DELE_", "0")).stream()
                .filter(c -> c.getName() != null).collect(Collectors.toMap(BizCourseDetails::getCode, BizCourseDetails::getName, (a, b) -> a));
        for (WorkOrderInformation order : orders) {
            // An unknown road or code leaves that field null instead of raising an error.
            order.setRoad(roads.get(order.getRoadSegmentId()));
            order.setCategoryName(names.get(order.getCategoryId()));
            order.setDetailsName(names.get(order.getDetailsId()));
        }
    }

    private List<BillOfQuantities> billsOf(String workOrderId) {
        // Returns bills of both types in NUMBER_ order; callers split them by BILL_TYPE_.
        return billOfQuantitiesManager.list(new QueryWrapper<BillOfQuantities>().eq("WORK_ORDER_ID_", workOrderId).orderByAsc("NUMBER_"));
    }

    private void saveBills(String workOrderId, List<BillOfQuantities> bills, String billType) {
        if (bills == null) {
            return;
        }
        for (BillOfQuantities bill : bills) {
            // The order id and type are stamped on each bill, replacing whatever the client sent.
            bill.setWorkOrderId(workOrderId);
            bill.setBillType(billType);
            billOfQuantitiesManager.save(bill);
        }
    }

    private void replaceBills(String workOrderId, List<BillOfQuantities> bills, String billType) {
        if (bills == null) {
            return;
        }
        QueryWrapper<BillOfQuantities> wrapper = new QueryWrapper<>();
        wrapper.eq("WORK_ORDER_ID_", workOrderId);
        if (BILL_OUT.equals(billType)) {
            wrapper.eq("BILL_TYPE_", BILL_OUT);
        } else {
            // In-contract deletes every type except 合同外. isNull is needed because SQL's <> never
            // matches NULL, and getVo shows null-typed bills as in-contract.
            wrapper.and(w -> w.ne("BILL_TYPE_", BILL_OUT).or().isNull("BILL_TYPE_"));
        }
        // Deleting first makes the submitted list the whole group; stored rows not in it are gone.
        billOfQuantitiesManager.remove(wrapper);
        saveBills(workOrderId, bills, billType);
    }

    private void saveAccessories(String workOrderId, List<Accessory> accessories, String stage) {
        if (accessories == null) {
            return;
        }
        for (Accessory accessory : accessories) {
            accessory.setSourceId(workOrderId);
            accessory.setType(stage);
            // A null flag becomes '0', so the attachment shows in getVo, which reads only IS_DELE_
            // = '0'.
            if (accessory.getIsDele() == null) {
                accessory.setIsDele("0");
            }
            // No id, or an id not found in the table, means insert. An existing id is updated,
            // which also moves that attachment to this order and stage.
            if (StringUtils.isEmpty(accessory.getId()) || accessoryDao.selectById(accessory.getId()) == null) {
                accessoryDao.insert(accessory);
            } else {
                accessoryDao.updateById(accessory);
            }
        }
    }

    private void replaceAccessories(String workOrderId, List<Accessory> accessories, String stage) {
        if (accessories == null) {
            return;
        }
        // Ids in the new list are kept and every other attachment of this order and stage is
        // deleted. With no ids, notIn is skipped and the whole stage is cleared before the list is
        // saved.
        Set<String> kept = accessories.stream().map(Accessory::getId).filter(StringUtils::isNotEmpty).collect(Collectors.toSet());
        QueryWrapper<Accessory> wrapper = new QueryWrapper<>();
        wrapper.eq("SOURCE_ID_", workOrderId).eq("TYPE_", stage).notIn(!kept.isEmpty(), "ID_", kept);
        accessoryDao.delete(wrapper);
        saveAccessories(workOrderId, accessories, stage);
    }

    private static List<Accessory> accessoriesOf(List<Accessory> accessories, String stage) {
        // Filters the preloaded attachments by stage; attachments with a null type match no stage.
        return accessories.stream().filter(a -> stage.equals(a.getType())).collect(Collectors.toList());
    }

    private static String diseaseIds(List<Disease> diseases) {
        // Diseases d1, (no id), d2 give "d1,d2". If none has an id the result is null, never an
        // empty string.
        String ids = diseases.stream().map(Disease::getId).filter(StringUtils::isNotEmpty).collect(Collectors.joining(","));
        return ids.isEmpty() ? null : ids;
    }

    private List<Disease> diseasesOf(WorkOrderInformation order) {
        if (StringUtils.isBlank(order.getDiseaseId())) {
            return new ArrayList<>();
        }
        // Splits DISEASE_ID_ on commas with trimming. Ids not found are simply absent from the
        // result.
        List<String> ids = Arrays.stream(order.getDiseaseId().split(",")).map(String::trim).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
        return ids.isEmpty() ? new ArrayList<>() : diseaseDao.selectBatchIds(ids);
    }

    private Contract contractOf(WorkOrderInformation order) {
        // An empty contract id returns null without a query.
        return StringUtils.isEmpty(order.getContractId()) ? null : contractDao.selectById(order.getContractId());
    }

    /**
     * 机构的未删除路段（所属公司为该机构或 COMPANY_IDS_ 含其ID）；orgId 为空时所有未删除路段
     */
    private List<Road> roadsOfOrg(String orgId) {
        QueryWrapper<Road> wrapper = new QueryWrapper<>();
        wrapper.eq("IS_DELE_", "0");
        if (StringUtils.isNotBlank(orgId)) {
            // The OR pair is wrapped in and(...) so it stays inside the IS_DELE_ filter. like
            // matches orgId anywhere in COMPANY_IDS_.
            wrapper.and(w -> w.eq("COMPANY_ID_", orgId).or().like("COMPANY_IDS_", orgId));
        }
        // Roads are ordered by SN_ and then NAME_, and each report keeps this order for its rows.
        wrapper.orderByAsc("SN_", "NAME_");
        return roadDao.selectList(wrapper);
    }

    /**
     * 创建日期（yyyy-MM-dd）在 [start, end] 内，为空的一端不限
     */
    private static void betweenDays(QueryWrapper<WorkOrderInformation> wrapper, String start, String end) {
        if (StringUtils.isNotBlank(start)) {
            // Comparing the DATE_FORMAT text with a yyyy-MM-dd string makes the end day inclusive:
            // end 2024-05-02 still matches a row created at 23:59 that day. Values are bound
            // through {0}.
            wrapper.apply("DATE_FORMAT(CREATE_TIME_, '%Y-%m-%d') >= {0}", start);
        }
        if (StringUtils.isNotBlank(end)) {
            wrapper.apply("DATE_FORMAT(CREATE_TIME_, '%Y-%m-%d') <= {0}", end);
        }
    }

    private void download(String title, Class<?> clazz, List<?> rows, HttpServletResponse response) {
        // easypoi builds the sheet from the class's annotations, with the title as both heading
        // and sheet name. The cast holds because ExcelType.HSSF is requested.
        HSSFWorkbook workbook = (HSSFWorkbook) ExcelExportUtil.exportExcel(new ExportParams(title, title, ExcelType.HSSF), clazz, rows);
        try {
            ExcelUtil.downloadExcel(workbook, title, response);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void write(HSSFSheet sheet, int rowIndex, int cellIndex, String value, HSSFCellStyle style) {
        // Reuses an existing row, so the several cells of one export line land in the same row.
        HSSFRow row = sheet.getRow(rowIndex);
        if (row == null) {
            row = sheet.createRow(rowIndex);
        }
        HSSFCell cell = row.createCell(cellIndex);
        cell.setCellStyle(style);
        // A null value becomes an empty cell text instead of failing.
        cell.setCellValue(value == null ? "" : value);
    }

    private static Map<String, Map<String, Object>> byKey(List<Map<String, Object>> rows, String key) {
        Map<String, Map<String, Object>> map = new HashMap<>();
        for (Map<String, Object> row : rows) {
            // A later row with the same key replaces an earlier one. Keys are compared as text, so
            // numeric and string ids both match road ids.
            map.put(string(row.get(key)), row);
        }
        return map;
    }

    private static String string(Object value) {
        return value == null ? null : value.toString();
    }

    private static String text(Object value) {
        if (value == null) {
            return "";
        }
        // LocalDateTime gets a fixed pattern, and other types such as LocalDate use toString.
        // Floats and doubles lose trailing zeros: 12.50 prints as 12.5 and 100.0 as 100.
        if (value instanceof LocalDateTime) {
            return ((LocalDateTime) value).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }
        if (value instanceof Float || value instanceof Double) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return value.toString();
    }

    private static int count(Object value) {
        // Accepts any Number, for example Long or BigDecimal from the mapper; a non-number value
        // fails the cast.
        return value == null ? 0 : ((Number) value).intValue();
    }

    /**
     * 金额，保留 2 位小数；null 为 0
     */
    private static BigDecimal money(Object value) {
        // Goes through toString, so any numeric type works: 3.456 becomes 3.46.
        return value == null ? BigDecimal.ZERO.setScale(2) : new BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal nvl(BigDecimal value) {
        // Turns null into zero so sums and additions never hit a null.
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * 比例 part / whole，4 位小数；whole 为 0 或空时为 0
     */
    private static BigDecimal rate(BigDecimal part, BigDecimal whole) {
        if (part == null || whole == null || whole.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // Example: 1 of 3 gives 0.3333.
        return part.divide(whole, 4, RoundingMode.HALF_UP);
    }

    /**
     * 百分比文本，如 37.5%；whole 为 0 或空时为 0%
     */
    private static String percent(BigDecimal part, BigDecimal whole) {
        // Example 3 of 8: rate 0.3750, times 100 is 37.5000, rounded to 37.50 and stripped to
        // 37.5.
        BigDecimal rate = rate(part, whole).multiply(HUNDRED).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return rate.toPlainString() + "%";
    }
}
