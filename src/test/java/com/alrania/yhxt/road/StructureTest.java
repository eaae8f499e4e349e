/*
 * Checks structure endpoints (bridges, tunnels, culverts, side slopes and roadside facilities)
 * through the MockMvc helpers. It covers per-view attachment replacement, list views that take
 * each structure's latest live inspection and work out days to the next check and a due flag,
 * logical deletes, and counts per company. Rows are looked up by their NUMBER_ column via id.
 */
package com.alrania.yhxt.road;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class StructureTest extends RoadTestSupport {

    private static final String BRIDGE = "/bizBridgeInformation/v1/";

    private String id(String table, String number) {
        // queryForObject expects exactly one row, so two structures with the same number in a
        // table fail the lookup.
        return jdbc.queryForObject("SELECT ID_ FROM " + table + " WHERE NUMBER_=?", String.class, number);
    }

    @Test
    void bridgeViewsAreStoredApartAndReplacedPerView() throws Exception {
        // Front and lateral views go in as separate lists; the update below changes only the
        // lateral one.
        postJson(BRIDGE + "saveBridge", "{\"number\":\"B1\",\"roadSegmentId\":\"rA\",\"accessoriesFrontView\":[{\"name\":\"f.jpg\"}],"
                + "\"accessoriesLateralView\":[{\"name\":\"l1.jpg\"},{\"name\":\"l2.jpg\"}]}");
        String b1 = id("biz_bridge_information", "B1");
        // empty lateral list clears that view; the missing front view stays
        postJson(BRIDGE + "saveBridge", "{\"id\":\"" + b1 + "\",\"number\":\"B1\",\"accessoriesLateralView\":[]}");
        JSONObject bridge = JSONObject.parseObject(call(get(BRIDGE + "get/" + b1), ""));
        assertThat(bridge.getJSONArray("accessoriesFrontView")).hasSize(1);
        assertThat(bridge.getJSONArray("accessoriesLateralView")).isEmpty();
        // a logically deleted bridge leaves the list
        call(delete(BRIDGE + "updateBridge?ids=" + b1), "");
        assertThat(postJson(BRIDGE + "getJson", "{}").getInteger("total")).isEqualTo(0);
    }

    @Test
    void checkListsUseTheLatestLiveCheckAndFlagDueStructures() throws Exception {
        // No seed here: three unlinked bridges are enough for the check-list view.
        postJson(BRIDGE + "saveBridge", "{\"number\":\"B1\"}");
        postJson(BRIDGE + "saveBridge", "{\"number\":\"B2\"}");
        postJson(BRIDGE + "saveBridge", "{\"number\":\"B3\"}");
        // k2 is the newer check for B1 but is deleted, so B1's latest live check is k1 from 25
        // days ago. B2's is k3 from 2 days ago, and B3 has none.
        jdbc.update("INSERT INTO BIZ_BRIDGE_OFTEN_CHECK(ID_,BRIGE_ID_,CHECK_DATE_,EVALUATE_VALUE_,IS_DELE_) VALUES "
                + "('k1',?,CURDATE() - INTERVAL 25 DAY,'好','0'),('k2',?,CURDATE() - INTERVAL 1 DAY,'差','1'),"
                + "('k3',?,CURDATE() - INTERVAL 2 DAY,'好','0')", id("biz_bridge_information", "B1"),
                id("biz_bridge_information", "B1"), id("biz_bridge_information", "B2"));
        // Rows are read in insertion order B1, B2, B3.
        JSONArray rows = postJson(BRIDGE + "getJsonVo", "{}").getJSONArray("rows");
        // B1: live check 25 days ago + 30-day cycle = due in 5 days, within the 7 warning days
        assertThat(rows.getJSONObject(0)).containsEntry("evaluateValue", "好").containsEntry("checkDays", 5)
                .containsEntry("alreadyCheckDays", 25).containsEntry("temporary", 1);
        // B2: 30 - 2 = 28 days left, outside the seven warning days, so it is not flagged.
        assertThat(rows.getJSONObject(1)).containsEntry("checkDays", 28).containsEntry("temporary", 0);
        // B3 has no check: checkDate is null and it is not flagged.
        assertThat(rows.getJSONObject(2)).containsEntry("checkDate", null).containsEntry("temporary", 0);
    }

    @Test
    void otherStructuresSaveListAndCountPerCompany() throws Exception {
        seed();
        postJson("/bizTunnelInformation/v1/saveTunnel", "{\"number\":\"T1\",\"roadSegmentId\":\"rA\"}");
        // CHECK_NEW_DAY_ stores the next check date 60 days ahead, and the expected checkDays is
        // that gap of 60, not a figure from the check date 300 days ago.
        jdbc.update("INSERT INTO biz_tunnel_regular_check(ID_,TUNNEL_ID_,CHECK_DATE_,CHECK_NEW_DAY_,SKILL_SCORE_,IS_DELE_) "
                + "VALUES ('k',?,CURDATE() - INTERVAL 300 DAY,CURDATE() + INTERVAL 60 DAY,'85','0')", id("BIZ_TUNNEL_INFORMATION", "T1"));
        assertThat(postJson("/bizTunnelInformation/v1/getJsonRegularVo", "{}").getJSONArray("rows").getJSONObject(0))
                .containsEntry("skillScore", "85").containsEntry("checkDays", 60).containsEntry("temporary", 0);

        String culverts = "/bizCulvertInformation/bizCulvertInformationmanager/v1/";
        postJson(culverts + "save", "{\"number\":\"H1\"}");
        // updateBatch logically deletes the culvert, which removes it from the list total.
        call(post(culverts + "updateBatch?id=" + id("biz_culvert_information", "H1")), "");
        assertThat(postJson(culverts + "getList", "{}").getInteger("total")).isZero();

        postJson("/bizSideSlopeInformation/v1/saveSideSlope", "{\"number\":\"S1\",\"roadSegmentId\":\"rA\"}");
        assertThat(postJson("/bizSideSlopeInformation/v1/getJsonVo", "{}").getInteger("total")).isEqualTo(1);

        String roadside = "/bizRoadsideFacilities/bizRoadsideFacilitiesManager/v1/";
        postJson(roadside + "save", "{\"name\":\"收费站\",\"roadSegmentId\":\"rA\"}");
        // rA and rB are both live sections under tc1.
        postJson(roadside + "save", "{\"name\":\"服务区\",\"roadSegmentId\":\"rB\"}");
        JSONObject company = JSONArray.parseArray(call(post(roadside + "getCountVo"), "")).getJSONObject(0);
        // Both facilities are counted under tc1, giving 2.
        assertThat(company).containsEntry("id", "tc1").containsEntry("count", 2);
    }
}
