/*
 * Tests the bridge check endpoints: the yearly and monthly check report per road of an org,
 * regular-check attachments, the Excel export of regular checks, and a reply from the /bridge
 * endpoint. Bridges are inserted through bridge() on road RS1, and regular checks go in through
 * the save endpoint.
 */
package com.alrania.yhxt.chk;

import com.alrania.yhxt.BaseTest;
import com.alibaba.fastjson.JSON;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** 桥梁检查：经常检查报表、定期检查附件、定期检查单、结构物档案 */
class BridgeCheckTest extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;

    private void bridge(String id, String name, String dele) {
        // dele is written to IS_DELE_, so tests can add deleted bridges.
        jdbc.update("INSERT INTO biz_bridge_information(ID_, NAME_, ROAD_SEGMENT_ID_, IS_DELE_) VALUES (?, ?, 'RS1', ?)", id, name, dele);
    }

    @Test
    void reportsYearAndMonthChecksPerRoadOfTheOrg() throws Exception {
        // COMPANY_IDS_ ORGX ties RS1 to the org that is passed as orgId below.
        jdbc.update("INSERT INTO biz_road_section(ID_, NAME_, COMPANY_IDS_, IS_DELE_) VALUES ('RS1', '测试路段', 'ORGX', '0')");
        bridge("BR1", "一号桥", "0");
        // C1 counts; C2 lies in the previous year and C3 is deleted, so both counts are 1.
        jdbc.update("INSERT INTO BIZ_BRIDGE_OFTEN_CHECK(ID_, BRIGE_ID_, CHECK_DATE_, IS_DELE_) VALUES ('C1', 'BR1', NOW(), '0'),"
                + " ('C2', 'BR1', NOW() - INTERVAL 1 YEAR, '0'), ('C3', 'BR1', NOW(), '1')");
        // The expected rate is one check over the months so far, rounded up to a whole percent: in
        // March, 100/3 = 33.3, which rounds up to 34 and gives 0.34.
        int month = LocalDate.now().getMonthValue();
        mvc.perform(get("/bridgeOftenCheck/v1/checkReport").param("year", String.valueOf(LocalDate.now().getYear())).param("orgId", "ORGX"))
                .andExpect(jsonPath("$[0].roadName").value("测试路段"))
                .andExpect(jsonPath("$[0].bridgeCheckCount").value(1))
                .andExpect(jsonPath("$[0].bridgeMonthCheckCount").value(1))
                .andExpect(jsonPath("$[0].bridgeMonthRate").value(Math.ceil(100.0 / month) / 100));
    }

    @Test
    void uploadsDownloadsAndRemovesRegularCheckFiles() throws Exception {
        String base = "/bridgeRegularCheck/v1/";
        // Both files attach to regular check RC1 through sourceId.
        String one = upload("报告.txt", "report"), two = upload("photo.jpg", "img");
        // One id downloads the raw file, while two ids come back as a zip.
        mvc.perform(get(base + "downloadRegularCheckUpload").param("ids", one)).andExpect(content().string("report"));
        mvc.perform(get(base + "downloadRegularCheckUpload").param("ids", one + "," + two))
                .andExpect(content().contentType("application/zip"));
        // Removing one file leaves only photo.jpg among RC1's attachments.
        mvc.perform(delete(base + "removesRegularCheck").param("ids", one));
        mvc.perform(get(base + "get/RC1")).andExpect(jsonPath("$.accessories[0].name").value("photo.jpg"))
                .andExpect(jsonPath("$.accessories.length()").value(1));
        assertThatThrownBy(() -> upload("e.txt", "")).hasRootCauseMessage("文件为空");
    }

    /**
     * This endpoint returns the id at the top level of the response, not under value.
     */
    private String upload(String name, String text) throws Exception {
        return JSON.parseObject(mvc.perform(multipart("/bridgeRegularCheck/v1/minioRegularCheckUpload")
                .file(new MockMultipartFile("file", name, null, text.getBytes())).param("sourceId", "RC1"))
                .andReturn().getResponse().getContentAsString()).getString("id");
    }

    @Test
    void exportsLatestRegularCheckPerLiveBridge() throws Exception {
        bridge("EB1", "东桥", "0");
        bridge("EB2", "废桥", "1");
        // Two checks on EB1, an older one from 2023 and a newer one from 2024, each with one part
        // row.
        for (String[] c : new String[][]{{"2023-05-01", "2类", "旧部件"}, {"2024-05-01", "3类", "主梁"}}) {
            mvc.perform(post("/bridgeRegularCheck/v1/saveBridgeRegularCheck").contentType(MediaType.APPLICATION_JSON)
                    .content("{\"bridgeRegularCheck\":{\"brigeId\":\"EB1\",\"checkDate\":\"" + c[0] + "\",\"overallRating\":\"" + c[1]
                            + "\"},\"bridgeRegularChecks\":[{\"partName\":\"" + c[2] + "\",\"scale\":\"3\"}]}"));
        }
        // EB2 is deleted and none does not exist, so only EB1 should get a sheet.
        byte[] xls = mvc.perform(get("/bridge/exportBridgeRegular").param("ids", "EB2,EB1,none"))
                .andReturn().getResponse().getContentAsByteArray();
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
            assertThat(wb.getNumberOfSheets()).isEqualTo(1);
            HSSFSheet sheet = wb.getSheet("东桥");
            // Rows are zero-based, and row 4 holds the latest check's date and rating, so the 2023
            // check is left out.
            assertThat(sheet.getRow(4).getCell(1).getStringCellValue()).isEqualTo("2024-05-01");
            assertThat(sheet.getRow(4).getCell(5).getStringCellValue()).isEqualTo("3类");
            assertThat(sheet.getRow(7).getCell(1).getStringCellValue()).isEqualTo("主梁");
            // A last row of 7 means only the 2024 check's single part row was written.
            assertThat(sheet.getLastRowNum()).isEqualTo(7);
        }
        // 结构物档案接口已注册
        mvc.perform(post("/bridge").contentType(MediaType.APPLICATION_JSON).content("{}")).andExpect(status().isOk());
    }
}
