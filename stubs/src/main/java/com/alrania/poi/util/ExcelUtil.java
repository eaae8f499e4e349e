// Stand-in for the platform's Excel helper (com.alrania.poi.util.ExcelUtil): builds workbooks with POI and
// sends them to the browser as attachments.
package com.alrania.poi.util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;

/**
 * Excel 导出工具
 */
public class ExcelUtil {

    private ExcelUtil() {
    }

    /**
     * 生成工作簿：第一行为合并的标题，第二行为列名，其后每个数据行一行。
     *
     * @param title 标题（同时作为工作表名）
     * @param columnWidth 列宽（字符数）
     * @param columns 导出的列：键为数据行中的键，值为列名；按迭代顺序排列
     * @param rows 数据行；值为 null 时单元格为空
     * @return 工作簿
     */
    public static HSSFWorkbook exportExcel(String title, int columnWidth, Map<String, String> columns, List<Map<String, Object>> rows) {
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName(title));
        int columnCount = Math.max(columns.size(), 1);

        HSSFCellStyle titleStyle = workbook.createCellStyle();
        HSSFFont titleFont = workbook.createFont();
        titleFont.setBold(true);
        titleFont.setFontHeightInPoints((short) 16);
        titleStyle.setFont(titleFont);
        titleStyle.setAlignment(HorizontalAlignment.CENTER);
        titleStyle.setVerticalAlignment(VerticalAlignment.CENTER);

        HSSFCellStyle headStyle = workbook.createCellStyle();
        HSSFFont headFont = workbook.createFont();
        headFont.setBold(true);
        headStyle.setFont(headFont);
        headStyle.setAlignment(HorizontalAlignment.CENTER);
        setBorder(headStyle);

        HSSFCellStyle bodyStyle = workbook.createCellStyle();
        setBorder(bodyStyle);

        HSSFRow titleRow = sheet.createRow(0);
        titleRow.setHeightInPoints(28);
        HSSFCell titleCell = titleRow.createCell(0);
        titleCell.setCellValue(title);
        titleCell.setCellStyle(titleStyle);
        if (columnCount > 1) {
            sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, columnCount - 1));
        }

        HSSFRow headRow = sheet.createRow(1);
        int col = 0;
        for (String name : columns.values()) {
            sheet.setColumnWidth(col, columnWidth * 256);
            HSSFCell cell = headRow.createCell(col++);
            cell.setCellValue(name);
            cell.setCellStyle(headStyle);
        }

        int rowIndex = 2;
        if (rows != null) {
            for (Map<String, Object> data : rows) {
                HSSFRow row = sheet.createRow(rowIndex++);
                col = 0;
                for (String key : columns.keySet()) {
                    HSSFCell cell = row.createCell(col++);
                    Object value = data == null ? null : data.get(key);
                    if (value != null) {
                        cell.setCellValue(value.toString());
                    }
                    cell.setCellStyle(bodyStyle);
                }
            }
        }
        return workbook;
    }

    /**
     * 把工作簿作为附件（文件名.xls）写入响应
     *
     * @param workbook 工作簿
     * @param fileName 文件名（不含扩展名）
     * @param response 响应
     */
    public static void downloadExcel(HSSFWorkbook workbook, String fileName, HttpServletResponse response) throws IOException {
        String encoded = URLEncoder.encode(fileName + ".xls", StandardCharsets.UTF_8.name()).replace("+", "%20");
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType("application/vnd.ms-excel");
        response.setHeader("Content-Disposition", "attachment;filename=" + encoded + ";filename*=UTF-8''" + encoded);
        try (OutputStream out = response.getOutputStream()) {
            workbook.write(out);
            out.flush();
        } finally {
            workbook.close();
        }
    }

    private static void setBorder(HSSFCellStyle style) {
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
    }
}
