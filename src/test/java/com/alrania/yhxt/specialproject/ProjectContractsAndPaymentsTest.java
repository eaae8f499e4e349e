package com.alrania.yhxt.specialproject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipInputStream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

class ProjectContractsAndPaymentsTest extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void user() {
        jdbc.update("INSERT INTO uc_org (ID_,NAME_,PARENT_ID_,GRADE_) VALUES ('sp1o','处','0','2'),('sp1o4','G1','sp1o','4')");
        jdbc.update("INSERT INTO uc_user (ID_,ACCOUNT_,FULLNAME_,ORG_ID_) VALUES ('sp1u','sp1','员','sp1o')");
        jdbc.update("INSERT INTO biz_road_section (ID_,NAME_,COMPANY_IDS_) VALUES ('sp1r','G1','sp1o')");
    }

    private byte[] send(MockHttpServletRequestBuilder req, String body) throws Exception {
        req.header("X-User-Account", "sp1").contentType("application/json");
        return mvc.perform(body == null ? req : req.content(body)).andReturn().getResponse().getContentAsByteArray();
    }

    private JSONObject postJson(String url, String body) throws Exception {
        return JSON.parseObject(new String(send(post(url), body), "UTF-8"));
    }

    private String getText(String url) throws Exception {
        return new String(send(get(url), null), "UTF-8");
    }

    private String id(String sql) {
        return jdbc.queryForObject(sql, String.class);
    }

    @Test
    void projectReportsCountMeasuredMoney() throws Exception {
        postJson("/bizEngineeringProject/v1/saveVo", "{\"bizEngineeringProject\":{\"projectName\":\"P\",\"roadSegmentId\":\"sp1r\",\"projectMoney\":200,\"projectYear\":\"2024\",\"specialType\":\"0\",\"startupFlag\":1},\"bizEngineeringAccessoriesList\":[{\"name\":\"a.pdf\"}]}");
        String p = id("SELECT ID_ FROM biz_engineering_project");
        postJson("/measurement/payment/v1/saveVo", "{\"measurementPayment\":{\"projectId\":\"" + p + "\",\"paymentCashs\":50}}");
        postJson("/bizEngineeringProject/v1/saveVo", "{\"bizEngineeringProject\":{\"id\":\"" + p + "\"},\"bizEngineeringAccessoriesList\":[{\"name\":\"b.pdf\"}]}");
        assertThat(getText("/bizEngineeringProject/v1/getVo/" + p)).contains("b.pdf").doesNotContain("a.pdf");
        assertThat(postJson("/bizEngineeringProject/v1/getJson", "{}").getJSONArray("rows").getJSONObject(0).getBigDecimal("persent")).isEqualByComparingTo("25");
        assertThat(getText("/bizEngineeringProject/v1/projectMoneyReport?year=2024&orgId=sp1o4")).contains("\"payMoney\":50", "\"payRate\":0.25");
        assertThat(getText("/bizEngineeringProject/v1/projectReport?year=2024&orgId=sp1o")).contains("\"specialCount\":1", "\"startRate\":1");
        assertThat(send(post("/bizEngineeringProject/v1/getProjectCountVo?year=2024"), null)).asString().contains("\"id\":\"sp1o4\"", "\"count\":1");
    }

    @Test
    void biddingAndStartApplicationKeepAttachmentsAndAudit() throws Exception {
        postJson("/bizProjectBidding/v1/saveVo", "{\"bizProjectBidding\":{\"projectName\":\"B\"},\"bizEngineeringAccessoriesList\":[{\"name\":\"z.pdf\"}]}");
        assertThat(getText("/bizProjectBidding/v1/getVo/" + id("SELECT ID_ FROM biz_project_bidding"))).contains("z.pdf");
        postJson("/bizProjectBeginApplyFor/v1/saveVo", "{\"bizProjectBeginApplyFor\":{\"projectName\":\"S\"},\"bizEngineeringAccessoriesList\":[]}");
        String a = id("SELECT ID_ FROM biz_project_begin_apply_for");
        postJson("/bizProjectBeginApplyFor/v1/savebizProjectBeginApplyForState", "{\"id\":\"" + a + "\",\"confirmStatus\":1}");
        assertThat(getText("/bizProjectBeginApplyFor/v1/get/" + a)).contains("\"confirmStatus\":1", "\"confirmUserId\":\"sp1u\"");
    }

    @Test
    void approvedChangeReplacesContractAndDetails() throws Exception {
        postJson("/bizProjectContract/v1/save", "{\"bizProjectContract\":{\"contractName\":\"C\"},\"detailList\":[{\"itemName\":\"d1\"},{\"itemName\":\"d2\"}]}");
        String c = id("SELECT ID_ FROM biz_project_contract");
        String d1 = id("SELECT ID_ FROM biz_project_contract_details WHERE ITEM_NAME_='d1'");
        postJson("/bizApplicationForChangeOfContract/v1/saveVo", "{\"bizApplicationForChangeOfContract\":{\"contractId\":\"" + c + "\"},\"bizContractChangeInvalid\":{\"contractName\":\"C2\"},"
                + "\"bizContractDetailChangeInvalidList\":[{\"detailId\":\"" + d1 + "\",\"itemName\":\"d1x\"},{\"itemName\":\"d3\"}]}");
        assertThat(postJson("/bizApplicationForChangeOfContract/v1/getJsonVo", "{}").getJSONArray("rows").getJSONObject(0).getJSONObject("bizProjectContract").getString("contractName")).isEqualTo("C");
        postJson("/bizApplicationForChangeOfContract/v1/updateChangeConfirmStatusById?ids=" + c + "&changeConfirmStatus=1", null);
        String vo = getText("/bizProjectContract/v1/get/" + c);
        assertThat(vo).contains("\"contractName\":\"C2\"", "d1x", "d3", d1).doesNotContain("\"d2\"");
        assertThat(postJson("/bizContractDetailChangeInvalid/v1/getJson", "{}").getInteger("total")).isEqualTo(2);
        assertThat(postJson("/bizContractChangeInvalid/v1/getJson", "{}").getInteger("total")).isEqualTo(1);
        assertThat(postJson("/bizProjectContractDetails/v1/getJson", "{}").getInteger("total")).isEqualTo(2);
    }

    @Test
    void measurementWorkbooksSumPerContractItem() throws Exception {
        for (int q : new int[]{30, 10}) {
            postJson("/measurement/payment/v1/saveVo", "{\"measurementPayment\":{\"projectContractId\":\"pc\",\"summaryNumber\":\"H" + q + "\"},"
                    + "\"details\":[{\"contractDetailsId\":\"cd\",\"itemName\":\"i\",\"contractQuantity\":80,\"currentQuantity\":" + q + ",\"currentAmount\":" + q + "}]}");
        }
        JSONObject collect = postJson("/measurement/payment/v1/online/preview/collect", "{\"projectContractId\":\"pc\"}").getJSONObject("value");
        assertThat(collect.getJSONArray("list").getJSONObject(0).getBigDecimal("rate")).isEqualByComparingTo("0.5");
        Sheet sheet = new HSSFWorkbook(new ByteArrayInputStream(send(post("/measurement/payment/v1/export/construction"), "{\"projectContractId\":\"pc\"}"))).getSheetAt(0);
        assertThat(sheet.getRow(5).getCell(9).getNumericCellValue()).isEqualTo(40);
        String m = id("SELECT ID_ FROM biz_measurement_payment LIMIT 1");
        assertThat(send(delete("/measurement/payment/v1/removeById/" + m), null)).asString().contains("\"state\":true");
        assertThat(send(delete("/measurement/payment/v1/removeById/" + m), null)).asString().contains("\"state\":false");
    }

    @Test
    void contractPaymentsImportFromTheirTemplate() throws Exception {
        postJson("/bizProjectContract/v1/save", "{\"bizProjectContract\":{\"contractName\":\"C\"}}");
        String c = id("SELECT ID_ FROM biz_project_contract");
        HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(send(post("/projectContractPayment/v1/downTemplate"), null)));
        Row row = book.getSheetAt(0).createRow(2);
        row.createCell(0).setCellValue("1");
        row.createCell(1).setCellValue("2024-05-06");
        row.createCell(2).setCellValue(300);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);
        mvc.perform(multipart("/projectContractPayment/v1/importDatePay").file(new MockMultipartFile("file", "p.xls", null, out.toByteArray())).param("contractId", c));
        assertThat(getText("/projectContractPayment/v1/get/" + c)).contains("\"paymentDate\":\"2024-05-06\"", "\"paymentAmount\":300", "\"contractName\":\"C\"");
    }

    @Test
    void attachmentsUploadAndDownloadAsZip() throws Exception {
        mvc.perform(multipart("/bizEngineeringAccessories/v1/minioDrawingUpload").file(new MockMultipartFile("file", "图.dwg", null, "x".getBytes())).param("sourceId", "s"));
        String a = id("SELECT ID_ FROM biz_engineering_accessories WHERE SOURCE_ID_='s'");
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(send(get("/bizEngineeringAccessories/v1/minIoAllDownFile?bizPath=/e&ids=" + a), null)));
        assertThat(zip.getNextEntry().getName()).isEqualTo("图.dwg");
    }
}
