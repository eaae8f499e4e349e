/*
 * Tests the disease module through MockMvc and DiseaseManager, with rows seeded by JdbcTemplate.
 * The call helper sends optional JSON and reads the reply as UTF-8 without checking the status.
 * disease inserts one row whose update time falls two days and whose deadline falls one day after
 * its check date. The tests cover pictures attached to a disease and replaced on update, their zip
 * download, the often and regular check lists per structure, and the per-road report, org tree
 * counts and app counts.
 */
package com.alrania.yhxt.dis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import com.alrania.yhxt.disease.manager.DiseaseManager;
import com.alrania.yhxt.statistics.vo.OrgDisease4AppVO;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.zip.ZipInputStream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class DiseaseTest extends BaseTest {

    static final String BASE = "/disease/v1/";

    @Autowired
    DiseaseManager manager;
    @Autowired
    JdbcTemplate jdbc;

    String call(MockHttpServletRequestBuilder request, String json) throws Exception {
        if (json != null) {
            request.contentType("application/json").content(json);
        }
        return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /**
     * Both timestamps are derived from checkDate inside the SQL, so every seeded disease is
     * updated two days after its check; this matches the report's handleTime of 2.00 asserted
     * below.
     */
    void disease(String id, String road, String checkType, String structureType, int situation, String checkId, String checkDate) {
        jdbc.update("INSERT INTO biz_disease (ID_,ROAD_ID_,CHECK_TYPE_,STRUCTURE_TYPE_,HANDLING_SITUATION_,CHECK_ID_,CHECK_DATE_,UPDATE_TIME_,DEADLINE_)"
                + " VALUES (?,?,?,?,?,?,?,DATE_ADD(?, INTERVAL 2 DAY),DATE_ADD(?, INTERVAL 1 DAY))", id, road, checkType, structureType, situation, checkId, checkDate, checkDate, checkDate);
    }

    @Test
    void picturesFollowTheDiseaseAndAreReplacedOnUpdate() throws Exception {
        jdbc.update("INSERT INTO biz_road_section (ID_,NAME_,COMPANY_ID_,COMPANY_NAME_) VALUES ('rA','甲路段','tc','公司')");
        // The seven-day time limit gives a newly saved disease a deadline seven days from now,
        // checked below within one minute either way.
        jdbc.update("INSERT INTO biz_disease_time_limit (ID_,DAYS_) VALUES ('1',7)");
        // Each upload returns the accessory as JSON, which is pasted unchanged into the disease's
        // accessories array.
        String first = call(multipart(BASE + "minioDrawingUpload").file(new MockMultipartFile("file", "a.jpg", null, "A".getBytes())), null);
        String second = call(multipart(BASE + "minioDrawingUpload").file(new MockMultipartFile("file", "b.png", null, "B".getBytes())), null);
        // A request without a file part fails with the empty-file message.
        assertThatThrownBy(() -> mvc.perform(multipart(BASE + "minioDrawingUpload").param("sourceId", "x"))).hasRootCauseMessage("文件为空");

        // The save reply holds the new id under value. The saved disease takes its company name
        // from road section rA, and handlingSituation starts at 0.
        String id = JSON.parseObject(call(post(BASE + "save"), "{\"roadId\":\"rA\",\"accessories\":[" + first + "]}")).getString("value");
        JSONObject saved = JSON.parseObject(call(get(BASE + "get/" + id), null));
        assertThat(saved).containsEntry("companyName", "公司").containsEntry("handlingSituation", 0);
        assertThat(saved.getObject("deadline", LocalDateTime.class)).isBetween(LocalDateTime.now().plusDays(7).minusMinutes(1), LocalDateTime.now().plusDays(7).plusMinutes(1));
        assertThat(saved.getJSONArray("accessories").getJSONObject(0)).containsEntry("name", "a.jpg");
        // Saving with only the second picture replaces the list, so one accessory remains.
        call(post(BASE + "save"), "{\"id\":\"" + id + "\",\"accessories\":[" + second + "]}");
        JSONArray accessories = JSON.parseObject(call(get(BASE + "get/" + id), null)).getJSONArray("accessories");
        assertThat(accessories).hasSize(1);
        String b = accessories.getJSONObject(0).getString("id");

        // Both ids are requested, yet the zip holds a single entry, b.png with content B; the
        // replaced a.jpg is not in it.
        byte[] zipped = mvc.perform(get(BASE + "downloadDiseaseUpload?ids=" + JSON.parseObject(first).getString("id") + "," + b))
                .andReturn().getResponse().getContentAsByteArray();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(zipped))) {
            assertThat(zip.getNextEntry().getName()).isEqualTo("b.png");
            assertThat(new String(zip.readAllBytes())).isEqualTo("B");
            assertThat(zip.getNextEntry()).isNull();
        }
        // The unknown id missing is passed along with b, and b is still removed, leaving no
        // accessories.
        call(delete(BASE + "removesDisease?ids=" + b + ",missing"), null);
        assertThat(JSON.parseObject(call(get(BASE + "get/" + id), null)).getJSONArray("accessories")).isEmpty();
    }

    @Test
    void checkListsPickOftenOrRegularChecksOfTheStructure() throws Exception {
        // Of the often checks only c1 is live and on bridge b1: c2 is on b2 and c3 has IS_DELE_ 1.
        // g1 is a regular check on b1.
        jdbc.update("INSERT INTO BIZ_BRIDGE_OFTEN_CHECK (ID_,BRIGE_ID_,IS_DELE_) VALUES ('c1','b1','0'),('c2','b2','0'),('c3','b1','1')");
        jdbc.update("INSERT INTO biz_bridge_regular_check (ID_,BRIGE_ID_) VALUES ('g1','b1')");
        disease("d1", "rA", "经常", "桥梁", 0, "c1", "2024-01-01");
        disease("d2", "rA", "经常", "桥梁", 0, "c2", "2024-01-01");
        disease("d3", "rA", "经常", "桥梁", 0, "c3", "2024-01-01");
        disease("d4", "rA", "定期", "桥梁", 0, "g1", "2024-01-01");
        // Without checkType the list uses often checks, so only d1 matches. With checkType 定期 it
        // uses regular checks and returns d4.
        assertThat(call(post(BASE + "getJsonBridgeDiseaseCheck"), "{\"params\":{\"structureId\":\"b1\"}}")).contains("\"d1\"").doesNotContain("\"d2\"", "\"d3\"", "\"d4\"");
        String regular = "{\"params\":{\"structureId\":\"b1\",\"checkType\":\"定期\"}}";
        assertThat(JSON.parseObject(call(post(BASE + "getJsonBridgeDiseaseCheck"), regular)).getJSONArray("rows").getJSONObject(0)).containsEntry("id", "d4");
        // No tunnel checks are seeded, so the tunnel list is empty.
        assertThat(JSON.parseObject(call(post(BASE + "getJsonTunnelDiseaseCheck"), regular)).getInteger("total")).isZero();
    }

    @Test
    void reportAndCountsFollowTheOrgsRoads() throws Exception {
        // ts is a grade 4 org named like road rA, and tx has no roads.
        jdbc.update("INSERT INTO uc_org (ID_,NAME_,PARENT_ID_,GRADE_) VALUES ('1419863231459102720','根',NULL,'1'),"
                + "('tc','公司','1419863231459102720','2'),('ts','甲路段','tc','4'),('tx','无路机构','1419863231459102720','2')");
        // rA and rB list company tc, while rZ lists other and stays out of the tc report. SN sets
        // the order of the report rows.
        jdbc.update("INSERT INTO biz_road_section (ID_,NAME_,COMPANY_IDS_,SN_) VALUES ('rA','甲路段','tc',1),('rB','乙路段','tc',2),('rZ','丙路段','other',3)");
        // For rA in the report year, e1 is finished (2), e2 untreated (0) and e3 in progress (1).
        // e4 is from the previous year and e5 is on rZ, so both are left out.
        disease("e1", "rA", "日常", "路面", 2, null, "2024-03-01");
        disease("e2", "rA", "经常", "桥梁", 0, null, "2024-04-01");
        disease("e3", "rA", "临时", "绿化", 1, null, "2024-04-02");
        disease("e4", "rA", "日常", "路面", 0, null, "2023-04-02");
        disease("e5", "rZ", "日常", "路面", 0, null, "2024-04-02");
        // w2 has an empty disease id and the expected orderCount is 1, so only w1, linked to e2,
        // counts.
        jdbc.update("INSERT INTO biz_work_order_information (ID_,ROAD_SEGMENT_ID_,DISEASE_ID_,CREATE_TIME_) VALUES ('w1','rA','e2','2024-05-01'),('w2','rA','','2024-05-01')");

        JSONArray report = JSON.parseArray(call(get(BASE + "diseaseReport?year=2024&orgId=tc"), null));
        assertThat(report).extracting(r -> ((JSONObject) r).getString("roadName")).containsExactly("甲路段", "乙路段");
        JSONObject a = report.getJSONObject(0);
        assertThat(Arrays.asList("diseaseCount", "dailyCount", "oftenCount", "temporaryCount", "roadCount", "bridgeCount", "greenCount",
                "untreatedCount", "finishCount", "orderCount")).extracting(a::getInteger).containsExactly(3, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        // finishRate is one finished disease out of three, 33.33 to two decimals.
        assertThat(a.getBigDecimal("finishRate")).isEqualByComparingTo("33.33");
        assertThat(a.getString("handleTime")).isEqualTo("2.00");

        // The tree has one top node, tc with count 3, because tx has no roads and rZ is not under
        // tc. Its road children sit under the key chirldren.
        JSONArray tree = JSON.parseArray(call(post(BASE + "getDiseaseCountVo?year=2024"), null));
        assertThat(tree).hasSize(1);
        assertThat(tree.getJSONObject(0)).containsEntry("id", "tc").containsEntry("count", 3);
        assertThat(tree.getJSONObject(0).getJSONArray("chirldren").getJSONObject(0)).containsEntry("roadSegmentId", "rA");

        // For the month passed, only e2 and e3 of tc's roads fall inside, giving all 2, handling 1
        // and unhandled 1. Both deadlines lie one day after their checks and are long past, so
        // overdue is 2.
        OrgDisease4AppVO app = manager.getDisease4AppCount("tc", null, "2024-04");
        assertThat(Arrays.asList(app.getAllCount(), app.getHandlingCount(), app.getUnHandleCount(), app.getOverdueCount()))
                .containsExactly("2", "1", "1", "2");
        // With type year the finish count is 1, which comes from e1.
        assertThat(manager.getDisease4AppCount("tc", "year", "2024").getFinishCount()).isEqualTo("1");
    }
}
