package com.alrania.yhxt.wo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

class WorkOrderInformationControllerTest extends WorkOrderTestBase {

    /**
     * Three in-contract bills: two on item i2 (numbers A and B) with one on i1 between them. The
     * first test expects only two back, with A in position 1. The report test uses the i1 bill's
     * 4000 for the item rate.
     */
    private static final String BILLS = "[{\"contractItemId\":\"i2\",\"number\":\"A\"},{\"contractItemId\":\"i1\",\"auditMoney\":4000},"
            + "{\"contractItemId\":\"i2\",\"number\":\"B\"}]";

    @Test
    void savesVoAndFindsItByStructure() throws Exception {
        // The out-of-contract bill carries 654321.17 so the reload can show the amount keeps both
        // decimals.
        json("POST", WO + "saveVo", "{\"workOrderInformation\":{\"roadSegmentId\":\"r1\"},\"billOfQuantities\":" + BILLS
                + ",\"billOutOfQuantities\":[{\"number\":\"X\",\"money\":654321.17}],\"diseases\":[{\"id\":\"d1\"}],\"accessoriesPre\":[{\"name\":\"p.jpg\"}]}");
        // Only one order exists at this point, so this single-row query returns its generated id.
        String id = jdbc.queryForObject("SELECT ID_ FROM biz_work_order_information", String.class);
        JSONObject vo = json("GET", WO + "getVo/" + id, null);
        JSONArray in = vo.getJSONArray("billOfQuantities");
        assertThat(in).hasSize(2);
        assertThat(in.getJSONObject(1).getString("number")).isEqualTo("A");
        JSONObject out = vo.getJSONArray("billOutOfQuantities").getJSONObject(0);
        // Joining billType and money checks both fields in one assertion: the type 合同外 followed by
        // the unchanged amount.
        assertThat(out.getString("billType") + out.getString("money")).isEqualTo("合同外654321.17");
        assertThat(vo.getJSONArray("diseases").getJSONObject(0).getString("id")).isEqualTo("d1");
        assertThat(vo.getJSONArray("accessoriesPre")).hasSize(1);

        // The order was saved with disease d1, which lies on structure b1, so the bridge lookup
        // finds one order. Tunnel id t9 matches none.
        assertThat(json("POST", WO + "getWorkOrderVoByBridge", "{\"id\":\"b1\"}").getLongValue("total")).isEqualTo(1);
        assertThat(json("POST", WO + "getWorkOrderVoByTunnel", "{\"id\":\"t9\"}").getLongValue("total")).isZero();
    }

    @Test
    void refusesToDeleteOrdersWhoseFlowStarted() throws Exception {
        String started = saveOrder("", "[]");
        String fresh = saveOrder("", "[]");
        // A non-null PROC_INS_ID_ is what marks this order's flow as started.
        jdbc.update("UPDATE biz_work_order_information SET PROC_INS_ID_ = 'pi' WHERE ID_ = ?", started);
        // Including the started order in the id list makes the call report state false. Deleting
        // the fresh order alone succeeds.
        assertThat(json("DELETE", WO + "deleWorkOrderInformation?ids=" + started + "," + fresh, null).getBoolean("state")).isFalse();
        assertThat(json("DELETE", WO + "deleWorkOrderInformation?ids=" + fresh, null).getBoolean("state")).isTrue();
        // ORDER BY ID_ = ? sorts on the boolean match, so the fresh order's row comes last. "0"
        // then "1" shows the started order stays and the fresh one is only flagged deleted, not
        // removed.
        assertThat(jdbc.queryForList("SELECT IS_DELE_ FROM biz_work_order_information ORDER BY ID_ = ?", String.class, fresh))
                .containsExactly("0", "1");
    }

    @Test
    void approvalBooksTheBudgetOnceAndVoidingReversesIt() throws Exception {
        String id = saveOrder(",\"totalMoney\":5000", "[]");
        // Approval with state 1 is sent twice; the budget assertions below must hold after both
        // calls.
        send("POST", WO + "approve?id=" + id + "&state=1", null);
        send("POST", WO + "approve?id=" + id + "&state=1", null);
        // 0.5 is the value expected after two approvals of a 5000 order against r1's budget sum of
        // 100. Per the test name, the second call must not add to it.
        assertThat(jdbc.queryForObject("SELECT ALREADY_COUNT_ FROM biz_year_budget", Double.class)).isEqualTo(0.5);
        assertThat(jdbc.queryForObject("SELECT STATUS_ FROM biz_work_order_information", String.class)).isEqualTo("5");
        // State 0 voids the approval. The budget detail's IMAGE_PROGRESS_ returns to zero, and the
        // detail log then holds one row of type 1 and one of type 0.
        send("POST", WO + "approve?id=" + id + "&state=0", null);
        assertThat(jdbc.queryForObject("SELECT IMAGE_PROGRESS_ FROM biz_year_budget_detailed", Double.class)).isZero();
        assertThat(jdbc.queryForList("SELECT TYPE_ FROM biz_year_budget_detailed_log ORDER BY TYPE_ DESC", Integer.class)).containsExactly(1, 0);
    }

    @Test
    void todoListKeepsWorkOrderTasksAndRewritesUrgentFilter() throws Exception {
        String id = saveOrder("", "[]");
        // The process instance ties the order id (BIZ_KEY_) to BPMN instance bp, which task t1
        // references. Task t2 has no matching instance and another definition key. The total is
        // still 2, and only the t1 row carries the order.
        jdbc.update("INSERT INTO bpm_pro_inst (ID_,BIZ_KEY_,BPMN_INST_ID_) VALUES ('pi','" + id + "','bp')");
        jdbc.update("INSERT INTO bpm_task (ID_,BPMN_INST_ID_,PROC_DEF_KEY_,ASSIGNEE_ID_) VALUES ('t1','bp','yhgd','u1'),('t2','none','x','u1')");
        JSONObject page = json("POST", WO + "getTodoList", "{\"pageBean\":{\"page\":1,\"pageSize\":10}}");
        assertThat(page.getLongValue("total")).isEqualTo(2);
        assertThat(page.getJSONArray("rows").getJSONObject(0).getJSONObject("workOrderInformation").getString("id")).isEqualTo(id);
        // A filter on urgentStateValue 1 is expected to match nothing, because no saved order was
        // given an urgent state.
        String urgent = "{\"querys\":[{\"property\":\"urgentStateValue\",\"value\":\"1\"}]}";
        assertThat(json("POST", WO + "getTodoList", urgent).getLongValue("total")).isZero();
    }

    @Test
    void reportsCountTheOrdersOfTheOrgRoads() throws Exception {
        String done = saveOrder(",\"totalMoney\":5000", BILLS);
        send("POST", WO + "approve?id=" + done + "&state=1", null);
        // A second, never-approved order due in 2020. Together with the approved one: orderCount
        // 2, overCount 1 and finishRate 1/2 = 0.5 for road r1 of org o2.
        send("POST", WO + "saveworkOrderInformation", "{\"roadSegmentId\":\"r1\",\"demandFinishTime\":\"2020-01-01\"}");

        // The year is the current one, the same year in which the orders are created.
        JSONObject road = JSONArray.parseArray(send("GET", WO + "orderReport?orgId=o2&year=" + LocalDate.now().getYear(), null)).getJSONObject(0);
        assertThat(road.getIntValue("orderCount")).isEqualTo(2);
        assertThat(road.getIntValue("overCount")).isEqualTo(1);
        assertThat(road.getBigDecimal("finishRate")).isEqualByComparingTo("0.5");

        // Sent with no body; one tree node is expected, counting both orders.
        JSONArray tree = JSONArray.parseArray(send("POST", WO + "getWorkCountVo", null));
        assertThat(tree).hasSize(1);
        assertThat(tree.getJSONObject(0).getString("allCount")).isEqualTo("2");

        // Page 2 of size 1 returns the second of two item rows. Its 40% matches item i1: an
        // audited 4000 of its 10000 contract money.
        JSONObject items = json("POST", WO + "orderItemCountReport", "{\"pageBean\":{\"page\":2,\"pageSize\":1}}");
        assertThat(items.getLongValue("total")).isEqualTo(2);
        assertThat(items.getJSONArray("rows").getJSONObject(0).getString("implementationRate")).isEqualTo("40%");
    }

    @Test
    void exportsOneSheetPerOrderAndRejectsAnEmptyPeriod() throws Exception {
        // jobNumber GD-7 is expected as the sheet name. The id list also holds "missing", which
        // has no order and adds no sheet.
        String id = saveOrder(",\"jobNumber\":\"GD-7\"", BILLS);
        byte[] xls = mvc.perform(call("GET", WO + "exportWorkOrder?ids=" + id + ",missing", null)).andReturn().getResponse().getContentAsByteArray();
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
            assertThat(wb.getNumberOfSheets()).isEqualTo(1);
            assertThat(wb.getSheetName(0)).isEqualTo("GD-7");
        }
        // No order of c1 falls in the year 2000, so the export throws. MockMvc passes that
        // exception out of perform.
        assertThrows(Exception.class, () -> mvc.perform(call("GET",
                WO + "exportWorkOrders?startTime=2000-01-01&endTime=2000-12-31&contractId=c1", null)));
    }
}
