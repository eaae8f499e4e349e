/*
 * Stores measurement payments with their detail rows and attachments, and builds two reports from
 * the payments of a project or special contract: a construction record with one row per detail,
 * and a summary with one row per item that adds up all payments. Saving, updating and deleting
 * each run in one transaction, and an update replaces all child rows by deleting them and
 * inserting what was submitted. Both reports share one path: payments() selects and orders the
 * payments, details() fetches their details in that same order, and head() fills the title and
 * names. constructionData or collectData then add number, list and totalAmount. The export methods
 * pass this map to workbook(), and the preview methods return it unchanged.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.basedata.dao.AccessoryDao;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.specialproject.dao.MeasurementPaymentDao;
import com.alrania.yhxt.specialproject.manager.MeasurementPaymentDetailsManager;
import com.alrania.yhxt.specialproject.manager.MeasurementPaymentManager;
import com.alrania.yhxt.specialproject.model.MeasurementPayment;
import com.alrania.yhxt.specialproject.model.MeasurementPaymentDetails;
import com.alrania.yhxt.specialproject.params.ConstructionParamVo;
import com.alrania.yhxt.specialproject.vo.MeasurementPaymentVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description MeasurementPaymentManager实现类
 */
@Service
public class MeasurementPaymentManagerImpl extends BaseManagerImpl<MeasurementPaymentDao, MeasurementPayment> implements MeasurementPaymentManager {

    /**
     * Each title is put into the data map under "title", and workbook() uses it both as the sheet
     * name and as the merged first row.
     */
    private static final String CONSTRUCTION_TITLE = "工程收方记录表（施工类）";
    private static final String COLLECT_TITLE = "工程收方汇总表";

    /**
     * 施工类记录表的列：数据行的键 - 列名
     */
    private static final Map<String, String> CONSTRUCTION_COLUMNS = new LinkedHashMap<>();
    /**
     * 汇总表的列：数据行的键 - 列名
     */
    private static final Map<String, String> COLLECT_COLUMNS = new LinkedHashMap<>();

    static {
        // Insertion order fixes the column order of the sheet, and each key must match a key that
        // constructionData puts into its rows, or workbook() writes an empty cell for that column.
        CONSTRUCTION_COLUMNS.put("sn", "序号");
        CONSTRUCTION_COLUMNS.put("paymentPeriods", "支付期数");
        CONSTRUCTION_COLUMNS.put("itemNumber", "细目号");
        CONSTRUCTION_COLUMNS.put("itemName", "细目名称");
        CONSTRUCTION_COLUMNS.put("unit", "单位");
        CONSTRUCTION_COLUMNS.put("location", "施工部位（桩号）");
        CONSTRUCTION_COLUMNS.put("unitPrice", "单价");
        CONSTRUCTION_COLUMNS.put("contractQuantity", "合同数量");
        CONSTRUCTION_COLUMNS.put("currentQuantity", "本期计量数量");
        CONSTRUCTION_COLUMNS.put("currentAmount", "本期计量金额");
        CONSTRUCTION_COLUMNS.put("remarks", "备注");

        // These keys match the rows built by collectData; "rate" is added to each row only after
        // all details have been summed.
        COLLECT_COLUMNS.put("sn", "序号");
        COLLECT_COLUMNS.put("itemNumber", "细目号");
        COLLECT_COLUMNS.put("itemName", "细目名称");
        COLLECT_COLUMNS.put("unit", "单位");
        COLLECT_COLUMNS.put("unitPrice", "单价");
        COLLECT_COLUMNS.put("contractQuantity", "合同数量");
        COLLECT_COLUMNS.put("quantity", "累计计量数量");
        COLLECT_COLUMNS.put("amount", "累计计量金额");
        COLLECT_COLUMNS.put("rate", "完成比例");
    }

    /**
     * Used for batch saves, ordered lists and removals of detail rows, which point to their
     * payment through MEASUREMENT_PAYMENT_ID_.
     */
    @Resource
    private MeasurementPaymentDetailsManager measurementPaymentDetailsManager;

    @Resource
    private AccessoryDao accessoryDao;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(MeasurementPaymentVo vo) {
        // saveChildren reads payment.getId() after create(), so details and files are linked to
        // the id that the saved payment carries.
        MeasurementPayment payment = vo.getMeasurementPayment();
        this.create(payment);
        saveChildren(payment.getId(), vo);
    }

    /**
     * 明细和附件整体替换为提交的内容
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(MeasurementPaymentVo vo) {
        MeasurementPayment payment = vo.getMeasurementPayment();
        this.update(payment);
        // Children are deleted by payment id before the submitted ones are inserted, so details or
        // files left out of the vo are gone afterwards, and a null details list leaves the payment
        // with none.
        removeChildren(Arrays.asList(payment.getId()));
        saveChildren(payment.getId(), vo);
    }

    /**
     * 删除 ids（逗号分隔）的计量支付及其明细和附件记录；一条也没有删除时返回 false
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean removeVo(String ids) {
        // An id without commas gives a one-element list; children are removed before the payments,
        // inside the same transaction, so a failure rolls back both.
        List<String> idList = Arrays.asList(ids.split(","));
        removeChildren(idList);
        return this.baseMapper.deleteBatchIds(idList) > 0;
    }

    @Override
    public MeasurementPaymentVo getVoById(String id) {
        MeasurementPaymentVo vo = new MeasurementPaymentVo();
        // An unknown id gives a null payment, but details and files are still queried by that id
        // and come back empty.
        vo.setMeasurementPayment(this.getById(id));
        QueryWrapper<MeasurementPaymentDetails> detailWrapper = new QueryWrapper<>();
        detailWrapper.eq("MEASUREMENT_PAYMENT_ID_", id);
        detailWrapper.orderByAsc("ITEM_NUMBER_");
        vo.setDetails(measurementPaymentDetailsManager.list(detailWrapper));
        QueryWrapper<Accessory> fileWrapper = new QueryWrapper<>();
        fileWrapper.eq("SOURCE_ID_", id);
        fileWrapper.eq("IS_DELE_", "0");
        vo.setFiles(accessoryDao.selectList(fileWrapper));
        return vo;
    }

    private void saveChildren(String paymentId, MeasurementPaymentVo vo) {
        // A null or empty details list skips the batch save; files are inserted one at a time,
        // each stamped with the payment id first.
        if (vo.getDetails() != null && !vo.getDetails().isEmpty()) {
            vo.getDetails().forEach(s -> s.setMeasurementPaymentId(paymentId));
            measurementPaymentDetailsManager.saveBatch(vo.getDetails());
        }
        if (vo.getFiles() != null) {
            for (Accessory file : vo.getFiles()) {
                file.setSourceId(paymentId);
                accessoryDao.insert(file);
            }
        }
    }

    /**
     * Deletes every detail and attachment row whose parent column matches any of the given ids,
     * whatever its IS_DELE_ value.
     */
    private void removeChildren(List<String> paymentIds) {
        QueryWrapper<MeasurementPaymentDetails> detailWrapper = new QueryWrapper<>();
        detailWrapper.in("MEASUREMENT_PAYMENT_ID_", paymentIds);
        measurementPaymentDetailsManager.remove(detailWrapper);
        QueryWrapper<Accessory> fileWrapper = new QueryWrapper<>();
        fileWrapper.in("SOURCE_ID_", paymentIds);
        accessoryDao.delete(fileWrapper);
    }

    @Override
    public HSSFWorkbook exportConstruction(ConstructionParamVo param, HttpServletResponse response) throws Exception {
        // The grand total is placed in the currentAmount column of the final row.
        return workbook(constructionData(param), CONSTRUCTION_COLUMNS, "currentAmount");
    }

    @Override
    public HashMap onlinePreviewConstruction(ConstructionParamVo param, HttpServletResponse response) throws Exception {
        // Returns the same map that the export renders, so the preview and the spreadsheet show
        // the same rows and total.
        return constructionData(param);
    }

    @Override
    public HSSFWorkbook exportCollect(ConstructionParamVo param, HttpServletResponse response) {
        return workbook(collectData(param), COLLECT_COLUMNS, "amount");
    }

    @Override
    public HashMap onlinePreviewCollect(ConstructionParamVo param, HttpServletResponse response) throws Exception {
        return collectData(param);
    }

    /**
     * 施工类收方记录：工程（或专项合同）的每次计量支付的每条明细一行，按支付日期排列；number 为最近一次支付的表格编号
     */
    private HashMap<String, Object> constructionData(ConstructionParamVo param) {
        List<MeasurementPayment> payments = payments(param);
        HashMap<String, Object> data = head(CONSTRUCTION_TITLE, payments);
        // payments are in ascending payment-date order, so the last element is the latest payment;
        // with no payments the number is null, and workbook() prints it as empty.
        data.put("number", payments.isEmpty() ? null : payments.get(payments.size() - 1).getRecordNumber());
        // Index used to show, on each detail row, the payment periods of the payment it belongs
        // to.
        Map<String, MeasurementPayment> paymentById = payments.stream().collect(Collectors.toMap(MeasurementPayment::getId, p -> p));
        List<Map<String, Object>> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (MeasurementPaymentDetails detail : details(payments)) {
            Map<String, Object> row = new LinkedHashMap<>();
            // sn counts the rows from 1 in output order, so the third detail gets 3.
            row.put("sn", list.size() + 1);
            row.put("paymentPeriods", paymentById.get(detail.getMeasurementPaymentId()).getPaymentPeriods());
            row.put("itemNumber", detail.getItemNumber());
            row.put("itemName", detail.getItemName());
            row.put("unit", detail.getUnit());
            row.put("location", detail.getLocation());
            row.put("unitPrice", detail.getUnitPrice());
            row.put("contractQuantity", detail.getContractQuantity());
            row.put("currentQuantity", detail.getCurrentQuantity());
            row.put("currentAmount", detail.getCurrentAmount());
            row.put("remarks", detail.getRemarks());
            list.add(row);
            // A null amount counts as zero in the total, while the row keeps the null, which
            // workbook() writes as an empty cell.
            total = total.add(zero(detail.getCurrentAmount()));
        }
        data.put("list", list);
        data.put("totalAmount", total);
        return data;
    }

    /**
     * 收方汇总：按合同明细（没有时按细目号和细目名称）累计各次计量的数量和金额，完成比例为累计数量 / 合同数量；
     * number 为最近一次支付的汇总表编号
     */
    private HashMap<String, Object> collectData(ConstructionParamVo param) {
        List<MeasurementPayment> payments = payments(param);
        HashMap<String, Object> data = head(COLLECT_TITLE, payments);
        data.put("number", payments.isEmpty() ? null : payments.get(payments.size() - 1).getSummaryNumber());
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (MeasurementPaymentDetails detail : details(payments)) {
            // Details linked to the same contract detail merge into one row; without that link,
            // the item number and name joined by "|" form the key, so item 203 named A gives
            // "203|A".
            String key = StringUtils.isNotEmpty(detail.getContractDetailsId()) ? detail.getContractDetailsId() : detail.getItemNumber() + "|" + detail.getItemName();
            Map<String, Object> row = rows.get(key);
            if (row == null) {
                row = new LinkedHashMap<>();
                // The sn and descriptive fields come from the first detail seen for a key, so rows
                // are numbered in order of first appearance, and later details only add to
                // quantity and amount.
                row.put("sn", rows.size() + 1);
                row.put("itemNumber", detail.getItemNumber());
                row.put("itemName", detail.getItemName());
                row.put("unit", detail.getUnit());
                row.put("unitPrice", detail.getUnitPrice());
                row.put("contractQuantity", detail.getContractQuantity());
                row.put("quantity", BigDecimal.ZERO);
                row.put("amount", BigDecimal.ZERO);
                rows.put(key, row);
            }
            // Null quantities and amounts count as zero, so current quantities of 10, null and 5
            // add up to 15.
            row.put("quantity", ((BigDecimal) row.get("quantity")).add(zero(detail.getCurrentQuantity())));
            row.put("amount", ((BigDecimal) row.get("amount")).add(zero(detail.getCurrentAmount())));
            total = total.add(zero(detail.getCurrentAmount()));
        }
        for (Map<String, Object> row : rows.values()) {
            BigDecimal contractQuantity = (BigDecimal) row.get("contractQuantity");
            // The rate is cumulative quantity divided by contract quantity, kept to two decimals
            // with half-up rounding, so 15 / 40 = 0.375 gives 0.38; a missing or zero contract
            // quantity gives 0 and avoids a division error.
            row.put("rate", contractQuantity == null || contractQuantity.signum() == 0 ? BigDecimal.ZERO
                    : ((BigDecimal) row.get("quantity")).divide(contractQuantity, 2, RoundingMode.HALF_UP));
        }
        // Copies the rows in insertion order, so the list follows the sn numbering.
        data.put("list", new ArrayList<>(rows.values()));
        data.put("totalAmount", total);
        return data;
    }

    /**
     * 工程 projectId 和/或专项合同 projectContractId 的未删除计量支付，按支付日期排列；两者都未给出时为全部
     */
    private List<MeasurementPayment> payments(ConstructionParamVo param) {
        QueryWrapper<MeasurementPayment> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("IS_DELE_", "0");
        // eq with a false condition adds nothing, so an empty projectId or projectContractId drops
        // that filter.
        queryWrapper.eq(StringUtils.isNotEmpty(param.getProjectId()), "PROJECT_ID_", param.getProjectId());
        queryWrapper.eq(StringUtils.isNotEmpty(param.getProjectContractId()), "PROJECT_CONTRACT_ID_", param.getProjectContractId());
        // CREATE_TIME_ breaks ties between payments on the same date, giving the order that
        // details() and the number lookups depend on.
        queryWrapper.orderByAsc("PAYMENT_DATE_", "CREATE_TIME_");
        return this.list(queryWrapper);
    }

    /**
     * 各次支付的明细，按支付的次序、再按细目号排列
     */
    private List<MeasurementPaymentDetails> details(List<MeasurementPayment> payments) {
        // Returns early so that no IN query is built with an empty id list.
        if (payments.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> ids = payments.stream().map(MeasurementPayment::getId).collect(Collectors.toList());
        QueryWrapper<MeasurementPaymentDetails> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("MEASUREMENT_PAYMENT_ID_", ids);
        queryWrapper.orderByAsc("ITEM_NUMBER_");
        List<MeasurementPaymentDetails> details = new ArrayList<>(measurementPaymentDetailsManager.list(queryWrapper));
        // List.sort is stable, so details are grouped by their payment's position in ids and keep
        // their item-number order within each group: [P2:101, P1:102, P1:201] with ids [P1, P2]
        // becomes [P1:102, P1:201, P2:101].
        details.sort((a, b) -> Integer.compare(ids.indexOf(a.getMeasurementPaymentId()), ids.indexOf(b.getMeasurementPaymentId())));
        return details;
    }

    /**
     * 表头：标题及取自计量支付的工程、合同和路段名称
     */
    private static HashMap<String, Object> head(String title, List<MeasurementPayment> payments) {
        // Names come from the earliest payment; with no payments, an empty MeasurementPayment
        // gives null names, which workbook() prints as empty.
        MeasurementPayment first = payments.isEmpty() ? new MeasurementPayment() : payments.get(0);
        HashMap<String, Object> data = new HashMap<>();
        data.put("title", title);
        data.put("projectName", first.getProjectName());
        data.put("contractName", first.getProjectContractName());
        data.put("roadSegmentName", first.getRoadSegmentName());
        return data;
    }

    /**
     * 工作簿：标题行、表头信息行（工程、合同、路段、编号）、列名行、数据行及合计行（合计金额在 amountKey 列）
     */
    private static HSSFWorkbook workbook(Map<String, Object> data, Map<String, String> columns, String amountKey) {
        HSSFWorkbook workbook = new HSSFWorkbook();
        String title = (String) data.get("title");
        HSSFSheet sheet = workbook.createSheet(title);
        // Index of the last column, the right edge of the merged title and header rows; 11 columns
        // give 10.
        int last = columns.size() - 1;

        HSSFCellStyle titleStyle = workbook.createCellStyle();
        HSSFFont titleFont = workbook.createFont();
        titleFont.setBold(true);
        titleFont.setFontHeightInPoints((short) 16);
        titleStyle.setFont(titleFont);
        titleStyle.setAlignment(HorizontalAlignment.CENTER);
        // A single bordered style is shared by the column-name cells and the data cells, because
        // an HSSF workbook allows only a limited number of cell styles.
        HSSFCellStyle cellStyle = workbook.createCellStyle();
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);

        sheet.createRow(0).createCell(0).setCellValue(title);
        sheet.getRow(0).getCell(0).setCellStyle(titleStyle);
        sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, last));
        // Null header values print as empty text, so a report with no payments still gets this
        // line with blank names.
        sheet.createRow(1).createCell(0).setCellValue("工程名称：" + text(data.get("projectName")) + "    合同名称：" + text(data.get("contractName"))
                + "    路段：" + text(data.get("roadSegmentName")) + "    编号：" + text(data.get("number")));
        sheet.addMergedRegion(new CellRangeAddress(1, 1, 0, last));

        HSSFRow head = sheet.createRow(2);
        int col = 0;
        for (String name : columns.values()) {
            // Width is measured in 1/256 of a character, so 16 * 256 makes each column 16
            // characters wide.
            sheet.setColumnWidth(col, 16 * 256);
            HSSFCell cell = head.createCell(col++);
            cell.setCellValue(name);
            cell.setCellStyle(cellStyle);
        }
        // Data starts on row 3, after the title row, the header row and the column-name row.
        int rowIndex = 3;
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) data.get("list");
        for (Map<String, Object> item : list) {
            HSSFRow row = sheet.createRow(rowIndex++);
            col = 0;
            for (String key : columns.keySet()) {
                HSSFCell cell = row.createCell(col++);
                Object value = item.get(key);
                // Numbers such as BigDecimal amounts and the integer sn become numeric cells by
                // way of double; other values become text.
                if (value instanceof Number) {
                    cell.setCellValue(((Number) value).doubleValue());
                } else {
                    cell.setCellValue(text(value));
                }
                cell.setCellStyle(cellStyle);
            }
        }
        // The total row follows the last data row, or sits at row 3 when there is no data;
        // amountKey must be one of the column keys, since indexOf returns -1 otherwise.
        HSSFRow total = sheet.createRow(rowIndex);
        total.createCell(0).setCellValue("合计");
        total.createCell(new ArrayList<>(columns.keySet()).indexOf(amountKey)).setCellValue(((BigDecimal) data.get("totalAmount")).doubleValue());
        return workbook;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static BigDecimal zero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
