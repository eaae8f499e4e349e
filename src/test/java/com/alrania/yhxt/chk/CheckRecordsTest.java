/*
 * Runs the eight check-record REST modules through one shared flow: save two records for a
 * structure, page them, load one, update its details, delete it and count again. A second test
 * downloads the culvertOftenCheck Excel template, fills one data row and imports it. The send
 * helper posts JSON and parses the reply. Each step reads ids from earlier replies, so the steps
 * must run in the order written.
 */
package com.alrania.yhxt.chk;

import com.alrania.yhxt.BaseTest;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.apache.poi.ss.usermodel.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/** 经常检查与定期检查：保存、查询、修改、导入、删除 */
class CheckRecordsTest extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Sends the body as JSON and parses the response text with fastjson. The HTTP status is not
     * checked, so a failing call shows up only through later assertions.
     */
    private JSONObject send(String url, String body) throws Exception {
        return JSON.parseObject(mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body))
                .andReturn().getResponse().getContentAsString());
    }

    /**
     * Each CSV row gives the URL prefix, the name suffix for the save, update and delete
     * endpoints, the JSON key of the detail list, and the property that names the structure. The
     * property names, brigeId included, must match what the endpoints read.
     */
    @ParameterizedTest
    @CsvSource({"bridgeOftenCheck,BridgeOftenCheck,bridgeDetailList,brigeId",
            "culvertOftenCheck,CulvertOftenCheck,culvertOftenCheckDetails,culvertId",
            "culvertRegularCheck,CulvertRegularCheck,culvertRegularCheckDetails,culvertId",
            "sideSlopeOftenCheck,SideSlopeOftenCheck,sideSlopeOftenCheckDetailList,sideSlopeId",
            "sideSlopeRegularCheck,SideSlopeRegularCheck,sideRegularCheckDetails,sideSlopeId",
            "tunnelOftenCheck,TunnelOftenCheck,tunnelOftenCheckDetails,tunnelId",
            "tunnelRegularCheck,TunnelRegularCheck,tunnelRegularCheckDetails,tunnelId",
            "bridgeRegularCheck,BridgeRegularCheck,bridgeRegularChecks,brigeId"})
    void savesUpdatesAndHidesDeletedChecks(String path, String name, String details, String structure) throws Exception {
        // Both saved records use structure id T1, so the byStructure query returns exactly these
        // two rows.
        String base = "/" + path + "/v1/", byStructure = "{\"querys\":[{\"property\":\"" + structure + "\",\"value\":\"T1\"}]}";
        // The first record carries one detail row and one attachment. The second has neither and a
        // later check date, so it sorts first.
        send(base + "save" + name, "{\"" + path + "\":{\"" + structure + "\":\"T1\",\"checkDate\":\"2024-03-01\"},\"" + details
                + "\":[{\"partName\":\"A\",\"defectType\":\"裂缝\"}],\"accessories\":[{\"name\":\"a.jpg\"}]}");
        send(base + "save" + name, "{\"" + path + "\":{\"" + structure + "\":\"T1\",\"checkDate\":\"2024-05-01\"},\"" + details + "\":[]}");
        JSONObject page = send(base + "getJson", byStructure);
        // 未指定排序时按检查日期倒序
        assertThat(page.getJSONArray("rows").getJSONObject(0).getString("checkDate")).isEqualTo("2024-05-01");
        // Row 1 is the earlier record, the one with the detail and the attachment.
        String id = page.getJSONArray("rows").getJSONObject(1).getString("id");
        JSONObject vo = JSON.parseObject(mvc.perform(get(base + "get/" + id)).andReturn().getResponse().getContentAsString());
        // The update below needs this detail id so that it edits the row instead of adding a new
        // one.
        String detailId = vo.getJSONArray(details).getJSONObject(0).getString("id");
        assertThat(vo.getJSONArray("accessories")).hasSize(1);

        // 有id的明细修改，无id的新增；空附件列表保留原附件
        send(base + "update" + name, "{\"" + path + "\":{\"id\":\"" + id + "\",\"remarks\":\"复查\"},\"" + details
                + "\":[{\"id\":\"" + detailId + "\",\"partName\":\"A2\"},{\"partName\":\"B\"}],\"accessories\":[]}");
        mvc.perform(get(base + "get/" + id))
                .andExpect(jsonPath("$." + path + ".remarks").value("复查"))
                .andExpect(jsonPath("$." + details + "[0].partName").value("A2"))
                .andExpect(jsonPath("$." + details + "[1].partName").value("B"))
                .andExpect(jsonPath("$.accessories.length()").value(1));

        // Deleting one of the two records must leave a total of one, which shows that deleted
        // records drop out of getJson.
        mvc.perform(delete(base + "delete" + name).param("ids", id));
        assertThat(send(base + "getJson", byStructure).getInteger("total")).isEqualTo(1);
    }

    @Test
    void importsRowsOfTheDownloadedTemplate() throws Exception {
        // Starts from the server's own template, so the header row and column count match what the
        // importer expects.
        byte[] template = mvc.perform(get("/culvertOftenCheck/v1/downModel")).andReturn().getResponse().getContentAsByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (Workbook wb = WorkbookFactory.create(new ByteArrayInputStream(template))) {
            Sheet sheet = wb.getSheetAt(0);
            Row row = sheet.createRow(1);
            // Every header column gets the text v plus its index. The later assertions expect
            // column 0 to land in partName and column 3 in treatment.
            for (int i = 0; i < sheet.getRow(0).getLastCellNum(); i++) {
                row.createCell(i).setCellValue("v" + i);
            }
            wb.write(out);
        }
        // mainJson supplies the master record fields. The culvertId IMP is what the SQL below uses
        // to find the created row.
        mvc.perform(multipart("/culvertOftenCheck/v1/importExcelData")
                        .file(new MockMultipartFile("file", "d.xlsx", null, out.toByteArray()))
                        .param("mainJson", "{\"culvertId\":\"IMP\",\"checkDate\":\"2024-01-02\"}"))
                .andExpect(jsonPath("$.message").value("导入成功"));
        // queryForObject fails unless exactly one row has this culvert id, so a duplicate import
        // would also fail here.
        String id = jdbc.queryForObject("SELECT ID_ FROM BIZ_CULVERT_OFTEN_CHECK WHERE CULVERT_ID_ = 'IMP'", String.class);
        mvc.perform(get("/culvertOftenCheck/v1/get/" + id))
                .andExpect(jsonPath("$.culvertOftenCheckDetails[0].partName").value("v0"))
                .andExpect(jsonPath("$.culvertOftenCheckDetails[0].treatment").value("v3"));
        // a file that is no spreadsheet is not reported as imported
        assertThatThrownBy(() -> mvc.perform(multipart("/culvertOftenCheck/v1/importExcelData")
                .file(new MockMultipartFile("file", "d.xlsx", null, "no sheet".getBytes()))
                .param("mainJson", "{\"culvertId\":\"BAD\"}")));
    }
}
