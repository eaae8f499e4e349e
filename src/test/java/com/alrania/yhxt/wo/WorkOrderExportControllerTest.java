/*
 * Saves one work order against contract c1 through saveOrder and posts the contract id to one of
 * the two contract-level export endpoints. The returned bytes are read back as an .xls (HSSF)
 * workbook. The debit-record test checks fixed cell positions. The bill-list test flattens every
 * cell of the first sheet to text and only looks for subject names.
 */
package com.alrania.yhxt.wo;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;

class WorkOrderExportControllerTest extends WorkOrderTestBase {

    private static final String EXPORT = "/workOrder/export/v1/";

    @Test
    void debitRecordListsTheBillsOfTheContractOrders() throws Exception {
        // The first argument is spliced into the order JSON right after contractId, so it starts
        // with a comma. The single bill points at item i1.
        saveOrder(",\"constructionPosition\":\"K1+200\"", "[{\"contractItemId\":\"i1\",\"fineSubjectName\":\"pothole\",\"auditAmount\":40}]");
        byte[] xls = mvc.perform(call("POST", EXPORT + "exportWorkOrdersDebitRecord", "{\"contractId\":\"c1\"}"))
                .andReturn().getResponse().getContentAsByteArray();
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
            HSSFSheet sheet = wb.getSheetAt(0);
            // Row 2, column 0 holds the counterparty label built from c1's seeded SECOND_PARTY_
            // value P. Row 4 is the first data row: subject in column 1, construction position in
            // column 3.
            assertThat(sheet.getRow(2).getCell(0).getStringCellValue()).isEqualTo("对方单位：P");
            assertThat(sheet.getRow(4).getCell(1).getStringCellValue()).isEqualTo("pothole");
            assertThat(sheet.getRow(4).getCell(3).getStringCellValue()).isEqualTo("K1+200");
        }
    }

    @Test
    void billListKeepsItemsWithoutBillsAndRowsEachFineSubject() throws Exception {
        // Item i3 gets no bill, yet "crack" is still expected in the sheet. "ditch" is the
        // SON_SUBJECT_NAME_ of seeded item i2.
        jdbc.update("INSERT INTO biz_contract_item (ID_,CONTRACT_ID_,FINE_SUBJECT_NAME_,SON_SUBJECT_CODE_,SON_SUBJECT_NAME_,MONTY_) VALUES ('i3','c1','crack','','',500)");
        saveOrder("", "[{\"contractItemId\":\"i1\",\"fineSubjectName\":\"pothole\",\"auditAmount\":40,\"auditMoney\":400}]");
        byte[] xls = mvc.perform(call("POST", EXPORT + "exportWorkOrders", "{\"contractId\":\"c1\"}"))
                .andReturn().getResponse().getContentAsByteArray();
        List<String> cells = new ArrayList<>();
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
            wb.getSheetAt(0).forEach(row -> row.forEach(cell -> cells.add(cell.toString())));
        }
        assertThat(cells).contains("pothole", "crack", "ditch");
    }
}
