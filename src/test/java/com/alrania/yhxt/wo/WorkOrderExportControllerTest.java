package com.alrania.yhxt.wo;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;

import static org.assertj.core.api.Assertions.assertThat;

class WorkOrderExportControllerTest extends WorkOrderTestBase {

    private static final String EXPORT = "/workOrder/export/v1/";

    @Test
    void debitRecordListsTheBillsOfTheContractOrders() throws Exception {
        saveOrder(",\"constructionPosition\":\"K1+200\"", "[{\"contractItemId\":\"i1\",\"fineSubjectName\":\"pothole\",\"auditAmount\":40}]");
        byte[] xls = mvc.perform(call("POST", EXPORT + "exportWorkOrdersDebitRecord", "{\"contractId\":\"c1\"}"))
                .andReturn().getResponse().getContentAsByteArray();
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
            HSSFSheet sheet = wb.getSheetAt(0);
            assertThat(sheet.getRow(2).getCell(0).getStringCellValue()).isEqualTo("对方单位：P");
            assertThat(sheet.getRow(4).getCell(1).getStringCellValue()).isEqualTo("pothole");
            assertThat(sheet.getRow(4).getCell(3).getStringCellValue()).isEqualTo("K1+200");
        }
    }
}
