/*
 * Drives the special-project endpoints end to end: each test saves records through one endpoint
 * and reads them back through another, checking responses and table rows. Ids are fetched by SQL
 * after each save because the save responses are not read. Requests made through send, json and
 * text run as the account seeded by the parent class. Figures asked for org spo or spo4 come from
 * the project saved on road spr.
 */
package com.alrania.yhxt.specialproject;

import com.alibaba.fastjson.JSONObject;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipInputStream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

class ProjectContractsAndPaymentsTest extends SpecialProjectTestSupport {

    /**
     * Checks the money figures derived from one project budgeted at 200 with one payment of 50,
     * and that re-saving a project swaps its attachment list.
     */
    @Test
    void projectReportsCountMeasuredMoney() throws Exception {
        json("/bizEngineeringProject/v1/saveVo", "{\"bizEngineeringProject\":{\"projectName\":\"P\",\"roadSegmentId\":\"spr\",\"projectMoney\":200,\"projectYear\":\"2024\",\"specialType\":\"0\",\"startupFlag\":1},\"bizEngineeringAccessoriesList\":[{\"name\":\"a.pdf\"}]}");
        String p = one("SELECT ID_ FROM biz_engineering_project");
        // This payment of 50 against the 200 budget is the basis for every ratio asserted below.
        json("/measurement/payment/v1/saveVo", "{\"measurementPayment\":{\"projectId\":\"" + p + "\",\"paymentCashs\":50}}");
        // Re-saving with only the id and a new attachment list replaces the stored attachments
        // rather than adding to them, so a.pdf must be gone.
        json("/bizEngineeringProject/v1/saveVo", "{\"bizEngineeringProject\":{\"id\":\"" + p + "\"},\"bizEngineeringAccessoriesList\":[{\"name\":\"b.pdf\"}]}");
        assertThat(text("/bizEngineeringProject/v1/getVo/" + p)).contains("b.pdf").doesNotContain("a.pdf");
        // persent is a percentage: 50 / 200 × 100 = 25.
        assertThat(json("/bizEngineeringProject/v1/getJson", "{}").getJSONArray("rows").getJSONObject(0).getBigDecimal("persent")).isEqualByComparingTo("25");
        // The report for the grade-4 org spo4 gives the same ratio as a fraction: 50 / 200 = 0.25.
        assertThat(text("/bizEngineeringProject/v1/projectMoneyReport?year=2024&orgId=spo4")).contains("\"payMoney\":50", "\"payRate\":0.25");
        // At org spo the one special project has its startup flag set, so the start rate is 1 of
        // 1.
        assertThat(text("/bizEngineeringProject/v1/projectReport?year=2024&orgId=spo")).contains("\"specialCount\":1", "\"startRate\":1");
        assertThat(send(post("/bizEngineeringProject/v1/getProjectCountVo?year=2024"), null)).asString().contains("\"id\":\"spo4\"", "\"count\":1");
    }

    /**
     * Attachments sent with a bidding save come back on its view, and confirming a start
     * application records who confirmed it.
     */
    @Test
    void biddingAndStartApplicationKeepAttachmentsAndAudit() throws Exception {
        json("/bizProjectBidding/v1/saveVo", "{\"bizProjectBidding\":{\"projectName\":\"B\"},\"bizEngineeringAccessoriesList\":[{\"name\":\"z.pdf\"}]}");
        assertThat(text("/bizProjectBidding/v1/getVo/" + one("SELECT ID_ FROM biz_project_bidding"))).contains("z.pdf");
        json("/bizProjectBeginApplyFor/v1/saveVo", "{\"bizProjectBeginApplyFor\":{\"projectName\":\"S\"},\"bizEngineeringAccessoriesList\":[]}");
        String a = one("SELECT ID_ FROM biz_project_begin_apply_for");
        json("/bizProjectBeginApplyFor/v1/savebizProjectBeginApplyForState", "{\"id\":\"" + a + "\",\"confirmStatus\":1}");
        // confirmUserId is spu, the user id behind the account sent in the header, not the account
        // name.
        assertThat(text("/bizProjectBeginApplyFor/v1/get/" + a)).contains("\"confirmStatus\":1", "\"confirmUserId\":\"spu\"");
    }

    /**
     * A contract change is held in separate change tables and reaches the contract and its details
     * only once approved.
     */
    @Test
    void approvedChangeReplacesContractAndDetails() throws Exception {
        json("/bizProjectContract/v1/save", "{\"bizProjectContract\":{\"contractName\":\"C\"},\"detailList\":[{\"itemName\":\"d1\"},{\"itemName\":\"d2\"}]}");
        String c = one("SELECT ID_ FROM biz_project_contract");
        String d1 = one("SELECT ID_ FROM biz_project_contract_details WHERE ITEM_NAME_='d1'");
        // The first changed detail carries d1's id, so it edits d1 in place; the second has no id
        // and becomes a new detail; d2 is not listed.
        json("/bizApplicationForChangeOfContract/v1/saveVo", "{\"bizApplicationForChangeOfContract\":{\"contractId\":\"" + c + "\"},\"bizContractChangeInvalid\":{\"contractName\":\"C2\"},"
                + "\"bizContractDetailChangeInvalidList\":[{\"detailId\":\"" + d1 + "\",\"itemName\":\"d1x\"},{\"itemName\":\"d3\"}]}");
        // Before approval, the contract shown with the application still has its old name.
        assertThat(json("/bizApplicationForChangeOfContract/v1/getJsonVo", "{}").getJSONArray("rows").getJSONObject(0).getJSONObject("bizProjectContract").getString("contractName")).isEqualTo("C");
        json("/bizApplicationForChangeOfContract/v1/updateChangeConfirmStatusById?ids=" + c + "&changeConfirmStatus=1", null);
        String vo = text("/bizProjectContract/v1/get/" + c);
        // After approval the contract has the new name, d1 renamed but keeping its id, d3 added
        // and d2 removed.
        assertThat(vo).contains("\"contractName\":\"C2\"", "d1x", "d3", d1).doesNotContain("\"d2\"");
        // The change rows stay after approval, two for details and one for the contract, while the
        // contract is left with two details.
        assertThat(json("/bizContractDetailChangeInvalid/v1/getJson", "{}").getInteger("total")).isEqualTo(2);
        assertThat(json("/bizContractChangeInvalid/v1/getJson", "{}").getInteger("total")).isEqualTo(1);
        assertThat(json("/bizProjectContractDetails/v1/getJson", "{}").getInteger("total")).isEqualTo(2);
    }

    /**
     * Two payments on the same contract item, quantities 30 and 10 against a contract quantity of
     * 80, are summed in both the preview and the exported workbook.
     */
    @Test
    void measurementWorkbooksSumPerContractItem() throws Exception {
        for (int q : new int[]{30, 10}) {
            json("/measurement/payment/v1/saveVo", "{\"measurementPayment\":{\"projectContractId\":\"pc\",\"summaryNumber\":\"H" + q + "\"},"
                    + "\"details\":[{\"contractDetailsId\":\"cd\",\"itemName\":\"i\",\"contractQuantity\":80,\"currentQuantity\":" + q + ",\"currentAmount\":" + q + "}]}");
        }
        JSONObject collect = json("/measurement/payment/v1/online/preview/collect", "{\"projectContractId\":\"pc\"}").getJSONObject("value");
        // rate = (30 + 10) / 80 = 0.5.
        assertThat(collect.getJSONArray("list").getJSONObject(0).getBigDecimal("rate")).isEqualByComparingTo("0.5");
        Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(send(post("/measurement/payment/v1/export/construction"), "{\"projectContractId\":\"pc\"}"))).getSheetAt(0);
        // Row index 5, column index 9 of the first sheet holds the summed quantity: 30 + 10 = 40.
        assertThat(sheet.getRow(5).getCell(9).getNumericCellValue()).isEqualTo(40);
        String m = one("SELECT ID_ FROM biz_measurement_payment LIMIT 1");
        assertThat(send(delete("/measurement/payment/v1/removeById/" + m), null)).asString().contains("\"state\":true");
        // Removing the same id again reports state false, since the row is already gone.
        assertThat(send(delete("/measurement/payment/v1/removeById/" + m), null)).asString().contains("\"state\":false");
    }

    /**
     * The downloaded template is filled in and sent back, so the import reads the layout the
     * download produced.
     */
    @Test
    void contractPaymentsImportFromTheirTemplate() throws Exception {
        json("/bizProjectContract/v1/save", "{\"bizProjectContract\":{\"contractName\":\"C\"}}");
        String c = one("SELECT ID_ FROM biz_project_contract");
        HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(send(post("/projectContractPayment/v1/downTemplate"), null)));
        // Data goes into row index 2: a sequence number, a date as text and the amount.
        Row row = book.getSheetAt(0).createRow(2);
        row.createCell(0).setCellValue("1");
        row.createCell(1).setCellValue("2024-05-06");
        row.createCell(2).setCellValue(300);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        // Sent directly through mvc, without the helper's account header, with the contract id as
        // a form parameter.
        mvc.perform(multipart("/projectContractPayment/v1/importDatePay").file(new MockMultipartFile("file", "p.xls", null, out.toByteArray())).param("contractId", c));
        // The payment is fetched by the contract's id and comes back with the contract's name.
        assertThat(text("/projectContractPayment/v1/get/" + c)).contains("\"paymentDate\":\"2024-05-06\"", "\"paymentAmount\":300", "\"contractName\":\"C\"");
    }

    /**
     * A non-ASCII file name must survive the upload and come back unchanged as the zip entry name.
     */
    @Test
    void attachmentsUploadAndDownloadAsZip() throws Exception {
        mvc.perform(multipart("/bizEngineeringAccessories/v1/minioDrawingUpload").file(new MockMultipartFile("file", "图.dwg", null, "x".getBytes())).param("sourceId", "s"));
        String a = one("SELECT ID_ FROM biz_engineering_accessories WHERE SOURCE_ID_='s'");
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(send(get("/bizEngineeringAccessories/v1/minIoAllDownFile?bizPath=/e&ids=" + a), null)));
        assertThat(zip.getNextEntry().getName()).isEqualTo("图.dwg");
    }
}
