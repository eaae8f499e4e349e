/*
 * Fills in HSSF cell styles that the caller creates, for the work-order exports. Each public
 * method sets the font and alignment on the style it is given, and where needed also text wrapping
 * and a thin border. Every font comes from the workbook passed in, because POI requires a style's
 * font to belong to the workbook that owns the style. The class holds only static helpers and
 * cannot be instantiated.
 */
package com.alrania.yhxt.util;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;

/**
 * 养护工单导出(计量清单、工程量汇总表)所用的单元格样式
 */
public class PoiStyleUtil {

    private PoiStyleUtil() {
    }

    /**
     * 标题:宋体18号加粗,水平垂直居中
     */
    public static void setWorkOrderStyleTitle(HSSFCellStyle style, HSSFWorkbook workbook) {
        // The title builds its own bold 18-point font instead of calling font(), which makes only
        // non-bold fonts.
        HSSFFont font = workbook.createFont();
        font.setFontName("宋体");
        font.setFontHeightInPoints((short) 18);
        font.setBold(true);
        style.setFont(font);
        style.setAlignment(HorizontalAlignment.CENTER);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
    }

    /**
     * 表头说明行(计量期数、工程名称、对方单位):宋体10号,左对齐,垂直居中,细边框
     */
    public static void setWorkOrderCellStyle1(HSSFCellStyle style, HSSFWorkbook workbook) {
        style.setFont(font(workbook, (short) 10));
        style.setAlignment(HorizontalAlignment.LEFT);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
        thinBorder(style);
    }

    /**
     * 表头说明行(工程量汇总表):宋体10号,左对齐,垂直居中,自动换行,细边框
     */
    public static void setWorkOrderCellStyle2(HSSFCellStyle style, HSSFWorkbook workbook) {
        style.setFont(font(workbook, (short) 10));
        style.setAlignment(HorizontalAlignment.LEFT);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
        // Wrapping lets long summary text break over several lines inside the cell.
        style.setWrapText(true);
        thinBorder(style);
    }

    /**
     * 表格正文:宋体10号,水平垂直居中,自动换行,细边框
     */
    public static void setWorkOrderCellStyle3(HSSFCellStyle style, HSSFWorkbook workbook) {
        style.setFont(font(workbook, (short) 10));
        style.setAlignment(HorizontalAlignment.CENTER);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
        style.setWrapText(true);
        thinBorder(style);
    }

    /**
     * 签字栏:宋体10号,左对齐,垂直居中,无边框
     */
    public static void setWorkOrderCellStyle4(HSSFCellStyle style, HSSFWorkbook workbook) {
        // There is no thinBorder call, so signature rows print without cell lines.
        style.setFont(font(workbook, (short) 10));
        style.setAlignment(HorizontalAlignment.LEFT);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
    }

    private static HSSFFont font(HSSFWorkbook workbook, short points) {
        HSSFFont font = workbook.createFont();
        font.setFontName("宋体");
        font.setFontHeightInPoints(points);
        return font;
    }

    /**
     * All four edges are set, so neighbouring bordered cells join into a full grid.
     */
    private static void thinBorder(HSSFCellStyle style) {
        style.setBorderTop(BorderStyle.THIN);
        style.setBorderBottom(BorderStyle.THIN);
        style.setBorderLeft(BorderStyle.THIN);
        style.setBorderRight(BorderStyle.THIN);
    }
}
