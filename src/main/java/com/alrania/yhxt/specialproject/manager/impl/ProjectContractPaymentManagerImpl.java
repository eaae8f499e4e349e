/*
 * Manages the payment rows of project contracts: manual saving, spreadsheet import, an import
 * template and export. Manual saving and import both go through createProjectContractPayment,
 * which stamps the contract id and name on each row and saves or updates the batch in one
 * transaction. Reads go through paymentsOf, which returns the undeleted rows of one or more
 * contracts, ordered by contract, payment date and creation time. TEMPLATE_COLUMNS fixes the
 * column order shared by the template, the import reader and the export.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.yhxt.specialproject.dao.ProjectContractPaymentDao;
import com.alrania.yhxt.specialproject.manager.BizProjectContractManager;
import com.alrania.yhxt.specialproject.manager.ProjectContractPaymentManager;
import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.alrania.yhxt.specialproject.model.ProjectContractPayment;
import com.alrania.yhxt.specialproject.vo.ProjectContractPaymentVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description ProjectContractPaymentManager实现类
 */
@Service
public class ProjectContractPaymentManagerImpl extends BaseManagerImpl<ProjectContractPaymentDao, ProjectContractPayment> implements ProjectContractPaymentManager {

    /**
     * 导入模板（及导入时读取）的列：属性 - 列名；第一行为标题，第二行为列名，数据从第三行开始
     */
    private static final Map<String, String> TEMPLATE_COLUMNS = new LinkedHashMap<>();

    static {
        // The import reads cells by position, so this order must match values[0] to values[5] in
        // importDatePay, where index 1 is the date column.
        TEMPLATE_COLUMNS.put("paymentPeriods", "支付期数");
        TEMPLATE_COLUMNS.put("paymentDate", "支付日期（yyyy-MM-dd）");
        TEMPLATE_COLUMNS.put("paymentAmount", "支付金额");
        TEMPLATE_COLUMNS.put("paymentScale", "支付比例");
        TEMPLATE_COLUMNS.put("payee", "收款单位");
        TEMPLATE_COLUMNS.put("remarks", "备注");
    }

    @Resource
    private BizProjectContractManager bizProjectContractManager;

    @Override
    public PageList<ProjectContractPayment> queryProjectContractPayment(QueryFilter<ProjectContractPayment> queryFilter) {
        IPage<ProjectContractPayment> result = this.baseMapper.queryProjectContractPayment(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<ProjectContractPayment>(result);
    }

    /**
     * 保存（有 id 的修改）合同 contractId 的支付明细，合同名称取自合同（合同存在时）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createProjectContractPayment(List<ProjectContractPayment> paymentList, String contractId) {
        // The contract is looked up once; if it does not exist, the rows still get the contract id
        // but keep the contract name they already carry.
        BizProjectContract contract = bizProjectContractManager.getById(contractId);
        paymentList.forEach(s -> {
            s.setContractId(contractId);
            if (contract != null) {
                s.setContractName(contract.getContractName());
            }
            // Only new rows, those without an id, are marked undeleted; rows with an id keep the
            // IS_DELE value they arrived with.
            if (StringUtils.isEmpty(s.getId())) {
                s.setIsDele("0");
            }
        });
        this.saveOrUpdateBatch(paymentList);
    }

    /**
     * 按导入模板读取支付明细（空行跳过）并保存为合同 contractId 的支付明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importDatePay(MultipartFile file, String contractId) {
        if (file == null || file.isEmpty()) {
            throw new RuntimeException("文件为空");
        }
        List<ProjectContractPayment> list = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        // try-with-resources closes both the stream and the workbook; WorkbookFactory reads both
        // .xls and .xlsx files.
        try (InputStream in = file.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            // Row indexes start at zero, so i = 2 is the third row, after the title and the column
            // names; getLastRowNum is inclusive.
            for (int i = 2; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                if (row == null) {
                    continue;
                }
                String[] values = new String[TEMPLATE_COLUMNS.size()];
                boolean blank = true;
                for (int c = 0; c < values.length; c++) {
                    Cell cell = row.getCell(c);
                    // A date-formatted numeric cell in the date column becomes yyyy-MM-dd in the
                    // server's time zone, so LocalDate.parse can read it; every other cell uses
                    // its displayed text.
                    if (c == 1 && cell != null && cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell)) {
                        values[c] = cell.getDateCellValue().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toString();
                    } else {
                        values[c] = cell == null ? "" : formatter.formatCellValue(cell).trim();
                    }
                    // blank stays true only when all six cells are empty, so rows that keep only
                    // formatting are skipped.
                    blank = blank && values[c].isEmpty();
                }
                if (blank) {
                    continue;
                }
                ProjectContractPayment payment = new ProjectContractPayment();
                try {
                    payment.setPaymentPeriods(values[0]);
                    // A date typed as text must already be in yyyy-MM-dd form; any other pattern
                    // fails to parse.
                    payment.setPaymentDate(values[1].isEmpty() ? null : LocalDate.parse(values[1]));
                    // Thousands separators are removed, so "1,234.50" becomes 1234.50; any other
                    // text, such as a percent sign, fails to parse.
                    payment.setPaymentAmount(values[2].isEmpty() ? null : new BigDecimal(values[2].replace(",", "")));
                    payment.setPaymentScale(values[3].isEmpty() ? null : new BigDecimal(values[3].replace(",", "")));
                } catch (DateTimeParseException | NumberFormatException e) {
                    // The message gives the row as the user sees it, so index 2 is reported as row
                    // 3; nothing is saved until every row has parsed, so one bad row rejects the
                    // whole file.
                    throw new RuntimeException("第" + (i + 1) + "行的支付日期或金额、比例格式不正确");
                }
                payment.setPayee(values[4]);
                payment.setRemarks(values[5]);
                list.add(payment);
            }
        } catch (IOException e) {
            throw new RuntimeException("文件读取失败", e);
        }
        // A sheet with no data rows saves nothing and does not look up the contract.
        if (!list.isEmpty()) {
            createProjectContractPayment(list, contractId);
        }
    }

    /**
     * 合同及其未删除的支付明细（按支付日期排列）
     */
    @Override
    public ProjectContractPaymentVo getVo(String contractId) {
        ProjectContractPaymentVo vo = new ProjectContractPaymentVo();
        vo.setBizProjectContract(bizProjectContractManager.getById(contractId));
        vo.setPaymentList(paymentsOf(Arrays.asList(contractId)));
        return vo;
    }

    @Override
    public void downTemplate(HttpServletResponse response) throws IOException {
        // The template is built from TEMPLATE_COLUMNS and has no data rows.
        ExcelUtil.downloadExcel(ExcelUtil.exportExcel("项目合同支付明细", 20, TEMPLATE_COLUMNS, new ArrayList<>()), "项目合同支付明细导入模板", response);
    }

    /**
     * 导出合同 ids（逗号分隔）的未删除支付明细
     */
    @Override
    public void exportDatePay(String ids, HttpServletResponse response) throws Exception {
        // contractName comes first; putting paymentDate again after putAll only changes its label,
        // because a LinkedHashMap keeps the original position of an existing key.
        Map<String, String> columns = new LinkedHashMap<>();
        columns.put("contractName", "合同名称");
        columns.putAll(TEMPLATE_COLUMNS);
        columns.put("paymentDate", "支付日期");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ProjectContractPayment payment : paymentsOf(Arrays.asList(ids.split(",")))) {
            Map<String, Object> row = new HashMap<>();
            row.put("contractName", payment.getContractName());
            row.put("paymentPeriods", payment.getPaymentPeriods());
            row.put("paymentDate", payment.getPaymentDate());
            // stripTrailingZeros followed by toPlainString prints 1200.00 as 1200 and avoids
            // scientific notation such as 1.2E+3.
            row.put("paymentAmount", payment.getPaymentAmount() == null ? null : payment.getPaymentAmount().stripTrailingZeros().toPlainString());
            row.put("paymentScale", payment.getPaymentScale() == null ? null : payment.getPaymentScale().stripTrailingZeros().toPlainString());
            row.put("payee", payment.getPayee());
            row.put("remarks", payment.getRemarks());
            rows.add(row);
        }
        ExcelUtil.downloadExcel(ExcelUtil.exportExcel("项目合同支付明细", 20, columns, rows), "项目合同支付明细", response);
    }

    private List<ProjectContractPayment> paymentsOf(List<String> contractIds) {
        QueryWrapper<ProjectContractPayment> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("CONTRACT_ID_", contractIds);
        queryWrapper.eq("IS_DELE_", "0");
        // Sorting by contract first keeps each contract's rows together in the export.
        queryWrapper.orderByAsc("CONTRACT_ID_", "PAYMENT_DATE_", "CREATE_TIME_");
        return this.list(queryWrapper);
    }
}
