/*
 * Exercises the third-party bridge and device endpoints on a fixed data set written before each
 * test. Most calls post the isDele filter, and the asserted counts show which rows each endpoint
 * takes in. The deleted b4, d5 and h3 drop out where LIVE is sent, but pageVo calls without that
 * filter still count them. Requests here carry no user account header.
 */
package com.alrania.yhxt.tp;

import com.alrania.yhxt.BaseTest;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.ResultActions;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class ThirdPartyTest extends BaseTest {

    /**
     * Query filter that keeps only rows whose isDele is 0.
     */
    private static final String LIVE = "{\"querys\":[{\"property\":\"isDele\",\"value\":\"0\"}]}";

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // b1 is the only bridge with a unit code and b3 the only one under company c2; b4 is
        // deleted.
        jdbc.update("INSERT INTO biz_tp_bridge (ID_, BRIDGE_CODE_, BRIDGE_TYPE_, UNIT_INDEX_CODE_, COMPANY_ID_, IS_DELE_) VALUES"
                + " ('b1','Q-1',1,'U1','c1','0'), ('b2','Q-2',4,NULL,'c1','0'), ('b3','Q-3',4,NULL,'c2','0'), ('b4','Q-4',3,NULL,'c1','1')");
        jdbc.update("INSERT INTO biz_bridge_information (ID_, NUMBER_, NAME_, IS_DELE_) VALUES ('i1','Q-1','一号桥','0')");
        jdbc.update("INSERT INTO cameras_resource (CAMERA_INDEX_CODE_, UNIT_INDEX_CODE_) VALUES ('cam1','U1'), ('cam2','U9')");
        // d3 has no online state and d4 no device type; d5 is deleted.
        jdbc.update("INSERT INTO biz_tp_device (ID_, DEVICE_CATEGORY_, DEVICE_TYPE_, ONLINE_STATE_, TP_BRIDGE_ID_, IS_DELE_) VALUES"
                + " ('d1',1,'温湿度计',1,'b1','0'), ('d2',1,'温湿度计',0,'b1','0'), ('d3',3,'加速度计',NULL,'b1','0'),"
                + " ('d4',2,NULL,1,'b2','0'), ('d5',2,'风速仪',1,'b1','1')");
        // h2 is the latest live assessment for b1; h3 is later but deleted.
        jdbc.update("INSERT INTO biz_tp_bridge_health (ID_, TP_BRIDGE_ID_, HEALTH_ASSESSMENT_LEVEL_, ASSESSMENT_DATE_, IS_DELE_) VALUES"
                + " ('h1','b1',3,'2024-01-01','0'), ('h2','b1',2,'2024-03-01','0'), ('h3','b1',4,'2024-05-01','1')");
    }

    @Test
    void bridgesAreCountedPagedAndDetailed() throws Exception {
        // Among the live bridges, one is type 1 (b1) and two are type 4 (b2, b3), which give the
        // suspension and girder counts. archCount is 0 because b4 is deleted.
        post("/bizTpBridge/v1/getBridgeCount", LIVE)
                .andExpect(jsonPath("$.suspensionCount").value(1)).andExpect(jsonPath("$.girderCount").value(2))
                .andExpect(jsonPath("$.archCount").value(0));
        // Company c1 has b1, b2 and b4, deleted or not, so the total is 3; sorted by code, page 2
        // with a page size of 1 is b2.
        post("/bizTpBridge/v1/pageVo", "{\"pageBean\":{\"page\":2,\"pageSize\":1},\"querys\":[{\"property\":\"companyId\",\"value\":\"c1\"}],"
                + "\"sorter\":[{\"property\":\"bridgeCode\",\"direction\":\"ASC\"}]}")
                .andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.rows[0].id").value("b2"));
        // The detail joins the bridge record by code Q-1 and the cameras by unit code U1. It
        // counts b1's three live devices and takes the level of its latest live assessment, 2.
        mvc.perform(get("/bizTpBridge/v1/detail/b1"))
                .andExpect(jsonPath("$.bridgeInformation.name").value("一号桥"))
                .andExpect(jsonPath("$.resources.length()").value(1))
                .andExpect(jsonPath("$.resources[0].cameraIndexCode").value("cam1"))
                .andExpect(jsonPath("$.count").value(3))
                .andExpect(jsonPath("$.healthAssessmentLevel").value(2));
    }

    @Test
    void detailOfABridgeWithoutLinksOrOfNoBridge() throws Exception {
        // b2 has no matching bridge record, no unit code and no assessment, and one device, d4.
        mvc.perform(get("/bizTpBridge/v1/detail/b2"))
                .andExpect(jsonPath("$.bridgeInformation").doesNotExist())
                .andExpect(jsonPath("$.resources.length()").value(0))
                .andExpect(jsonPath("$.count").value(1))
                .andExpect(jsonPath("$.healthAssessmentLevel").doesNotExist());
        // An unknown id gives an empty body.
        mvc.perform(get("/bizTpBridge/v1/detail/none")).andExpect(content().string(""));
    }

    @Test
    void devicesAreCountedByCategoryTypeAndState() throws Exception {
        // Live devices: two in category 1 and one each in categories 2 and 3.
        post("/bizTpDevice/v1/getDeviceCount", LIVE)
                .andExpect(jsonPath("$.vibeCount").value(2)).andExpect(jsonPath("$.motiveCount").value(1))
                .andExpect(jsonPath("$.structuralCount").value(1)).andExpect(jsonPath("$.varyCount").value(0));
        // Without an isDele filter all four of b1's devices count, the deleted d5 included.
        post("/bizTpDevice/v1/pageVo", "{\"pageBean\":{\"page\":1,\"pageSize\":2},\"querys\":[{\"property\":\"tpBridgeId\",\"value\":\"b1\"}]}")
                .andExpect(jsonPath("$.total").value(4)).andExpect(jsonPath("$.rows.length()").value(2));
        // Devices grouped by type: a null online state counts in the total but as neither online
        // nor offline, a null type is keyed by the empty string, and a type found only on a
        // deleted device does not appear.
        post("/bizTpDevice/v1/getDeviceTypeCount", LIVE)
                .andExpect(jsonPath("$['温湿度计'].total").value(2))
                .andExpect(jsonPath("$['温湿度计'].onlineCount").value(1))
                .andExpect(jsonPath("$['温湿度计'].offlineCount").value(1))
                .andExpect(jsonPath("$['加速度计'].total").value(1))
                .andExpect(jsonPath("$['加速度计'].onlineCount").value(0))
                .andExpect(jsonPath("$['加速度计'].offlineCount").value(0))
                .andExpect(jsonPath("$[''].onlineCount").value(1))
                .andExpect(jsonPath("$['风速仪']").doesNotExist());
    }

    @Test
    void deviceTotalsIgnoreThePage() throws Exception {
        // The page of 3 with size 1 does not limit the totals: all four live devices count, d1 and
        // d4 online, d2 offline, and d3, with no state, in neither.
        post("/bizTpDevice/v1/deviceCountTotal", "{\"pageBean\":{\"page\":3,\"pageSize\":1},\"querys\":[{\"property\":\"isDele\",\"value\":\"0\"}]}")
                .andExpect(jsonPath("$.total").value(4)).andExpect(jsonPath("$.onlineCount").value(2))
                .andExpect(jsonPath("$.offlineCount").value(1));
    }

    /**
     * Written fully qualified because this helper's own name hides the static post; it sends no
     * account header.
     */
    private ResultActions post(String url, String body) throws Exception {
        return mvc.perform(org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post(url)
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }
}
