/*
 * Tests MQI check data, tunnel special checks, inspection task settings and site inspections
 * through MockMvc, acting as the user named in the X-User-Account header. Before each test, users
 * tu1 (account t_zhang) and tu2 (t_li) are seeded. call sends the header and optional JSON and
 * reads the reply as UTF-8; json posts through call and parses the result. ScheduledInspectionTask
 * is invoked directly to run the job that turns task settings into inspections, and the tests then
 * read the created rows and pending tasks from the tables.
 */
package com.alrania.yhxt.dis;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import com.alrania.yhxt.specialcheck.schedule.ScheduledInspectionTask;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class SpecialCheckTest extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    ScheduledInspectionTask scheduledInspectionTask;

    @BeforeEach
    void users() {
        // Runs before every test so names can be resolved from user ids, as the rummagerName and
        // recorderName checks require.
        jdbc.update("INSERT INTO uc_user (ID_,ACCOUNT_,FULLNAME_) VALUES ('tu1','t_zhang','张三'),('tu2','t_li','李四')");
    }

    String call(MockHttpServletRequestBuilder request, String account, String json) throws Exception {
        request.header("X-User-Account", account);
        if (json != null) {
            request.contentType("application/json").content(json);
        }
        return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    JSONObject json(String path, String account, String body) throws Exception {
        return JSON.parseObject(call(post(path), account, body));
    }

    @Test
    void mqiDetailsExportAndImportAddTheDetails() throws Exception {
        // The two detail rows are posted out of stake order. The first returned has pqi 88, the
        // stake-0 row, so details come back ordered by startStake.
        json("/bizMqiCheckData/v1/save", "t_zhang", "{\"bizMqiCheckData\":{\"year\":2024},\"detailList\":"
                + "[{\"startStake\":1,\"mqi\":92.5},{\"startStake\":0,\"mqi\":90,\"pqi\":88}]}");
        String id = jdbc.queryForObject("SELECT ID_ FROM biz_mqi_check_data WHERE YEAR_=2024", String.class);
        JSONObject vo = JSON.parseObject(call(get("/bizMqiCheckData/v1/get/" + id), "t_zhang", null));
        assertThat(vo.getJSONArray("detailList").getJSONObject(0).getDouble("pqi")).isEqualTo(88.0);

        byte[] xls = mvc.perform(get("/bizMqiCheckDetail/v1/export?id=" + id)).andReturn().getResponse().getContentAsByteArray();
        MockMultipartFile file = new MockMultipartFile("file", "mqi.xls", null, xls);
        // Posting to import without a file part returns state false instead of failing.
        assertThat(json("/bizMqiCheckDetail/v1/import", "t_zhang", null).getBoolean("state")).isFalse();
        // import parses the exported sheet and returns its two rows under value.
        JSONObject preview = JSON.parseObject(mvc.perform(multipart("/bizMqiCheckDetail/v1/import").file(file)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
        assertThat(preview.getJSONArray("value")).hasSize(2);
        // importData run twice with the same file adds the rows each time, so the 92.5 row appears
        // twice under mqiId other.
        mvc.perform(multipart("/bizMqiCheckDetail/v1/importData").file(file).param("mqiId", "other"));
        mvc.perform(multipart("/bizMqiCheckDetail/v1/importData").file(file).param("mqiId", "other"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM biz_mqi_check_detail WHERE MQI_DATA_ID_='other' AND MQI_=92.5", Integer.class)).isEqualTo(2);
    }

    @Test
    void tunnelChecksKeepAttachmentsAndHideLogicallyDeletedOnes() throws Exception {
        JSONObject saved = json("/bizTunnelSpecialCheck/v1/saveVo", "t_zhang",
                "{\"bizTunnelSpecialCheck\":{\"roadSegmentId\":\"r1\"},\"accessories\":[{\"name\":\"a.pdf\"}]}");
        // saveVo returns the saved VO under value, and the new id is read from it.
        String id = saved.getJSONObject("value").getJSONObject("bizTunnelSpecialCheck").getString("id");
        JSONObject vo = JSON.parseObject(call(get("/bizTunnelSpecialCheck/v1/getVo/" + id), "t_zhang", null));
        // The attachment is stored with the new check's id as its sourceId.
        assertThat(vo.getJSONArray("accessories").getJSONObject(0).getString("sourceId")).isEqualTo(id);
        assertThat(json("/bizTunnelSpecialCheck/v1/getJson", "t_zhang", "{}").getInteger("total")).isEqualTo(1);
        // The updateBridge endpoint, sent as DELETE, hides the record from getJson.
        call(delete("/bizTunnelSpecialCheck/v1/updateBridge?ids=" + id), "t_zhang", null);
        assertThat(json("/bizTunnelSpecialCheck/v1/getJson", "t_zhang", "{}").getInteger("total")).isZero();
    }

    @Test
    void taskSettingsCarryNamesAndTheNightlyTaskCreatesInspections() throws Exception {
        // The r1 setting has taskType 2, frequency 2, a start date in the past and status 0
        // (enabled). The job makes two inspections for it today.
        JSONObject saved = json("/inspectionTaskConfig/v1/saveInspectionTaskConfigSpecial", "t_zhang",
                "{\"roadSegmentId\":\"r1\",\"rummagerId\":\"tu2\",\"recorderId\":\"tu1\",\"type\":1,\"taskType\":2,"
                        + "\"frequency\":2,\"patrolDate\":\"2024-01-01\",\"status\":\"0\"}");
        String id = saved.getJSONObject("value").getString("id");
        JSONObject vo = JSON.parseObject(call(get("/inspectionTaskConfig/v1/get/" + id), "t_zhang", null));
        // The VO resolves rummager tu2 and recorder tu1 to their full names, joined here in that
        // order.
        assertThat(vo.getString("rummagerName") + vo.getString("recorderName")).isEqualTo("李四张三");
        // a disabled setting and one starting in the future make nothing
        json("/inspectionTaskConfig/v1/saveInspectionTaskConfigSpecial", "t_zhang",
                "{\"roadSegmentId\":\"r2\",\"rummagerId\":\"tu2\",\"taskType\":2,\"frequency\":1,\"patrolDate\":\"2099-01-01\",\"status\":\"0\"}");
        // The r3 setting is saved enabled and then switched to status 1, which disables it.
        String off = json("/inspectionTaskConfig/v1/saveInspectionTaskConfigSpecial", "t_zhang",
                "{\"roadSegmentId\":\"r3\",\"rummagerId\":\"tu2\",\"taskType\":2,\"frequency\":1,\"patrolDate\":\"2024-01-01\",\"status\":\"0\"}")
                .getJSONObject("value").getString("id");
        call(post("/inspectionTaskConfig/v1/updateStatus?ids=" + off + "&status=1"), "t_zhang", null);
        // a monthly setting as frequent as the month has days makes one inspection on every day, not only on the 1st
        json("/inspectionTaskConfig/v1/saveInspectionTaskConfigSpecial", "t_zhang", "{\"roadSegmentId\":\"r4\",\"taskType\":1,\"frequency\":"
                + LocalDate.now().lengthOfMonth() + ",\"patrolDate\":\"2024-01-01\",\"status\":\"0\"}");

        // The job is called once, for the current date, and every assertion below filters on
        // today.
        scheduledInspectionTask.scheduledInspectionTask();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_SITE_INSPECTION WHERE ROAD_SEGMENT_ID_='r4' AND PATROL_DATE_=?", Integer.class, LocalDate.now())).isEqualTo(1);
        // Only r1's two inspections match the rummager name and status 1: r2 starts in the future,
        // r3 is disabled and r4 has no rummager.
        assertThat(jdbc.queryForList("SELECT ROAD_SEGMENT_ID_ FROM BIZ_SITE_INSPECTION WHERE PATROL_DATE_=? AND HAND_STATUS_='1' AND FULLNAME_='李四'",
                String.class, LocalDate.now())).containsExactly("r1", "r1");
        // Each of r1's two inspections also creates a pending task from recorder tu1 to rummager
        // tu2.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM biz_task_wait_handle WHERE RECEIVE_USER_ID='tu2' AND SEND_USER_ID='tu1'", Integer.class)).isEqualTo(2);
    }

    @Test
    void inspectionsChangeOnlyBeforeAcceptanceAndFinishedOnesGoToHistory() throws Exception {
        // Starting an inspection without an id creates it and returns it under value.
        String id = json("/siteInspection/v1/startSiteInspectionSpecial", "t_zhang",
                "{\"roadSegmentId\":\"r1\",\"rummagerId\":\"tu2\",\"type\":1,\"patrolDate\":\"2024-05-01\"}").getJSONObject("value").getString("id");
        // Sending the id again with a new rummager edits the still unaccepted inspection and moves
        // its pending task to tu1.
        assertThat(json("/siteInspection/v1/startSiteInspectionSpecial", "t_zhang", "{\"id\":\"" + id + "\",\"rummagerId\":\"tu1\"}")
                .getString("message")).isEqualTo("修改成功");
        assertThat(jdbc.queryForList("SELECT RECEIVE_USER_ID FROM biz_task_wait_handle WHERE BIZ_ID=? AND IS_DELE_='0'", String.class, id))
                .containsExactly("tu1");
        // handStatus 2 marks the task accepted. After that a rummager change is refused with a
        // message, and history is still empty.
        json("/siteInspection/v1/updateSiteInspectionSpecial", "t_zhang", "{\"id\":\"" + id + "\",\"handStatus\":\"2\"}");
        assertThat(json("/siteInspection/v1/startSiteInspectionSpecial", "t_zhang", "{\"id\":\"" + id + "\",\"rummagerId\":\"tu2\"}")
                .getString("message")).isEqualTo("任务已接受无法修改");
        assertThat(json("/siteInspection/v1/getJsonTaskHistory", "t_zhang", "{}").getInteger("total")).isZero();

        // handStatus 3 finishes the inspection. It then appears in t_zhang's history with
        // isTimeout 0 and tu1 as rummager, while t_li, no longer assigned, sees none.
        json("/siteInspection/v1/updateSiteInspectionSpecial", "t_zhang", "{\"id\":\"" + id + "\",\"handStatus\":\"3\"}");
        JSONObject history = json("/siteInspection/v1/getJsonTaskHistory", "t_zhang", "{}");
        assertThat(history.getJSONArray("rows").getJSONObject(0)).containsEntry("handStatus", "3").containsEntry("rummagerName", "张三")
                .containsEntry("isTimeout", 0);
        assertThat(json("/siteInspection/v1/getJsonTaskHistory", "t_li", "{}").getInteger("total")).isZero();
    }

    @Test
    void reportedDiseasesAndApprovalOpinionsComeWithTheInspection() throws Exception {
        // The patrol date lies far in the past, which is why the inspection later reports
        // isTimeout 1.
        String id = json("/siteInspection/v1/startSiteInspectionSpecial", "t_zhang",
                "{\"roadSegmentId\":\"r1\",\"rummagerId\":\"tu2\",\"patrolDate\":\"2000-01-01\"}").getJSONObject("value").getString("id");
        // saveVo by t_li stores the problem and two diseases. The disease without checkType gets
        // 日常, and both take the inspection's road r1.
        json("/siteInspection/v1/saveVo", "t_li", "{\"siteInspection\":{\"id\":\"" + id + "\",\"problem\":\"坑槽\"},"
                + "\"diseaseList\":[{\"description\":\"坑槽\"},{\"description\":\"裂缝\",\"checkType\":\"临时\"}]}");
        JSONObject vo = JSON.parseObject(call(get("/siteInspection/v1/get/" + id), "t_li", null));
        assertThat(vo.getJSONObject("siteInspectionVo")).containsEntry("problem", "坑槽").containsEntry("isTimeout", 1);
        assertThat(vo.getJSONArray("diseaseList").toJavaList(JSONObject.class)).extracting(d -> d.getString("checkType") + d.getString("roadId"))
                .containsExactlyInAnyOrder("日常r1", "临时r1");

        // Links a process instance to the inspection by its business key and adds one agree
        // opinion, one reject opinion, and a task assigned to tu2.
        jdbc.update("INSERT INTO bpm_pro_inst (ID_,BIZ_KEY_) VALUES ('tpi',?)", id);
        jdbc.update("INSERT INTO bpm_check_opinion (ID_,PROC_INST_ID_,AUDITOR_NAME_,STATUS_) VALUES ('top1','tpi','张三','agree'),('top2','tpi','李四','reject')");
        jdbc.update("INSERT INTO bpm_task (ID_,PROC_INST_ID_,ASSIGNEE_ID_) VALUES ('ttk','tpi','tu2')");
        // Filtering on O_STATUS_ reject returns the row with the reject opinion top2 and the
        // inspection it belongs to.
        JSONObject status = json("/siteInspection/v1/getSiteInspectionStatus", "t_zhang",
                "{\"querys\":[{\"property\":\"O_STATUS_\",\"value\":\"reject\"}]}");
        assertThat(status.getJSONArray("rows").getJSONObject(0).getJSONObject("defaultBpmCheckOpinion")).containsEntry("auditorName", "李四");
        assertThat(status.getJSONArray("rows").getJSONObject(0).getJSONObject("siteInspection")).containsEntry("id", id);
        // getSiteInspectionTask pairs the inspection with its process task, whose assignee is tu2.
        JSONObject tasks = json("/siteInspection/v1/getSiteInspectionTask", "t_zhang", "{}");
        assertThat(tasks.getJSONArray("rows").getJSONObject(0).getJSONObject("defaultBpmTask")).containsEntry("assigneeId", "tu2");
    }
}
