/*
 * Tests task hand-off on top of the orgs fixture. A pending task for site inspection s1 is
 * reassigned through otherSendPeople, and TaskWaitHandleManager is called directly to create one
 * task per rummager and then close them. Assertions read both the page endpoints and the tables,
 * biz_task_wait_handle for pending work and biz_task_already_handle_history for handled work.
 */
package com.alrania.yhxt.comp;

import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.alrania.yhxt.specialcheck.vo.SiteTaskVo;
import com.alrania.yhxt.task.manager.TaskWaitHandleManager;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class TaskTest extends CompTestSupport {

    private static final String W = "/bizTaskWaitHandle/v1/";
    private static final String H = "/bizTaskAlreadyHandleHistory/v1/";

    @Autowired
    TaskWaitHandleManager manager;

    /**
     * Seeds inspection s1 with status 1 and rummager u2, and pending task w1 sent from u1 to u2:
     * the state that otherSendPeople starts from.
     */
    private void inspection() {
        orgs();
        jdbc.update("INSERT INTO BIZ_SITE_INSPECTION (ID_,TYPE_,HAND_STATUS_,RUMMAGER_ID_,IS_DELE_) VALUES ('s1',1,'1','u2','0')");
        jdbc.update("INSERT INTO biz_task_wait_handle (ID_,BIZ_ID,SEND_USER_ID,SEND_USER_NAME,RECEIVE_USER_ID,RECEIVE_USER_NAME,IS_DELE_) "
                + "VALUES ('w1','s1','u1','张三','u2','李四','0')");
    }

    @Test
    void reassigningHandsThePendingTaskOnAndRecordsIt() throws Exception {
        inspection();
        JSONObject row = json(post(W + "getJson"), "{\"querys\":[{\"property\":\"b.hand_status_\",\"value\":\"1\"}]}")
                .getJSONArray("rows").getJSONObject(0);
        assertThat(row.getJSONObject("siteInspection").getString("id")).isEqualTo("s1");

        // The caller li is u2, the current receiver. Reassigning to u3 makes u2 the sender and
        // sets the inspection's status to 7.
        call(post(W + "otherSendPeople").header("X-User-Account", "li"), "{\"id\":\"s1\",\"userId\":\"u3\"}");
        JSONObject task = json(post(W + "getJson"), "{}").getJSONArray("rows").getJSONObject(0);
        assertThat(task.getJSONObject("taskWaitHandle")).containsEntry("sendUserId", "u2").containsEntry("receiveUserName", "王五");
        assertThat(task.getJSONObject("siteInspection")).containsEntry("handStatus", "7").containsEntry("rummagerAccount", "wang");

        // The replaced task appears in history with u2 as its receiver, and getListLog finds
        // exactly one history row for s1.
        JSONObject done = json(post(H + "getJson"), "{}").getJSONArray("rows").getJSONObject(0);
        assertThat(done.getJSONObject("taskAlreadyHandleHistory")).containsEntry("receiveUserId", "u2");
        assertThat(done.getJSONObject("siteInspectionVo")).containsEntry("rummagerName", "王五");
        assertThat(json(post(H + "getListLog"), "{\"querys\":[{\"property\":\"bizId\",\"value\":\"s1\"}]}").getInteger("total")).isEqualTo(1);
    }

    @Test
    void reassigningNeedsAKnownPerson() {
        orgs();
        // User nobody is not in uc_user, so the request fails with the root cause message below.
        assertThatThrownBy(() -> call(post(W + "otherSendPeople"), "{\"id\":\"s1\",\"userId\":\"nobody\"}"))
                .hasRootCauseMessage("另派人员不存在");
    }

    @Test
    void eachRummagerGetsATaskThatMovesToHistoryWhenHandled() {
        orgs();
        SiteInspection site = new SiteInspection();
        site.setId("s2");
        // A comma-separated rummager list yields one pending task per listed user, each with u1 as
        // sender.
        site.setRummagerId("u2,u3");
        manager.saveTask(site, "u1");
        assertThat(jdbc.queryForList("SELECT RECEIVE_USER_NAME FROM biz_task_wait_handle WHERE SEND_USER_NAME='张三' AND IS_DELE_='0'", String.class))
                .containsExactlyInAnyOrder("李四", "王五");
        SiteTaskVo vo = new SiteTaskVo();
        vo.setId("s2");
        // updateTask with only the inspection id closes both pending tasks for s2 and records each
        // in history, leaving zero pending rows and two history rows.
        manager.updateTask(vo);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM biz_task_wait_handle WHERE IS_DELE_='0'", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM biz_task_already_handle_history WHERE BIZ_ID='s2'", Integer.class)).isEqualTo(2);
    }
}
