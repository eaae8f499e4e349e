/*
 * Builds three kinds of Excel (.xls) report for one contract's work orders and sends each one to
 * the HTTP response through ExcelUtil.downloadExcel. Every public export first loads the contract
 * and the work orders that getWorkOrderContract selects for the request parameters. The
 * Construction variants then narrow those ids with getConstructionOrderIds, which keeps only work
 * orders that appear as business keys of the current user's done workflow instances with process
 * key "yhgd". setSheelInfoAndExport pairs contract items with bill-of-quantities lines in a
 * 21-column priced list. setQuantitiesSheetAndExport sums audited quantities per subject in a
 * 7-column summary, and setDebitRecordSheetAndExport lists single bill lines with their dates in a
 * 10-column record. Each builder cuts its rows into printed pages of 4, 3 or 10 on one sheet,
 * repeats the heading and signature rows for each page, and tracks the next free row in a running
 * counter.
 */
package com.alrania.yhxt.contract.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.workflow.runtime.manager.IFlowManager;
import com.alrania.yhxt.contract.dao.BillOfQuantitiesDao;
import com.alrania.yhxt.contract.dao.WorkOrderInformationDao;
import com.alrania.yhxt.contract.manager.ContractManager;
import com.alrania.yhxt.contract.manager.WorkOrderExportManager;
import com.alrania.yhxt.contract.manager.WorkOrderInformationManager;
import com.alrania.yhxt.contract.model.BillOfQuantities;
import com.alrania.yhxt.contract.model.ContractItem;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.contract.vo.ContractVo;
import com.alrania.yhxt.contract.vo.WorkOrderContractVo;
import com.alrania.yhxt.contract.vo.WorkOrderParamVo;
import com.alrania.yhxt.util.PoiStyleUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务实现类
 * 合同分包计量单
 * </p>
 *
 */
@Service
public class WorkOrderExportManagerImpl implements WorkOrderExportManager {

    /**
     * Supplies the contract and its item list; every sheet reads the contract's unique number from
     * it for the heading rows.
     */
    @Resource
    private ContractManager contractManager;
    /**
     * Selects the work orders of a contract that match the request parameters; every public export
     * starts from this result.
     */
    @Resource
    private WorkOrderInformationManager workOrderInformationManager;
    /**
     * Loads bill-of-quantities lines by work order id: listBillOfQuantities feeds the priced list
     * and the summary, listBillOfQuantitiesTime feeds the record sheet.
     */
    @Resource
    private BillOfQuantitiesDao billOfQuantitiesDao;
    /**
     * Workflow access, called only from getConstructionOrderIds to read done instances.
     */
    @Resource
    private IFlowManager iFlowManager;
    /**
     * Provides the current user's account, which scopes the done-instance query.
     */
    @Resource
    private BaseContext baseContext;
    /**
     * Reloads work orders by id after the workflow filter in exportWorkOrdersConstruction.
     */
    @Resource
    private WorkOrderInformationDao workOrderInformationDao;

    /**
     * Priced list limited to work orders that passed the workflow filter. getConstructionOrderIds
     * narrows the candidates from getWorkOrderContract. The surviving ids are then loaded again,
     * so setSheelInfoAndExport receives full records. If no id survives, a RuntimeException is
     * thrown before any workbook is built, and nothing is written to the response.
     */
    @Override
    public void exportWorkOrdersConstruction(WorkOrderParamVo param, HttpServletResponse response) throws Exception {
        String contractId = param.getContractId();
        ContractVo contractVo = contractManager.getContractById(contractId);
        // The same list object is passed on to setSheelInfoAndExport, which removes matched items
        // from it with removeIf.
        List<ContractItem> itemList = contractVo.getItemList();
        List<WorkOrderInformation> orders = workOrderInformationManager.getWorkOrderContract(contractId, param);
        List<String> orderIds = orders.stream().map(WorkOrderInformation::getId).collect(Collectors.toList());
        // The result is a subset of orderIds, because the workflow query restricts business keys
        // to exactly these ids.
        List<String> ids = getConstructionOrderIds(orderIds);
        // An empty result means no candidate work order had a matching done instance, so the
        // export stops with a message instead of producing a workbook.
        if (null == ids || ids.size() == 0) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        // The reloaded records replace the candidate list, so only the filtered work orders reach
        // the bill query inside the sheet builder.
        List<WorkOrderInformation> workOrders = workOrderInformationDao.selectBatchIds(ids);
        setSheelInfoAndExport(response, contractId, contractVo, itemList, workOrders);
    }

    /**
     * Returns the ids from orderIds that appear as business keys of the current user's done
     * workflow instances. The query restricts biz_key_ to the given ids and type_id_ to one fixed
     * value. The rows are kept only when procDefKey is "yhgd" and bizKey is not empty. The result
     * follows row order and repeats an id when several rows carry it. It is empty rather than null
     * when nothing matches.
     */
    private List<String> getConstructionOrderIds(List<String> orderIds) throws Exception {
        QueryFilter filter = QueryFilter.build();
        PageBean pageBean = new PageBean();
        // Only page 1 is requested and no further pages are read, so the ids come from this single
        // call.
        pageBean.setPage(1);
        pageBean.setPageSize(-1);
        filter.setPageBean(pageBean);
        // All candidate ids are matched at once with an IN condition on the business key.
        filter.addFilter("wfInst.biz_key_", orderIds, QueryOP.IN, FieldRelation.AND);
        filter.addFilter("type_id_", "1425741173624016896", QueryOP.IN, FieldRelation.AND);
        // The value from get() is cast to a raw PageList of row maps, so the call must return that
        // type for the loop below to work.
        PageList<Map<String, Object>> mapPageList = (PageList) iFlowManager.getDoneInstList(baseContext.getCurrentUserAccout(), filter, null).get();
        List<Map<String, Object>> rows = mapPageList.getRows();
        ArrayList<String> ids = new ArrayList<>();
        if (rows.size() > 0) {
            for (Map<String, Object> row : rows) {
                Object procDefKey = row.get("procDefKey");
                // Rows from other process definitions are dropped even though they passed the type
                // filter.
                if (procDefKey.toString().equals("yhgd")) {
                    Object bizKey = row.get("bizKey");
                    // isNotEmpty rejects null and empty values, so a row without a business key
                    // adds nothing.
                    if (ObjectUtils.isNotEmpty(bizKey)) {
                        ids.add(bizKey.toString());
                    }
                }
            }
        }
        return ids;
    }

    /**
     * Priced list over every work order from getWorkOrderContract, without the workflow filter.
     * There is no empty check here; setSheelInfoAndExport throws for an empty selection before
     * anything reaches the response.
     */
    @Override
    public void exportWorkOrders(WorkOrderParamVo param, HttpServletResponse response) throws Exception {
        String contractId = param.getContractId();
        ContractVo contractVo = contractManager.getContractById(contractId);
        List<ContractItem> itemList = contractVo.getItemList();
        List<WorkOrderInformation> workOrders = workOrderInformationManager.getWorkOrderContract(contractId, param);
        setSheelInfoAndExport(response, contractId, contractVo, itemList, workOrders);
    }

    /**
     * Builds the priced list sheet. Each bill line is paired with the contract items it belongs
     * to, and contract items with no bill get an entry of their own. The entries are grouped so
     * that one group becomes one sheet row. Groups are cut into pages of four, and each page holds
     * six heading rows, up to four item rows and two signature rows, so a page with n groups takes
     * 8 + n rows. Columns 0-5 show contract figures, 7-9 audited figures, and 10-20 stay empty.
     */
    private void setSheelInfoAndExport(HttpServletResponse response, String contractId, ContractVo contractVo, List<ContractItem> itemList, List<WorkOrderInformation> workOrders) throws IOException {
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFCellStyle cellStyleTitle = workbook.createCellStyle();
        HSSFCellStyle cellStyle1 = workbook.createCellStyle();
        HSSFCellStyle cellStyle2 = workbook.createCellStyle();
        HSSFCellStyle cellStyle3 = workbook.createCellStyle();
        HSSFCellStyle cellStyle4 = workbook.createCellStyle();
        // The title style serves the title row, style 1 the information rows, style 3 the table
        // and style 4 the signature rows.
        PoiStyleUtil.setWorkOrderStyleTitle(cellStyleTitle, workbook);
        PoiStyleUtil.setWorkOrderCellStyle1(cellStyle1, workbook);
        PoiStyleUtil.setWorkOrderCellStyle2(cellStyle2, workbook);
        PoiStyleUtil.setWorkOrderCellStyle3(cellStyle3, workbook);
        PoiStyleUtil.setWorkOrderCellStyle4(cellStyle4, workbook);
        /*
         * 创建sheet数据定位
         * */
        Integer num = 0;
        // num is the next free row index. Every write uses it and then advances it, so the page
        // blocks stack one below another on this single sheet.
        HSSFSheet sheet = workbook.createSheet("工程量汇总表");
        // 9 is POI's code for A4 paper.
        sheet.getPrintSetup().setPaperSize((short) 9);
        //页面布局纵向 false 横向 true
        sheet.getPrintSetup().setLandscape(true);
        //设置列的宽度
        sheet.setColumnWidth(0, 1280);
        // Widths are in 1/256 of a character width, so 1280 is five characters, 2048 eight and
        // 2560 ten.
        sheet.setColumnWidth(1, 2560);
        sheet.setColumnWidth(2, 1280);
        sheet.setColumnWidth(3, 2560);
        sheet.setColumnWidth(4, 1280);
        sheet.setColumnWidth(5, 1280);
        sheet.setColumnWidth(6, 1280);
        sheet.setColumnWidth(7, 1280);
        sheet.setColumnWidth(8, 1280);
        sheet.setColumnWidth(9, 1280);
        sheet.setColumnWidth(10, 1280);
        sheet.setColumnWidth(11, 1280);
        sheet.setColumnWidth(12, 1280);
        sheet.setColumnWidth(13, 1280);
        sheet.setColumnWidth(14, 1280);
        sheet.setColumnWidth(15, 1280);
        sheet.setColumnWidth(16, 2048);
        sheet.setColumnWidth(17, 2048);
        sheet.setColumnWidth(18, 2048);
        sheet.setColumnWidth(19, 2048);
        sheet.setColumnWidth(20, 2048);

        // The empty check sits after the sheet is created but before any data is read or sent, so
        // an empty selection ends in an exception instead of a blank download.
        List<String> workOrderIds = workOrders.stream().map(WorkOrderInformation::getId).collect(Collectors.toList());
        if (null == workOrderIds || workOrderIds.size() == 0) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        // Bill lines for all selected work orders are read in one call and reused for every
        // contract item below.
        List<BillOfQuantities> billOfQuantities = billOfQuantitiesDao.listBillOfQuantities(workOrderIds);
        List<WorkOrderContractVo> workOrderContractVos = new ArrayList<>();
        // Every contract item is compared with every bill line, so the work grows as items times
        // bills. An item without a son subject name matches bills by fine subject name, and an
        // item with one matches bills by son subject name. For example, a bill with fine subject A
        // and son subject X pairs with both an item (A, empty son) and an item (son X), giving two
        // entries.
        itemList.forEach(s -> {
            billOfQuantities.forEach(bill -> {
                // The empty-son test here and the non-empty test in the next condition keep both
                // branches from firing for the same item and bill.
                if (s.getFineSubjectName().equals(bill.getFineSubjectName()) && "".equals(s.getSonSubjectName())) {
                    // The entry copies the contract item fields plus the bill's id, number,
                    // subject names and audited price, amount and money; the next branch builds
                    // the same entry.
                    WorkOrderContractVo vo = new WorkOrderContractVo();
                    vo.setIdContract(s.getId());
                    vo.setCodeContract(s.getCode());
                    vo.setSubjectNameContract(s.getSubjectName());
                    vo.setFineSubjectCodeContract(s.getFineSubjectCode());
                    vo.setFineSubjectNameContract(s.getFineSubjectName());
                    vo.setSonSubjectCodeContract(s.getSonSubjectCode());
                    vo.setSonSubjectNameContract(s.getSonSubjectName());
                    vo.setSpecContract(s.getSpec());
                    vo.setPriceContract(s.getPrice());
                    vo.setAmountContract(s.getAmount());
                    vo.setMontyContract(s.getMonty());
                    vo.setContractId(contractId);
                    vo.setIdBill(bill.getId());
                    vo.setNumberBill(bill.getNumber());
                    vo.setSubjectNameBill(bill.getSubjectName());
                    vo.setFineSubjectCodeBill(bill.getFineSubjectCode());
                    vo.setFineSubjectNameBill(bill.getFineSubjectName());
                    vo.setSonSubjectCodeBill(bill.getSonSubjectCode());
                    vo.setSonSubjectNameBill(bill.getSonSubjectName());
                    vo.setAuditPriceBill(bill.getAuditPrice());
                    vo.setAuditAmountBill(bill.getAuditAmount());
                    vo.setAuditMoneyBill(bill.getAuditMoney());
                    workOrderContractVos.add(vo);
                }
                // Matching on son subject name ignores the fine subject, so an item and a bill
                // still pair when only their son names agree.
                if (s.getSonSubjectName().equals(bill.getSonSubjectName()) && !"".equals(s.getSonSubjectName())) {
                    WorkOrderContractVo vo = new WorkOrderContractVo();
                    vo.setIdContract(s.getId());
                    vo.setCodeContract(s.getCode());
                    vo.setSubjectNameContract(s.getSubjectName());
                    vo.setFineSubjectCodeContract(s.getFineSubjectCode());
                    vo.setFineSubjectNameContract(s.getFineSubjectName());
                    vo.setSonSubjectCodeContract(s.getSonSubjectCode());
                    vo.setSonSubjectNameContract(s.getSonSubjectName());
                    vo.setSpecContract(s.getSpec());
                    vo.setPriceContract(s.getPrice());
                    vo.setAmountContract(s.getAmount());
                    vo.setMontyContract(s.getMonty());
                    vo.setContractId(contractId);
                    vo.setIdBill(bill.getId());
                    vo.setNumberBill(bill.getNumber());
                    vo.setSubjectNameBill(bill.getSubjectName());
                    vo.setFineSubjectCodeBill(bill.getFineSubjectCode());
                    vo.setFineSubjectNameBill(bill.getFineSubjectName());
                    vo.setSonSubjectCodeBill(bill.getSonSubjectCode());
                    vo.setSonSubjectNameBill(bill.getSonSubjectName());
                    vo.setAuditPriceBill(bill.getAuditPrice());
                    vo.setAuditAmountBill(bill.getAuditAmount());
                    vo.setAuditMoneyBill(bill.getAuditMoney());
                    workOrderContractVos.add(vo);
                }
            });
        });
        // Each matched item is removed from itemList by id, so the following loop adds only items
        // that no bill matched. An item matched by several bills is simply removed once.
        for (WorkOrderContractVo workOrderContractVo : workOrderContractVos) {
            //合同中删除工单中设计到的数据单项工程
            itemList.removeIf(s -> workOrderContractVo.getIdContract().equals(s.getId()));
        }
        //合同中剩余没走流程中的数据
        itemList.forEach(s -> {
            // Bill fields are never set on these entries, so they add nothing to the audited sums,
            // which filter out null values.
            WorkOrderContractVo vo = new WorkOrderContractVo();
            vo.setIdContract(s.getId());
            vo.setCodeContract(s.getCode());
            vo.setSubjectNameContract(s.getSubjectName());
            vo.setFineSubjectCodeContract(s.getFineSubjectCode());
            vo.setFineSubjectNameContract(s.getFineSubjectName());
            vo.setSonSubjectCodeContract(s.getSonSubjectCode());
            vo.setSonSubjectNameContract(s.getSonSubjectName());
            vo.setSpecContract(s.getSpec());
            vo.setPriceContract(s.getPrice());
            vo.setAmountContract(s.getAmount());
            vo.setMontyContract(s.getMonty());
            vo.setContractId(contractId);
            workOrderContractVos.add(vo);
        });

        // Grouping uses the contract item's son subject code, while matching used names.
        // groupingBy builds a HashMap, so the rows on the sheet follow the map's iteration order,
        // not the contract item order.
        Map<String, List<WorkOrderContractVo>> collect = workOrderContractVos.stream().collect(Collectors.groupingBy(WorkOrderContractVo::getSonSubjectCodeContract));
        ArrayList<List<WorkOrderContractVo>> lists = new ArrayList<>();
        for (String key : collect.keySet()) {
            List<WorkOrderContractVo> vos = collect.get(key);
            // Entries with an empty son code are split again by fine subject name, giving each
            // such fine subject its own row. For example, empty-code entries under fine subjects
            // A, A and B give two rows.
            if ("".equals(key)) {
                Map<String, List<WorkOrderContractVo>> listMap = vos.stream().collect(Collectors.groupingBy(WorkOrderContractVo::getFineSubjectNameContract));
                for (String keyFine : listMap.keySet()) {
                    List<WorkOrderContractVo> e = listMap.get(keyFine);
                    lists.add(e);
                }
            } else {
                lists.add(vos);
            }
        }
        // Splits the groups into pages of four by ceiling division: 10 groups give (10 + 3) / 4 =
        // 3 pages holding 4, 4 and 2 groups. Both streams are ordered, so the parallel collect
        // keeps group order. With no groups there are no pages, and the sheet is sent with no
        // rows.
        List<List<List<WorkOrderContractVo>>> listListWorkOrderContract = Stream.iterate(0, n -> n + 1).limit((lists.size() + 3) / 4).parallel().map
                (page ->
                        lists.stream().skip(page * 4).limit(4).parallel().collect(Collectors.toList())).collect(Collectors.toList());
        for (int i = 0; i < listListWorkOrderContract.size(); i++) {
            // The cell is written before the height is set, because sheetSetHight needs the row to
            // exist already.
            sheetStyleAndValue(sheet, cellStyleTitle, num, 0, "示例公司工程(中期计量/完工结算)清单表");
            sheetSetHight(sheet, num, 69);
            // The title spans all 21 columns, 0-20.
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 20));
            Integer titleRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle1, num, 0, "本工程计量期数：第（ ）期                                                                                       金额单位：元");
            // The other cells of the merged span get empty cells in the same style, so the style
            // reaches across the whole span and not just its first cell.
            for (int j = 1; j <= 20; j++) {
                sheetStyleAndValue(sheet, cellStyle1, num, j, "");
            }
            sheetSetHight(sheet, num, 20);
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 20));
            Integer periodRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle1, num, 0, "工程名称（承包合同号/项目编号）：");
            for (int j = 1; j <= 15; j++) {
                sheetStyleAndValue(sheet, cellStyle1, num, j, "");
            }
            for (int j = 17; j <= 20; j++) {
                sheetStyleAndValue(sheet, cellStyle1, num, j, "");
            }
            sheetStyleAndValue(sheet, cellStyle1, num, 16, "表格编号： JS/QD-XX");

            sheetSetHight(sheet, num, 20);
            // This row is split into two merged halves, 0-15 and 16-20, each with its own label in
            // its first cell.
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 15));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 16, 20));
            Integer nameRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle1, num, 0, "对方单位：");
            // The contract's unique number is the only contract value shown in this sheet's
            // heading block.
            sheetStyleAndValue(sheet, cellStyle1, num, 16, "分包合同号/项目编号：" + contractVo.getContract().getUniqueNumber());
            for (int j = 1; j <= 15; j++) {
                sheetStyleAndValue(sheet, cellStyle1, num, j, "");
            }
            for (int j = 17; j <= 20; j++) {
                sheetStyleAndValue(sheet, cellStyle1, num, j, "");
            }

            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 15));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 16, 20));
            sheetSetHight(sheet, num, 20);
            Integer partyRowIndex = num;
            num += 1;
            // Group headers sit in the first cell of the spans 0-6, 7-9, 10-12, 13-15 and 16-18,
            // merged a few lines below; columns 19 and 20 are merged down into the next row.
            sheetStyleAndValue(sheet, cellStyle3, num, 0, "原合同清单");
            sheetStyleAndValue(sheet, cellStyle3, num, 7, "本期计量金额");
            sheetStyleAndValue(sheet, cellStyle3, num, 10, "本期增减变更");
            sheetStyleAndValue(sheet, cellStyle3, num, 13, "本工程累计增减变更");
            sheetStyleAndValue(sheet, cellStyle3, num, 16, "本工程累计计量金额");
            sheetStyleAndValue(sheet, cellStyle3, num, 19, "工程量汇总表编号");
            sheetStyleAndValue(sheet, cellStyle3, num, 20, "备注");
            sheetStyleAndValue(sheet, cellStyle3, num, 1, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 2, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 3, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 4, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 5, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 8, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 9, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 11, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 12, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 14, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 15, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 17, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 18, "");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 6));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 7, 9));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 10, 12));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 13, 15));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 16, 18));
            sheetSetHight(sheet, num, 30);
            Integer headerRowIndex = num;

            num += 1;
            sheetStyleAndValue(sheet, cellStyle3, num, 0, "序号");
            sheetStyleAndValue(sheet, cellStyle3, num, 1, "清单名称");
            sheetStyleAndValue(sheet, cellStyle3, num, 2, "单位");
            sheetStyleAndValue(sheet, cellStyle3, num, 3, "工程量");
            sheetStyleAndValue(sheet, cellStyle3, num, 4, "单价");
            sheetStyleAndValue(sheet, cellStyle3, num, 5, "金额");
            sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 7, "工程量");
            sheetStyleAndValue(sheet, cellStyle3, num, 8, "单价");
            sheetStyleAndValue(sheet, cellStyle3, num, 9, "金额");
            sheetStyleAndValue(sheet, cellStyle3, num, 10, "工程量");
            sheetStyleAndValue(sheet, cellStyle3, num, 11, "单价");
            sheetStyleAndValue(sheet, cellStyle3, num, 12, "金额");
            sheetStyleAndValue(sheet, cellStyle3, num, 13, "工程量");
            sheetStyleAndValue(sheet, cellStyle3, num, 14, "单价");
            sheetStyleAndValue(sheet, cellStyle3, num, 15, "金额");
            sheetStyleAndValue(sheet, cellStyle3, num, 16, "工程量");
            sheetStyleAndValue(sheet, cellStyle3, num, 17, "单价");
            sheetStyleAndValue(sheet, cellStyle3, num, 18, "金额");
            sheetStyleAndValue(sheet, cellStyle3, num, 19, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 20, "");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 5, 6));
            // These merges start at num - 1, joining the group header row above with this row for
            // the last two columns.
            sheet.addMergedRegion(new CellRangeAddress(num - 1, num, 19, 19));
            sheet.addMergedRegion(new CellRangeAddress(num - 1, num, 20, 20));
            sheetSetHight(sheet, num, 30);
            // The groups of page i, at most four, fill the rows between the headings and the
            // signatures; no blank padding rows are added on this sheet.
            List<List<WorkOrderContractVo>> workOrConVos = listListWorkOrderContract.get(i);
            for (int j = 0; j < workOrConVos.size(); j++) {
                List<WorkOrderContractVo> vos = workOrConVos.get(j);
                // The contract figures and the audit price come from the first entry of the group.
                // A group is never empty, because groupingBy creates a group only for a key it has
                // seen.
                WorkOrderContractVo vo = vos.get(0);
                Integer itemRowIndex = num;
                num += 1;
                // Numbering restarts at 1 on every page.
                sheetStyleAndValue(sheet, cellStyle3, num, 0, String.valueOf(j + 1));
                // The son subject name is shown when present; otherwise the fine subject name is
                // shown.
                sheetStyleAndValue(sheet, cellStyle3, num, 1, StringUtils.isNotEmpty(vo.getSonSubjectNameContract()) ? vo.getSonSubjectNameContract() : vo.getFineSubjectNameContract());
                sheetStyleAndValue(sheet, cellStyle3, num, 2, vo.getSpecContract());
                sheetStyleAndValue(sheet, cellStyle3, num, 3, String.valueOf(vo.getAmountContract()));
                sheetStyleAndValue(sheet, cellStyle3, num, 4, String.valueOf(vo.getPriceContract()));
                //金额
                sheetStyleAndValue(sheet, cellStyle3, num, 5, String.valueOf(vo.getMontyContract()));
                sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
                // Quantity sums the audit amounts of the group, skipping entries equal to "". It
                // is rounded to 2 places half-up (rounding mode 4). For example, 1.234 and 2 give
                // 3.234, printed as 3.23. Null audit amounts are skipped as well.
                sheetStyleAndValue(sheet, cellStyle3, num, 7, String.valueOf(vos.stream().filter(s -> s.getAuditAmountBill() != null && !"".equals(s.getAuditAmountBill())).map(s -> new BigDecimal(String.valueOf(s.getAuditAmountBill()))).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, 4)));
                // The audit price is taken from the first entry only and is not combined across
                // the group.
                sheetStyleAndValue(sheet, cellStyle3, num, 8, String.valueOf(vo.getAuditPriceBill()));
                // Money sums the non-null audit money of the group, with the
                // same 2-place half-up rounding. Every such value must parse as a number.
                sheetStyleAndValue(sheet, cellStyle3, num, 9, String.valueOf(vos.stream().filter(s -> s.getAuditMoneyBill() != null).map(s -> new BigDecimal(String.valueOf(s.getAuditMoneyBill()))
                ).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, 4)));
                sheetStyleAndValue(sheet, cellStyle3, num, 10, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 11, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 12, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 13, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 14, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 15, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 16, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 17, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 18, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 19, "");
                sheetStyleAndValue(sheet, cellStyle3, num, 20, "");
                sheet.addMergedRegion(new CellRangeAddress(num, num, 5, 6));
                sheetSetHight(sheet, num, 50);
            }
            // Two signature rows close each page, and num is left on the next free row for the
            // following page.
            Integer signRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle4, num, 0, "施工单位经办人：                  监理工程师：                       管理中心经办人：");
            sheetStyleAndValue(sheet, cellStyle4, num, 17, "经济管理部审核：");

            // The left signature text spans columns 0-12 and the right one spans 17-20.
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 12));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 17, 20));
            sheetSetHight(sheet, num, 20);
            Integer signRowIndex2 = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle4, num, 0, "施工单位项目负责人：              总监理工程师：                      管理中心负责人：");
            sheetStyleAndValue(sheet, cellStyle4, num, 17, "经济管理部负责人：");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 12));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 17, 20));
            sheetSetHight(sheet, num, 20);
            Integer endRowIndex = num;
            num += 1;
        }

        // The workbook is written to the response under this file name only after every page is
        // built.
        ExcelUtil.downloadExcel(workbook, "工程(中期计量、完工结算)清单表", response);
    }

    /**
     * Quantity summary over every work order from getWorkOrderContract. The empty check comes
     * first because setQuantitiesSheetAndExport has none of its own.
     */
    @Override
    public void exportWorkOrdersQuantities(WorkOrderParamVo param, HttpServletResponse response) throws Exception {
        String contractId = param.getContractId();
        ContractVo contractVo = contractManager.getContractById(contractId);
        List<WorkOrderInformation> workOrders = workOrderInformationManager.getWorkOrderContract(contractId, param);
        if (null == workOrders || workOrders.size() == 0) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        List<String> workOrderIds = workOrders.stream().map(WorkOrderInformation::getId).collect(Collectors.toList());
        setQuantitiesSheetAndExport(response, contractVo, workOrderIds);
    }

    /**
     * Builds the quantity summary from bill lines alone, without the contract item list. Bills are
     * grouped by son subject name, or by fine subject name when the son name is empty. Each group
     * becomes one row with its summed audited amount and its joined job numbers. Groups are cut
     * into pages of three, and a short last page is padded with numbered blank rows, so every page
     * has exactly three item rows and 5 + 3 + 2 = 10 rows in all.
     */
    private void setQuantitiesSheetAndExport(HttpServletResponse response, ContractVo contractVo, List<String> workOrderIds) throws IOException {
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFCellStyle cellStyleTitle = workbook.createCellStyle();
        HSSFCellStyle cellStyle1 = workbook.createCellStyle();
        HSSFCellStyle cellStyle2 = workbook.createCellStyle();
        HSSFCellStyle cellStyle3 = workbook.createCellStyle();
        HSSFCellStyle cellStyle4 = workbook.createCellStyle();

        PoiStyleUtil.setWorkOrderStyleTitle(cellStyleTitle, workbook);
        PoiStyleUtil.setWorkOrderCellStyle1(cellStyle1, workbook);
        PoiStyleUtil.setWorkOrderCellStyle2(cellStyle2, workbook);
        PoiStyleUtil.setWorkOrderCellStyle3(cellStyle3, workbook);
        PoiStyleUtil.setWorkOrderCellStyle4(cellStyle4, workbook);
        List<BillOfQuantities> billOfQuantities = billOfQuantitiesDao.listBillOfQuantities(workOrderIds);

        // This sheet groups by son subject name, while the priced list groups by son subject code.
        // groupingBy's HashMap again decides the row order.
        Map<String, List<BillOfQuantities>> collect = billOfQuantities.stream().collect(Collectors.groupingBy(BillOfQuantities::getSonSubjectName));
        ArrayList<List<BillOfQuantities>> lists = new ArrayList<>();
        for (String key : collect.keySet()) {
            List<BillOfQuantities> billOfQuantitiesGroup = collect.get(key);
            // Bills with an empty son name are split by fine subject name, so each such fine
            // subject becomes its own row.
            if ("".equals(key)) {
                Map<String, List<BillOfQuantities>> listMap = billOfQuantitiesGroup.stream().collect(Collectors.groupingBy(BillOfQuantities::getFineSubjectName));
                for (String keyFine : listMap.keySet()) {
                    List<BillOfQuantities> e = listMap.get(keyFine);
                    lists.add(e);
                }
            } else {
                lists.add(billOfQuantitiesGroup);
            }
        }
        // Pages of three by ceiling division: 7 groups give (7 + 2) / 3 = 3 pages holding 3, 3 and
        // 1 groups.
        List<List<List<BillOfQuantities>>> splitList = Stream.iterate(0, n -> n + 1).limit((lists.size() + 2) / 3).parallel().map
                        (page -> lists.stream().skip(page * 3).limit(3).parallel().collect(Collectors.toList())).
                collect(Collectors.toList());
        // num is the next free row index and advances after every row, so each page starts where
        // the previous one ended.
        Integer num = 0;
        HSSFSheet sheet = workbook.createSheet("工程量汇总表");
        sheet.getPrintSetup().setPaperSize((short) 9);
        //页面布局纵向 false 横向 true
        sheet.getPrintSetup().setLandscape(true);
        //设置列的宽度
        sheet.setColumnWidth(0, 2560);
        sheet.setColumnWidth(1, 5120);
        sheet.setColumnWidth(2, 5120);
        sheet.setColumnWidth(3, 5120);
        sheet.setColumnWidth(4, 5120);
        sheet.setColumnWidth(5, 5120);
        sheet.setColumnWidth(6, 3840);
        for (int i = 0; i < splitList.size(); i++) {
            sheetStyleAndValue(sheet, cellStyleTitle, num, 0, "示例公司\n工程量汇总表");

            sheetSetHight(sheet, num, 69);
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 6));
            Integer titleRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle1, num, 0, "计量期数：第（ ）期");
            sheetStyleAndValue(sheet, cellStyle1, num, 1, "");
            sheetStyleAndValue(sheet, cellStyle1, num, 2, "");
            sheetStyleAndValue(sheet, cellStyle1, num, 3, "");
            sheetStyleAndValue(sheet, cellStyle1, num, 4, "");
            sheetStyleAndValue(sheet, cellStyle1, num, 5, "");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 6));
            sheetSetHight(sheet, num, 21);
            Integer periodRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle2, num, 0, "工程名称（承包合同号/项目编号）：");
            sheetStyleAndValue(sheet, cellStyle2, num, 1, "");
            sheetStyleAndValue(sheet, cellStyle2, num, 2, "");
            sheetStyleAndValue(sheet, cellStyle2, num, 3, "");
            sheetStyleAndValue(sheet, cellStyle2, num, 4, "");
            sheetStyleAndValue(sheet, cellStyle2, num, 6, "");
            // The label goes into column 5, the first cell of the 5-6 span that is merged
            // separately from 0-4.
            sheetStyleAndValue(sheet, cellStyle2, num, 5, "表格编号：JL/HZ-XX");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 4));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 5, 6));
            sheetSetHight(sheet, num, 21);
            Integer nameRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle2, num, 0, "对方单位：");
            sheetStyleAndValue(sheet, cellStyle2, num, 1, "");
            sheetStyleAndValue(sheet, cellStyle2, num, 2, "");
            sheetStyleAndValue(sheet, cellStyle2, num, 3, "");
            sheetStyleAndValue(sheet, cellStyle2, num, 4, "");
            sheetStyleAndValue(sheet, cellStyle2, num, 6, "");
            // Only the contract's unique number comes from the contract here; the counterparty
            // label is left without a value.
            sheetStyleAndValue(sheet, cellStyle2, num, 5, "合同号/项目编号：" + contractVo.getContract().getUniqueNumber());
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 4));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 5, 6));
            sheetSetHight(sheet, num, 21);
            Integer partyRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle3, num, 0, "序号");
            sheetStyleAndValue(sheet, cellStyle3, num, 1, "清单名称");
            sheetStyleAndValue(sheet, cellStyle3, num, 2, "单位");
            sheetStyleAndValue(sheet, cellStyle3, num, 3, "数量");
            sheetStyleAndValue(sheet, cellStyle3, num, 4, "……");
            sheetStyleAndValue(sheet, cellStyle3, num, 5, "收方记录表编号");
            sheetStyleAndValue(sheet, cellStyle3, num, 6, "备注");
            sheetSetHight(sheet, num, 33);
            List<List<BillOfQuantities>> bills = splitList.get(i);
            // A full page writes its three groups. The other branch writes the same rows and then
            // pads the page.
            if (bills.size() == 3) {
                for (int j = 0; j < bills.size(); j++) {
                    Integer itemRowIndex = num;
                    num += 1;
                    List<BillOfQuantities> billOfQuan = bills.get(j);
                    sheetStyleAndValue(sheet, cellStyle3, num, 0, String.valueOf(j + 1));
                    // Name and unit come from the first bill of the group.
                    BillOfQuantities bill = billOfQuan.get(0);
                    sheetStyleAndValue(sheet, cellStyle3, num, 1, StringUtils.isNotEmpty(bill.getSonSubjectName()) ? bill.getSonSubjectName() : bill.getFineSubjectName());
                    sheetStyleAndValue(sheet, cellStyle3, num, 2, bill.getSpec());
                    sheetStyleAndValue(sheet, cellStyle3, num, 3,
                            String.valueOf(billOfQuan.stream().map(s -> new BigDecimal(String.valueOf(s.getAuditAmount()))).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, 4)));
                    sheetStyleAndValue(sheet, cellStyle3, num, 4, "");
                    // The job numbers of all bills in the group are joined with 、 into one cell,
                    // so a group of three bills lists three numbers.
                    sheetStyleAndValue(sheet, cellStyle3, num, 5, billOfQuan.stream().map(BillOfQuantities::getJobNumber).collect(Collectors.joining("、")));
                    sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
                    sheetSetHight(sheet, num, 60);
                }
            } else {
                for (int j = 0; j < bills.size(); j++) {
                    Integer itemRowIndex = num;
                    num += 1;
                    List<BillOfQuantities> billOfQuan = bills.get(j);
                    sheetStyleAndValue(sheet, cellStyle3, num, 0, String.valueOf(j + 1));
                    BillOfQuantities bill = billOfQuan.get(0);
                    sheetStyleAndValue(sheet, cellStyle3, num, 1, StringUtils.isNotEmpty(bill.getSonSubjectName()) ? bill.getSonSubjectName() : bill.getFineSubjectName());
                    sheetStyleAndValue(sheet, cellStyle3, num, 2, bill.getSpec());
                    sheetStyleAndValue(sheet, cellStyle3, num, 3,
                            String.valueOf(billOfQuan.stream().map(s -> new BigDecimal(String.valueOf(s.getAuditAmount()))).reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, 4)));
                    sheetStyleAndValue(sheet, cellStyle3, num, 4, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 5, billOfQuan.stream().map(BillOfQuantities::getJobNumber).collect(Collectors.joining("、")));
                    sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
                    sheetSetHight(sheet, num, 60);
                }
                // Pads the page to three rows. With one group, j runs over 0 and 1, and the blank
                // rows are numbered 0 + 1 + 1 = 2 and 1 + 1 + 1 = 3.
                for (int j = 0; j < 3 - bills.size(); j++) {
                    Integer itemRowIndex = num;
                    num += 1;
                    sheetStyleAndValue(sheet, cellStyle3, num, 0, String.valueOf(j + (bills.size()) + 1));
                    sheetStyleAndValue(sheet, cellStyle3, num, 1, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 2, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 3, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 4, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 5, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
                    sheetSetHight(sheet, num, 60);
                }
            }
            Integer signRowIndex = num;
            num += 1;
            // Each signature row is a single text merged over all seven columns.
            sheetStyleAndValue(sheet, cellStyle4, num, 0, "施工单位经办人：                            监理工程师：              管理中心经办人：                    总部业务部门经办人：");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 6));
            sheetSetHight(sheet, num, 25);
            Integer signRowIndex2 = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle4, num, 0, "施工单位项目负责人：                         总监理工程师：            管理中心负责人：                    总部业务部门负责人：");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 6));
            sheetSetHight(sheet, num, 25);
            Integer endRowIndex = num;
            num += 1;
        }
        // The file is sent only after all pages are written.
        ExcelUtil.downloadExcel(workbook, "工程量汇总表", response);
    }

    /**
     * Quantity summary limited to work orders that passed the workflow filter. The first check
     * rejects an empty candidate list and the second an empty filtered list. The filtered ids go
     * straight to the bill query, with no reload of the work orders.
     */
    @Override
    public void exportWorkOrdersQuantitiesConstruction(WorkOrderParamVo param, HttpServletResponse response) throws Exception {
        String contractId = param.getContractId();
        ContractVo contractVo = contractManager.getContractById(contractId);
        List<WorkOrderInformation> workOrders = workOrderInformationManager.getWorkOrderContract(contractId, param);
        if (null == workOrders || workOrders.size() == 0) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        List<String> workOrderIds = workOrders.stream().map(WorkOrderInformation::getId).collect(Collectors.toList());
        List<String> orderIds = getConstructionOrderIds(workOrderIds);
        if (null == orderIds || orderIds.size() == 0) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        setQuantitiesSheetAndExport(response, contractVo, orderIds);
    }

    /**
     * Record sheet over every work order from getWorkOrderContract. It fails early on an empty
     * selection, because setDebitRecordSheetAndExport does not check.
     */
    @Override
    public void exportWorkOrdersDebitRecord(WorkOrderParamVo param, HttpServletResponse response) throws Exception {
        String contractId = param.getContractId();
        ContractVo contractVo = contractManager.getContractById(contractId);
        List<WorkOrderInformation> workOrders = workOrderInformationManager.getWorkOrderContract(contractId, param);
        if (null == workOrders || workOrders.size() == 0) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        List<String> workOrderIds = workOrders.stream().map(WorkOrderInformation::getId).collect(Collectors.toList());
        setDebitRecordSheetAndExport(response, contractVo, workOrderIds);
    }

    /**
     * Builds the record sheet with one row per bill line and no grouping, reading bills through
     * listBillOfQuantitiesTime. Bills are cut into pages of ten, and short pages are padded with
     * numbered blank rows. Each page therefore has three heading rows, ten item rows and two
     * signature rows, 15 rows in all. Each item row shows the bill's subject name, date, position,
     * job number, spec and audited amount.
     */
    private void setDebitRecordSheetAndExport(HttpServletResponse response, ContractVo contractVo, List<String> workOrderIds) throws IOException {
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFCellStyle cellStyleTitle = workbook.createCellStyle();
        HSSFCellStyle cellStyle1 = workbook.createCellStyle();
        HSSFCellStyle cellStyle2 = workbook.createCellStyle();
        HSSFCellStyle cellStyle3 = workbook.createCellStyle();
        HSSFCellStyle cellStyle4 = workbook.createCellStyle();
        PoiStyleUtil.setWorkOrderStyleTitle(cellStyleTitle, workbook);
        PoiStyleUtil.setWorkOrderCellStyle1(cellStyle1, workbook);
        PoiStyleUtil.setWorkOrderCellStyle2(cellStyle2, workbook);
        PoiStyleUtil.setWorkOrderCellStyle3(cellStyle3, workbook);
        PoiStyleUtil.setWorkOrderCellStyle4(cellStyle4, workbook);
        List<BillOfQuantities> billOfQuantities = billOfQuantitiesDao.listBillOfQuantitiesTime(workOrderIds);
        // Pages of ten: 23 bills give (23 + 9) / 10 = 3 pages holding 10, 10 and 3 bills; the last
        // page gets seven blank rows numbered 4 to 10. With no bills there are no pages.
        List<List<BillOfQuantities>> collect = Stream.iterate(0, n -> n + 1).limit((billOfQuantities.size() + 9) / 10).parallel().map
                (page ->
                        billOfQuantities.stream().skip(page * 10).limit(10).parallel().collect(Collectors.toList())).collect(Collectors.toList());
        //创建sheet数据定位
        Integer num = 0;
        // num is the next free row index for the block-by-block layout below.
        HSSFSheet sheet = workbook.createSheet("工程收方记录表（施工类）");
        sheet.getPrintSetup().setPaperSize((short) 9);
        //页面布局纵向 false 横向 true
        sheet.getPrintSetup().setLandscape(true);
        //设置列的宽度
        sheet.setColumnWidth(0, 2048);
        sheet.setColumnWidth(1, 6400);
        sheet.setColumnWidth(2, 5120);
        // Widths are in 1/256 of a character width; column 1 at 6400 holds 25 characters for the
        // subject name.
        sheet.setColumnWidth(3, 3840);
        sheet.setColumnWidth(4, 1280);
        sheet.setColumnWidth(5, 5120);
        sheet.setColumnWidth(6, 2304);
        sheet.setColumnWidth(7, 2304);
        sheet.setColumnWidth(8, 2304);
        sheet.setColumnWidth(9, 2304);
        for (int i = 0; i < collect.size(); i++) {
            sheetStyleAndValue(sheet, cellStyleTitle, num, 0, "示例公司\n工程收方记录表（施工类）");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 9));
            sheetSetHight(sheet, num, 60);
            Integer titleRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle2, num, 0, "工程名称（承包合同号/项目编号）：");
            sheetStyleAndValue(sheet, cellStyle2, num, 6, "表格编号： SF/JL-XX");
            for (int j = 1; j <= 5; j++) {
                sheetStyleAndValue(sheet, cellStyle2, num, j, "");
            }
            for (int j = 7; j <= 9; j++) {
                sheetStyleAndValue(sheet, cellStyle2, num, j, "");
            }
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 5));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 6, 9));
            sheetSetHight(sheet, num, 20);
            Integer periodRowIndex = num;
            num += 1;
            // This sheet puts the contract's second party after the counterparty label, where the
            // other two sheets leave the label empty.
            sheetStyleAndValue(sheet, cellStyle2, num, 0, "对方单位：" + contractVo.getContract().getSecondParty());
            sheetStyleAndValue(sheet, cellStyle2, num, 6, "合同号/项目编号：" + contractVo.getContract().getUniqueNumber());
            for (int j = 1; j <= 5; j++) {
                sheetStyleAndValue(sheet, cellStyle2, num, j, "");
            }
            for (int j = 7; j <= 9; j++) {
                sheetStyleAndValue(sheet, cellStyle2, num, j, "");
            }
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 5));
            sheet.addMergedRegion(new CellRangeAddress(num, num, 6, 9));
            sheetSetHight(sheet, num, 20);
            Integer nameRowIndex = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle3, num, 0, "序号");
            sheetStyleAndValue(sheet, cellStyle3, num, 1, "清单名称");
            sheetStyleAndValue(sheet, cellStyle3, num, 2, "施工/收方日期");
            sheetStyleAndValue(sheet, cellStyle3, num, 3, "工程部位及桩号");
            sheetStyleAndValue(sheet, cellStyle3, num, 4, "收方示意图/计算式");
            sheetStyleAndValue(sheet, cellStyle3, num, 5, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
            sheetStyleAndValue(sheet, cellStyle3, num, 7, "单位");
            sheetStyleAndValue(sheet, cellStyle3, num, 8, "数量");
            sheetStyleAndValue(sheet, cellStyle3, num, 9, "备注");
            // Columns 4-6 are merged on the header row and again on every item and blank row
            // below, so the span stays aligned down the page.
            sheet.addMergedRegion(new CellRangeAddress(num, num, 4, 6));
            sheetSetHight(sheet, num, 20);
            // Bill order on the page follows the order returned by listBillOfQuantitiesTime;
            // numbering restarts at 1 on each page.
            List<BillOfQuantities> bills = collect.get(i);
            if (bills.size() == 10) {
                for (int j = 0; j < bills.size(); j++) {
                    Integer partyRowIndex = num;
                    num += 1;
                    BillOfQuantities ofQuantities = bills.get(j);
                    sheetStyleAndValue(sheet, cellStyle3, num, 0, String.valueOf(j + 1));
                    sheetStyleAndValue(sheet, cellStyle3, num, 1, StringUtils.isNotEmpty(ofQuantities.getSonSubjectName()) ? ofQuantities.getSonSubjectName() : ofQuantities.getFineSubjectName());
                    // A new formatter is created for each row; a missing date leaves the cell
                    // empty.
                    sheetStyleAndValue(sheet, cellStyle3, num, 2, ofQuantities.getDebitTime() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(ofQuantities.getDebitTime()));
                    sheetStyleAndValue(sheet, cellStyle3, num, 3, ofQuantities.getPosition());
                    // The job number goes into the merged 4-6 span under the sketch/formula
                    // heading.
                    sheetStyleAndValue(sheet, cellStyle3, num, 4, ofQuantities.getJobNumber());
                    sheetStyleAndValue(sheet, cellStyle3, num, 5, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 7, ofQuantities.getSpec());
                    //单位数量
                    sheetStyleAndValue(sheet, cellStyle3, num, 8, String.valueOf(ofQuantities.getAuditAmount()));
                    sheetStyleAndValue(sheet, cellStyle3, num, 9, "");
                    sheet.addMergedRegion(new CellRangeAddress(num, num, 4, 6));
                    sheetSetHight(sheet, num, 30);
                }
            } else {
                for (int j = 0; j < bills.size(); j++) {
                    Integer partyRowIndex = num;
                    num += 1;
                    BillOfQuantities ofQuantities = bills.get(j);
                    sheetStyleAndValue(sheet, cellStyle3, num, 0, String.valueOf(j + 1));
                    sheetStyleAndValue(sheet, cellStyle3, num, 1, StringUtils.isNotEmpty(ofQuantities.getSonSubjectName()) ? ofQuantities.getSonSubjectName() : ofQuantities.getFineSubjectName());
                    sheetStyleAndValue(sheet, cellStyle3, num, 2, ofQuantities.getDebitTime() == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(ofQuantities.getDebitTime()));
                    sheetStyleAndValue(sheet, cellStyle3, num, 3, ofQuantities.getPosition());
                    sheetStyleAndValue(sheet, cellStyle3, num, 4, ofQuantities.getJobNumber());
                    sheetStyleAndValue(sheet, cellStyle3, num, 5, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 7, ofQuantities.getSpec());
                    //单位数量
                    sheetStyleAndValue(sheet, cellStyle3, num, 8, String.valueOf(ofQuantities.getAuditAmount()));
                    sheetStyleAndValue(sheet, cellStyle3, num, 9, "");
                    sheet.addMergedRegion(new CellRangeAddress(num, num, 4, 6));
                    sheetSetHight(sheet, num, 30);
                }
                // Pads a short page up to ten item rows, numbered after the real rows, so the
                // signature rows always land at the same place on each page.
                for (int j = 0; j < (10) - bills.size(); j++) {
                    Integer partyRowIndex = num;
                    num += 1;
                    // With 3 bills, the blank rows are numbered (0 + 3) + 1 = 4 up to (6 + 3) + 1
                    // = 10.
                    sheetStyleAndValue(sheet, cellStyle3, num, 0, String.valueOf((j + bills.size()) + 1));
                    sheetStyleAndValue(sheet, cellStyle3, num, 1, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 2, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 3, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 4, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 5, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 6, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 7, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 8, "");
                    sheetStyleAndValue(sheet, cellStyle3, num, 9, "");
                    sheet.addMergedRegion(new CellRangeAddress(num, num, 4, 6));
                    sheetSetHight(sheet, num, 30);
                }
            }
            Integer signRowIndex = num;
            num += 1;
            // The signature rows span all ten columns, 0-9.
            sheetStyleAndValue(sheet, cellStyle4, num, 0, "施工单位经办人：                     监理工程师：                  管理中心经办人：                        总部业务部门经办人：   ");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 9));
            sheetSetHight(sheet, num, 20);
            Integer signRowIndex2 = num;
            num += 1;
            sheetStyleAndValue(sheet, cellStyle4, num, 0, "施工单位项目负责人：                  总监理工程师：                管理中心负责人：                       总部业务部门负责人：  ");
            sheet.addMergedRegion(new CellRangeAddress(num, num, 0, 9));
            sheetSetHight(sheet, num, 20);
            Integer endRowIndex = num;
            num += 1;
        }
        // The workbook is written to the response under this file name once every page is built.
        ExcelUtil.downloadExcel(workbook, "工程收方记录表", response);
    }

    /**
     * Record sheet limited to work orders that passed the workflow filter. It checks the candidate
     * list and the filtered list separately and passes the filtered ids directly to the sheet
     * builder.
     */
    @Override
    public void exportWorkOrdersDebitRecordConstruction(WorkOrderParamVo param, HttpServletResponse response) throws Exception {
        String contractId = param.getContractId();
        ContractVo contractVo = contractManager.getContractById(contractId);
        List<WorkOrderInformation> workOrders = workOrderInformationManager.getWorkOrderContract(contractId, param);
        if (null == workOrders || workOrders.size() == 0) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        List<String> workOrderIds = workOrders.stream().map(WorkOrderInformation::getId).collect(Collectors.toList());
        List<String> orderIds = getConstructionOrderIds(workOrderIds);
        if (null == orderIds || orderIds.size() == 0) {
            throw new RuntimeException("当前时间段没有工单信息");
        }
        setDebitRecordSheetAndExport(response, contractVo, orderIds);
    }

    /**
     * Writes one text cell, creating the row and the cell on first use and reusing them
     * afterwards, so a later write to the same position replaces both style and value. Every value
     * is stored as a string, numbers included. The method is synchronized on this instance, so
     * concurrent exports through the same object take turns on each call.
     */
    private synchronized void sheetStyleAndValue(HSSFSheet sheet, HSSFCellStyle cellStyle, Integer rowIndex, Integer cellIndex, String value) {
        HSSFRow row = sheet.getRow(rowIndex);
        if (row == null) {
            row = sheet.createRow(rowIndex);
        }
        HSSFCell cell = row.getCell(cellIndex);
        if (cell == null) {
            cell = row.createCell(cellIndex);
        }
        cell.setCellStyle(cellStyle);
        cell.setCellValue(value);
    }

    /**
     * getRow returns null for a row that was never created, so this call must follow a
     * sheetStyleAndValue call on the same row. The height is given in points and stored in
     * twentieths: 69 becomes 1380.
     */
    private synchronized void sheetSetHight(HSSFSheet sheet, Integer rowIndex, Integer height) {
        HSSFRow row = sheet.getRow(rowIndex);
        //设置行的高度，单位为1/20磅
        row.setHeight((short) (height * 20));
    }

}
