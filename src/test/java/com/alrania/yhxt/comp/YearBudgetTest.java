/*
 * Covers the year budget and its detail lines. saveBudget posts one budget for company c1 and road
 * rd1 with two detail lines of 40 and 60, then returns its id from the table. column reads one
 * numeric column of that budget so tests can check the totals the server recomputes. The tests
 * cover the uniqueness and year rules, the recomputed total after a detail is saved or removed,
 * and the org-tree count endpoint.
 */
package com.alrania.yhxt.comp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class YearBudgetTest extends CompTestSupport {

    private static final String B = "/yearBudget/v1/";
    private static final String D = "/yearBudgetDetailed/v1/";

    private String saveBudget() throws Exception {
        call(post(B + "saveYearBudget"), "{\"yearBudget\":{\"ascriptionYear\":2026,\"companyId\":\"c1\",\"roadSegmentId\":\"rd1\",\"budgetSum\":100},"
                + "\"yearBudgetDetaileds\":[{\"ascriptionYear\":2026,\"budgetContent\":\"专项\",\"totalPrice\":40,\"sort\":2},"
                + "{\"ascriptionYear\":2026,\"budgetContent\":\"日常养护\",\"totalPrice\":60,\"sort\":1}]}");
        return jdbc.queryForObject("SELECT ID_ FROM biz_year_budget WHERE ROAD_SEGMENT_ID_='rd1'", String.class);
    }

    private BigDecimal column(String column, String id) {
        return jdbc.queryForObject("SELECT " + column + " FROM biz_year_budget WHERE ID_=?", BigDecimal.class, id);
    }

    @Test
    void budgetsAreUniquePerYearCompanyAndRoadAndNeedAYear() throws Exception {
        String id = saveBudget();
        JSONObject vo = json(get(B + "get/" + id), "");
        // The first detail returned is the one with sort 1, though it was posted second, so
        // details come back ordered by sort.
        assertThat(vo.getJSONArray("yearBudgetDetaileds").getJSONObject(0).getString("budgetContent")).isEqualTo("日常养护");
        // Same year, company and road as the saved budget, so the save is rejected as a duplicate.
        assertThatThrownBy(() -> call(post(B + "saveYearBudget"), "{\"yearBudget\":{\"ascriptionYear\":2026,\"companyId\":\"c1\",\"roadSegmentId\":\"rd1\"}}"))
                .hasRootCauseMessage("该年份预算已经添加");
        // A budget without ascriptionYear is rejected with its own message.
        assertThatThrownBy(() -> call(post(B + "saveYearBudget"), "{\"yearBudget\":{\"companyId\":\"c2\"}}"))
                .hasRootCauseMessage("请填写对应的年份");
        // updateYearBudget with ids, sent as DELETE, takes the budget out of getJson, which then
        // counts zero.
        call(delete(B + "updateYearBudget?ids=" + id), "");
        assertThat(json(post(B + "getJson"), "{}").getInteger("total")).isZero();
    }

    @Test
    void savingADetailRecomputesItsBudget() throws Exception {
        String id = saveBudget();
        // A new detail of 25 lifts the total from 100 to 125, and its imageProgress of 3 becomes
        // the budget's ALREADY_COUNT_.
        call(post(D + "saveYearBudgetDetailed"), "{\"yearBudgetId\":\"" + id + "\",\"ascriptionYear\":2026,\"totalPrice\":25,\"imageProgress\":3}");
        assertThat(column("BUDGET_SUM_", id)).isEqualByComparingTo("125");
        assertThat(column("ALREADY_COUNT_", id)).isEqualByComparingTo("3");
        String daily = jdbc.queryForObject("SELECT ID_ FROM biz_year_budget_detailed WHERE BUDGET_CONTENT='日常养护'", String.class);
        // Removing the 60 line and then changing the 40 line to 50 leaves 25 plus 50. The expected
        // 75 shows the total is rebuilt from the remaining lines.
        call(delete(D + "updateYearBudgetDetailed?ids=" + daily), "");
        String other = jdbc.queryForObject("SELECT ID_ FROM biz_year_budget_detailed WHERE BUDGET_CONTENT='专项'", String.class);
        call(post(D + "saveYearBudgetDetailed"), "{\"id\":\"" + other + "\",\"yearBudgetId\":\"" + id + "\",\"ascriptionYear\":2026,\"totalPrice\":50}");
        assertThat(column("BUDGET_SUM_", id)).isEqualByComparingTo("75");
        JSONObject page = json(post(D + "getJson"), "{\"querys\":[{\"property\":\"yearBudgetId\",\"value\":\"" + id + "\"}]}");
        assertThat(page.getInteger("total")).isEqualTo(2);
        // Each detail row in the page carries its parent budget's total, here 75.
        assertThat(page.getJSONArray("rows").getJSONObject(0).getBigDecimal("budgetSum")).isEqualByComparingTo("75");
        assertThat(json(get(D + "get/" + other), "").getBigDecimal("totalPrice")).isEqualByComparingTo("50");
    }

    @Test
    void budgetCountsSumTheRoadsBelowTheCurrentOrg() throws Exception {
        orgs();
        // rd1 lists ROOT and c1 among its company ids, which ties the road to c1 in the org tree.
        jdbc.update("INSERT INTO biz_road_section (ID_,NAME_,COMPANY_IDS_,IS_DELE_) VALUES ('rd1','一号路段',?,'0')", ROOT + ",c1");
        saveBudget();
        // a budget saved without sums counts as nothing
        jdbc.update("INSERT INTO biz_year_budget (ID_,ASCRIPTION_YEAR_,ROAD_SEGMENT_ID_,IS_DELE_) VALUES ('yb0',2026,'rd1','0')");
        // The caller zhang is u1 in c1. The first node is r1, the org named like road rd1, and it
        // carries that road's budget total of 100.
        JSONObject node = JSON.parseArray(call(post(B + "getBudgetCountVo?year=2026").header("X-User-Account", "zhang"), "")).getJSONObject(0);
        assertThat(node).containsEntry("id", "r1").containsEntry("roadSegmentId", "rd1");
        assertThat(node.getBigDecimal("budgetSum")).isEqualByComparingTo("100");
        // No budget exists for 2025, so the first node's budgetSum is zero rather than missing.
        assertThat(JSON.parseArray(call(post(B + "getBudgetCountVo?year=2025"), "")).getJSONObject(0).getBigDecimal("budgetSum")).isZero();
    }
}
