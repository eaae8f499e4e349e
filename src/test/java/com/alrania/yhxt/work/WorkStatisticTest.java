/*
 * Posts each filter wrapped in a params object to the statistics endpoints under
 * /bizWorkStatistic/v1/ as user zhang. Results are checked against WorkTestSupport's orders w1 to
 * w4 plus the rows each test adds. Counts come back as strings in the fastjson reply; the node
 * count in newCountWorkOrder is the exception and comes back as a number.
 */
package com.alrania.yhxt.work;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.time.Year;

import static org.assertj.core.api.Assertions.assertThat;

class WorkStatisticTest extends WorkTestSupport {

    static final String BASE = "/bizWorkStatistic/v1/";
    /**
     * The current year, matching the orders the seed creates with NOW(); w4 is dated a year
     * earlier.
     */
    static final int YEAR = Year.now().getValue();

    JSONArray list(String path, String params) throws Exception {
        return JSON.parseArray(call(BASE + path, "{\"params\":" + params + "}", "zhang"));
    }

    /** 工单完成数：无范围时按公司，给出机构时按其路段(含没有工单的)，给出路段时只该路段；年份筛去往年的工单 */
    @Test
    void workCountsByScope() throws Exception {
        JSONArray companies = list("getWorkJson", "{}");
        assertThat(companies).hasSize(2);
        // Org o1 has w1 finished and w2 and w3 open, giving complete 1 and completeNo 2. Org o2
        // has only w4, which is finished.
        assertThat(companies.getJSONObject(0)).containsEntry("companyId", "o1").containsEntry("complete", "1").containsEntry("completeNo", "2");
        assertThat(companies.getJSONObject(1)).containsEntry("companyId", "o2").containsEntry("complete", "1");

        // For org o2 in this year, road r3 is still listed even though its only order, w4, is from
        // last year, so both counts are 0.
        JSONArray roads = list("getWorkJson", "{\"companyId\":\"o2\",\"accDateYear\":\"" + YEAR + "\"}");
        assertThat(roads).hasSize(1);
        assertThat(roads.getJSONObject(0)).containsEntry("roadSegmentId", "r3").containsEntry("complete", "0").containsEntry("completeNo", "0");
        assertThat(list("getWorkJson", "{\"roadSegmentId\":\"r1\"}")).hasSize(1);
        assertThat(list("getWorkJson", "{\"roadSegmentId\":\"nope\"}")).isEmpty();
    }

    /** 状态计数与逾期数；新执行状况按流程待办节点计数，没有待办任务的工单不计 */
    @Test
    void workOrderStatus() throws Exception {
        JSONObject all = JSON.parseObject(call(BASE + "countWorkOrder", "{}", "zhang"));
        // Seed statuses: 1 on w3, 2 on w2, 5 on w1 and w4. OVERDUE_ 1 is set on w2 and w4.
        assertThat(all).containsEntry("backlogWorkOrder", "1").containsEntry("constructionWorkOrder", "1")
                .containsEntry("finishWorkOrder", "2").containsEntry("overdueWorkOrder", "2").containsEntry("auditWorkOrder", "0");

        // Tasks k2 and k4 are on node sg for w2 (road r1) and w4 (road r3); k3 is on pd for w3. w1
        // has no task and is not counted.
        jdbc.update("INSERT INTO bpm_task (ID_,NAME_,PROC_INST_ID_,NODE_ID_) VALUES ('k2','施工','p2','sg'),('k4','施工','p4','sg'),('k3','派单','p3','pd')");
        JSONArray nodes = list("newCountWorkOrder", "{}");
        assertThat(nodes).hasSize(2);
        JSONObject sg = nodes.getJSONObject(1);
        assertThat(sg).containsEntry("taskKey", "sg").containsEntry("number", 2);
        assertThat(sg.getJSONArray("roadCounts")).extracting(o -> ((JSONObject) o).getString("roadId")).containsExactly("r1", "r3");
    }

    /** 已处理(2)与其余病害数；平均处理天数只算已处理的 */
    @Test
    void diseaseCounts() throws Exception {
        // d1 and d2 are handled (2) and were checked 10 and 3 days ago, so the average is (10 + 3)
        // / 2 = 6.50 days. d3 (0) and d4 (NULL) make up the two unfinished diseases.
        jdbc.update("INSERT INTO biz_disease (ID_,ROAD_ID_,CATEGORY_ID_,HANDLING_SITUATION_,CHECK_DATE_,UPDATE_TIME_) VALUES "
                + "('d1','r1','C1',2,NOW() - INTERVAL 10 DAY,NOW()),('d2','r1','C1',2,NOW() - INTERVAL 3 DAY,NOW()),"
                + "('d3','r1','C2',0,NOW() - INTERVAL 30 DAY,NOW()),('d4','r1','C1',NULL,NOW(),NOW())");
        JSONObject amount = list("countAmountDisease", "{\"roadSegmentId\":\"r1\"}").getJSONObject(0);
        assertThat(amount).containsEntry("countDisFinished", "2").containsEntry("countDisUnFinished", "2");
        assertThat(list("countDayDisease", "{\"roadSegmentId\":\"r1\"}").getJSONObject(0)).containsEntry("countDayAvg", "6.50");
        // By category: C1 has d1, d2 and d4, giving 3; C2 has d3, giving 1.
        assertThat(list("countTypeDisease", "{}")).extracting(o -> ((JSONObject) o).getString("countTypeDis")).containsExactly("3", "1");
    }

    /** 预算：日常为预算类型 RCJF，其余(含未填)为专项；日常计费为该年工单金额 */
    @Test
    void budgets() throws Exception {
        jdbc.update("INSERT INTO biz_year_budget (ID_,ASCRIPTION_YEAR_,ROAD_SEGMENT_ID_,BUDGET_SUM_) VALUES ('y1',?,'r1',1000),('y0',?,'r1',500)",
                YEAR, YEAR - 1);
        // RCJF 600 is the daily budget. X 300 and the NULL type 100 together give the special
        // budget of 400.
        jdbc.update("INSERT INTO biz_year_budget_detailed (ID_,YEAR_BUDGET_ID_,BUDGET_TYPE_,TOTAL_PRICE_) VALUES ('d1','y1','RCJF',600),('d2','y1','X',300),('d3','y1',NULL,100)");
        JSONObject r1 = list("getYearBudgetJson", "{\"roadSegmentId\":\"r1\",\"accDateYear\":" + YEAR + "}").getJSONObject(0);
        // conserveMoney 150.50 is this year's order money on r1: w1 100.5 + w2 50. Last year's 500
        // budget does not enter.
        assertThat(r1).containsEntry("budgetSum", "1000.00").containsEntry("conserveMoneyBudget", "600.00")
                .containsEntry("specialMoneyBudget", "400.00").containsEntry("conserveMoney", "150.50");
    }
}
