/*
 * Builds one .xls workbook for a comma-separated list of bridge ids and sends it as a download.
 * Each id that resolves to a bridge not flagged deleted gets its own sheet, named after the bridge
 * and made unique. Each sheet holds a merged title, five rows of label and value pairs from the
 * bridge and its latest non-deleted periodic check, a header row, and one row per detail of that
 * check. The two cell styles are made once and shared by every sheet.
 */
package com.alrania.yhxt.check.regular.manager.impl;

import com.alrania.poi.util.ExcelUtil;
import com.alrania.yhxt.basedata.manager.BridgeInformationManager;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.check.detail.dao.BridgeRegularCheckDetailDao;
import com.alrania.yhxt.check.detail.model.BridgeRegularCheckDetail;
import com.alrania.yhxt.check.regular.manager.BridgeRegularCheckManager;
import com.alrania.yhxt.check.regular.manager.CheckExportRegularManager;
import com.alrania.yhxt.check.regular.model.BridgeRegularCheck;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringPool;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 桥梁定期检查单导出 Service 实现类：每座桥一张工作表，含桥梁信息、最近一次定期检查及其明细
 * </p>
 *
 */
@Service
public class CheckExportRegularManagerImpl implements CheckExportRegularManager {

    /** 检查单列数 */
    private static final int COLUMNS = 6;

    @Resource
    private BridgeInformationManager bridgeInformationManager;

    @Resource
    private BridgeRegularCheckManager bridgeRegularCheckManager;

    @Resource
    private BridgeRegularCheckDetailDao bridgeRegularCheckDetailDao;

    @Override
    public void exportBridgeRegular(String taskId, HttpServletResponse response) {
        // taskId 为以逗号分隔的桥梁id，按传入顺序导出
        HSSFWorkbook workbook = new HSSFWorkbook();
        // Styles are created once per workbook, because an .xls file allows only about four
        // thousand cell styles and one per cell would exceed that.
        HSSFCellStyle titleStyle = workbook.createCellStyle();
        HSSFFont titleFont = workbook.createFont();
        titleFont.setBold(true);
        titleFont.setFontHeightInPoints((short) 16);
        titleStyle.setFont(titleFont);
        titleStyle.setAlignment(HorizontalAlignment.CENTER);
        HSSFCellStyle cellStyle = workbook.createCellStyle();
        cellStyle.setBorderTop(BorderStyle.THIN);
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBorderLeft(BorderStyle.THIN);
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setWrapText(true);
        Set<String> sheetNames = new HashSet<>();
        // A repeated id is exported again: "a,a" gives two sheets for bridge a, and the second is
        // suffixed "(2)".
        for (String id : Arrays.asList(taskId.split(","))) {
            BridgeInformation bridge = bridgeInformationManager.getById(id);
            // Missing bridges and those flagged deleted ("1") are skipped and get no sheet.
            if (bridge == null || StringPool.ONE.equals(bridge.getIsDele())) {
                continue;
            }
            // createSafeSheetName replaces characters Excel forbids and cuts the name to 31
            // characters; a bridge with no name is named by its id.
            String sheetName = WorkbookUtil.createSafeSheetName(bridge.getName() == null ? id : bridge.getName());
            // 同名桥梁的工作表名后加序号，名称截短使表名不超过 Excel 的 31 个字符
            String uniqueName = sheetName;
            // For a 31-character name used twice, "(2)" has length 3, so the second sheet keeps
            // the first 28 characters plus "(2)"; later repeats try "(3)" and so on.
            for (int i = 2; !sheetNames.add(uniqueName); i++) {
                String suffix = "(" + i + ")";
                uniqueName = StringUtils.left(sheetName, 31 - suffix.length()) + suffix;
            }
            // A bridge with no check still gets its info rows and the detail header.
            writeSheet(workbook.createSheet(uniqueName), bridge, latestCheck(id), titleStyle, cellStyle);
        }
        try {
            ExcelUtil.downloadExcel(workbook, "桥梁定期检查单", response);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 桥梁最近一次（检查日期最晚）的未删除定期检查，没有时为 null
     */
    private BridgeRegularCheck latestCheck(String bridgeId) {
        QueryWrapper<BridgeRegularCheck> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("BRIGE_ID_", bridgeId);
        queryWrapper.eq("IS_DELE_", StringPool.ZERO);
        // Orders by check date, with creation time breaking ties. LIMIT 1 holds getOne to a single
        // row, which it would otherwise reject when several match.
        queryWrapper.orderByDesc("CHECK_DATE_", "CREATE_TIME_");
        queryWrapper.last("LIMIT 1");
        return bridgeRegularCheckManager.getOne(queryWrapper);
    }

    private void writeSheet(HSSFSheet sheet, BridgeInformation bridge, BridgeRegularCheck check, HSSFCellStyle titleStyle, HSSFCellStyle cellStyle) {
        for (int i = 0; i < COLUMNS; i++) {
            // Widths are in 1/256 of a character, so each of the six columns is 20 characters
            // wide.
            sheet.setColumnWidth(i, 20 * 256);
        }
        HSSFRow titleRow = sheet.createRow(0);
        titleRow.setHeightInPoints(28);
        titleRow.createCell(0).setCellValue("桥梁定期检查记录表");
        titleRow.getCell(0).setCellStyle(titleStyle);
        sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, COLUMNS - 1));

        // With no check, every check-derived cell is written empty and the method stops after the
        // detail header.
        boolean checked = check != null;
        writeRow(sheet, 1, cellStyle, "桥梁编号", bridge.getNumber(), "桥梁名称", bridge.getName(), "所在路段", bridge.getRoadSegmentName());
        writeRow(sheet, 2, cellStyle, "中心桩号", bridge.getCentPeg(), "桥长(米)", bridge.getLength(), "桥宽(米)", bridge.getWidth());
        writeRow(sheet, 3, cellStyle, "桥梁类型", bridge.getType(), "所属公司", bridge.getCompanyName(), "所属管理处", bridge.getOfficeName());
        writeRow(sheet, 4, cellStyle, "检查日期", checked ? format(check.getCheckDate()) : null,
                "下次检查日期", checked ? format(check.getCheckNewDay()) : null,
                "总体状况评定等级", checked ? check.getOverallRating() : null);
        writeRow(sheet, 5, cellStyle, "检查人", checked ? check.getRummager() : null,
                "记录人", checked ? check.getNoteTaker() : null, "备注", checked ? check.getRemarks() : null);
        writeRow(sheet, 6, cellStyle, "序号", "部件名称", "缺损类型", "缺损位置及范围", "评定标度", "处治建议");
        if (!checked) {
            return;
        }
        QueryWrapper<BridgeRegularCheckDetail> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("BRIDGE_REGULAR_CHECK_ID_", check.getId());
        List<BridgeRegularCheckDetail> details = bridgeRegularCheckDetailDao.selectList(queryWrapper);
        // Details start at row 7, below the header, and the serial column is rowIndex - 6, so the
        // first detail is numbered 1; rows follow query order, which has no sort.
        int rowIndex = 7;
        for (BridgeRegularCheckDetail d : details) {
            writeRow(sheet, rowIndex, cellStyle, rowIndex - 6, d.getPartName(), d.getDefectType(), d.getDefectRange(), d.getScale(), d.getTreatment());
            rowIndex++;
        }
    }

    private void writeRow(HSSFSheet sheet, int rowIndex, HSSFCellStyle cellStyle, Object... values) {
        // Every value is written as text via toString, numbers included, so a length of 12.5
        // becomes the string "12.5"; null values still get a styled empty cell, so borders stay
        // whole.
        HSSFRow row = sheet.createRow(rowIndex);
        for (int i = 0; i < values.length; i++) {
            row.createCell(i).setCellStyle(cellStyle);
            if (values[i] != null) {
                row.getCell(i).setCellValue(values[i].toString());
            }
        }
    }

    /**
     * 日期按接口显示的东八区格式化
     */
    private String format(Date date) {
        // Null stays null so writeRow leaves the cell blank.
        if (date == null) {
            return null;
        }
        // A new formatter per call, since SimpleDateFormat keeps state. The fixed GMT+8 zone makes
        // an instant at 20:00 UTC print as the next day, whatever the server zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format.format(date);
    }
}
