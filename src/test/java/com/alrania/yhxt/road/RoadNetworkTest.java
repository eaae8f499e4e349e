/*
 * Calls the road-section and route endpoints through MockMvc as user tester and checks how a new
 * section gets its SN, how logical deletes hide rows from lists, how the per-organisation
 * road-count tree is built, and that route export writes only the requested rows to an .xls
 * workbook.
 */
package com.alrania.yhxt.road;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class RoadNetworkTest extends RoadTestSupport {

    @Test
    void roadsGetNextSnAndLogicalDeleteHidesThem() throws Exception {
        seed();
        // The highest seeded SN is 3, held by the deleted rC, so the next is 4; deleted rows still
        // count when SN is chosen.
        postJson("/road/roadmanage/v1/save", "{\"name\":\"D路段\"}");
        assertThat(jdbc.queryForObject("SELECT SN_ FROM biz_road_section WHERE NAME_='D路段'", Integer.class)).isEqualTo(4);
        // updateBatch with an id logically deletes section rB.
        call(post("/road/roadmanage/v1/updateBatch?id=rB"), "");
        assertThat(postJson("/road/roadmanage/v1/getJson", "{}").getJSONArray("rows").toString())
                .contains("A路段", "D路段").doesNotContain("B路段");
    }

    @Test
    void roadCountTreeKeepsOnlyOrgsWithLiveRoads() throws Exception {
        seed();
        // tc1 has two live roads (rA, rB). tc2's only road, rC, is deleted, so tc2 is left out and
        // the tree has one node. ts1 is the child whose name matches rA and gets that road's id.
        JSONArray tree = JSON.parseArray(call(post("/road/roadmanage/v1/getRoadCountVo"), ""));
        assertThat(tree).hasSize(1);
        assertThat(tree.getJSONObject(0).getString("id")).isEqualTo("tc1");
        assertThat(tree.getJSONObject(0).getInteger("count")).isEqualTo(2);
        // "chirldren" is spelled as the response returns it.
        assertThat(tree.getJSONObject(0).getJSONArray("chirldren").getJSONObject(0))
                .containsEntry("id", "ts1").containsEntry("count", 1).containsEntry("roadSegmentId", "rA");
        // no current user: the default root org, absent here
        assertThat(mvc.perform(post("/road/roadmanage/v1/getRoadCountVo")).andReturn().getResponse().getContentAsString())
                .isEqualTo("[]");
    }

    @Test
    void routesExportTheRequestedRowsAndHideDeletedOnes() throws Exception {
        // Only G1 has start and end points; G2 is saved with number and name alone.
        postJson("/route/routemanage/v1/save", "{\"number\":\"G1\",\"name\":\"一号线\",\"start\":\"甲\",\"end\":\"乙\"}");
        postJson("/route/routemanage/v1/save", "{\"number\":\"G2\",\"name\":\"二号线\"}");
        String g1 = jdbc.queryForObject("SELECT ID_ FROM biz_route WHERE NUMBER_='G1'", String.class);
        byte[] xls = mvc.perform(get("/route/routemanage/v1/route/export?ids=" + g1)).andReturn().getResponse().getContentAsByteArray();
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
            // Row index 2 is the first data row below two header rows. Last row 2 shows only G1
            // was exported, not G2.
            assertThat(wb.getSheetAt(0).getRow(2).getCell(1).getStringCellValue()).isEqualTo("一号线");
            assertThat(wb.getSheetAt(0).getLastRowNum()).isEqualTo(2);
        }
        call(delete("/route/routemanage/v1/updateRoute?ids=" + g1), "");
        // After G1 is deleted, only G2 is counted.
        assertThat(postJson("/route/routemanage/v1/getList", "{}").getInteger("total")).isEqualTo(1);
    }
}
