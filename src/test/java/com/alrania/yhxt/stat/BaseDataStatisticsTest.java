/*
 * Checks the statistics endpoints on small seeded data sets by asserting which rows each count
 * takes in: live rows only, rows under company oc1 or its sub-orgs, and, for money, only the
 * requested year. Most tests call seed first and then add the rows the endpoint counts. Requests
 * go through call or postJson, so they run as tester, whose org is oc1.
 */
package com.alrania.yhxt.stat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class BaseDataStatisticsTest extends StatTestSupport {

    /**
     * The five live oc1 bridges have lengths on either side of 1000 and of 30, so they fall into
     * the five categories, one each. b6 is deleted and b7 belongs to oc2, so neither is counted.
     */
    @Test
    void bridgeStatisticsFilterLiveBridgesAndSortCategoriesByLength() throws Exception {
        seed();
        bridge("b1", "rA", "oc1", 1000, "0");
        bridge("b2", "rA", "oc1", 1000.5, "0");
        bridge("b3", "rA", "oc1", 30, "0");
        bridge("b4", "rA", "oc1", 30.5, "0");
        bridge("b5", "rA", "oc1", 7, "0");
        bridge("b6", "rA", "oc1", 50, "1");
        bridge("b7", "rC", "oc2", 50, "0");
        JSONObject value = postJson(URL + "getBridgeStatistics", "{\"companyId\":\"oc1\"}");
        assertThat(value.getJSONArray("bridgeCategory").toJSONString()).isEqualTo("[{\"name\":\"特大桥\",\"value\":1},"
                + "{\"name\":\"大桥\",\"value\":1},{\"name\":\"中桥\",\"value\":1},{\"name\":\"小桥\",\"value\":1},{\"name\":\"其他\",\"value\":1}]");
        // All five counted bridges share the type value that bridge writes.
        assertThat(value.getJSONArray("bridgeType").getJSONObject(0)).containsEntry("name", "主线桥").containsEntry("value", 5);
        // the route filter goes through the road of each structure
        JSONObject all = postJson(URL + "getAllStructureCount", "{\"routeId\":\"ro2\"}");
        assertThat(all.getJSONArray("bridge").getJSONObject(0)).containsEntry("value", 1);
        assertThat(all.getJSONArray("roadSection").getJSONObject(0)).containsEntry("value", 2);
    }

    /**
     * There is no seed call here because the slope rows carry the company name themselves.
     */
    @Test
    void perCompanyCountsComeAsColumns() throws Exception {
        jdbc.update("INSERT INTO BIZ_SIDE_SLOPE_INFORMATION(ID_,COMPANY_ID_,COMPANY_NAME_,IS_HIGH_RISK_,IS_DELE_) VALUES "
                + "('s1','oc1','甲','1','0'),('s2','oc1','甲','0','0'),('s3','oc1','甲',NULL,'0'),('s4','oc1','甲','1','1')");
        // Results come as parallel arrays with one entry per company. s1 is high risk, s2 and s3
        // (flag 0 or null) count as other, and the deleted s4 is left out.
        assertThat(call(URL + "getSideSlopCompany", "")).contains("\"companyName\":[\"甲\"]", "\"highRiskCount\":[1]", "\"otherCount\":[2]");
    }

    @Test
    void userCountsTakeUsersOfTheRoadOrgAndItsSubOrgs() throws Exception {
        seed();
        // u3 is deleted and u4 sits directly at oc1, outside os1 and its team os2, so work order
        // w2 adds nothing.
        jdbc.update("INSERT INTO uc_user(ID_,ORG_ID_,IS_DELE_) VALUES ('u1','os1','0'),('u2','os2','0'),('u3','os1','1'),('u4','oc1','0')");
        jdbc.update("INSERT INTO biz_work_order_information(ID_,MAINTENANCE_DEPT_ID_,ASSIGNED_PERSONNEL_ID_,IS_DELE_) VALUES "
                + "('w1','u1','u2','0'),('w2','u3','u4','0')");
        jdbc.update("INSERT INTO BIZ_SITE_INSPECTION(ID_,RUMMAGER_ID_,IS_DELE_) VALUES ('i1','u2','0'),('i2','u1','1')");
        // m1 matches by company id and m2 by company name alone, which gives 2; m3 is deleted.
        jdbc.update("INSERT INTO biz_migrant_builders_information(ID_,COMPANY_ID_,COMPANY_NAME_,IS_DELE_) VALUES "
                + "('m1','oc1',NULL,'0'),('m2',NULL,'甲','0'),('m3','oc1','甲','1')");
        JSONArray rows = JSON.parseArray(call(URL + "getUserCount", "{\"companyId\":\"oc1\"}"));
        // There is one row for each live oc1 road, rA and rB; rD is deleted.
        assertThat(rows).hasSize(2);
        assertThat(rows.getJSONObject(0)).containsEntry("roadSegmentId", "rA").containsEntry("userManageCount", "1")
                .containsEntry("userInspectionCount", "1").containsEntry("userMaintainCount", "1").containsEntry("userConstructionCount", "2");
        // Counts come back as strings, and the second row has zero in each asserted column.
        assertThat(rows.getJSONObject(1)).containsEntry("userManageCount", "0").containsEntry("userMaintainCount", "0");
    }

    @Test
    void everyRummagerOfAnInspectionCountsAsInspector() throws Exception {
        seed();
        jdbc.update("INSERT INTO uc_user(ID_,ORG_ID_,IS_DELE_) VALUES ('u1','os1','0'),('u2','os2','0')");
        // The rummager column holds a comma-separated list, and each listed user counts, so one
        // inspection gives 2.
        jdbc.update("INSERT INTO BIZ_SITE_INSPECTION(ID_,RUMMAGER_ID_,IS_DELE_) VALUES ('i1','u2,u1','0')");
        JSONArray rows = JSON.parseArray(call(URL + "getUserCount", "{\"companyId\":\"oc1\"}"));
        assertThat(rows.getJSONObject(0)).containsEntry("roadSegmentId", "rA").containsEntry("userInspectionCount", "2");
    }

    @Test
    void averageMileageMoneyIsInYuanPerKilometre() throws Exception {
        seed();
        // For rA in 2024: 10 + 2 + 0.5 = 12.5. The 2023 row m2 is excluded by the year filter.
        jdbc.update("INSERT INTO biz_money_statistic(ID_,ROAD_SEGMENT_ID_,CONSERVE_MONEY_,SPECIAL_MONEY_,RUSH_MONEY_,ACC_DATE_YEAR_) VALUES "
                + "('m1','rA','10','2','0.5',2024),('m2','rA','3',NULL,NULL,2023),('m3','rC','5','0','0',2024)");
        JSONArray rows = postJson(URL + "countAvgMileage", "{\"params\":{\"year\":\"2024\"}}").getJSONArray("value");
        assertThat(rows.getJSONObject(0)).containsEntry("roadSegmentId", "rA");
        assertThat(rows.getJSONObject(0).getBigDecimal("totalMoney")).isEqualByComparingTo("12.5");
        // 12.5 / 30.5 km = 0.40984, and × 10 000 = 4098.36, so the summed money is scaled by 10
        // 000 before it is divided.
        assertThat(rows.getJSONObject(0).getBigDecimal("divide")).isEqualByComparingTo("4098.36");
        // no mileage: no average
        assertThat(rows.getJSONObject(2).getBigDecimal("divide")).isEqualByComparingTo("0");
    }

    /**
     * With an empty body the company comes from tester's org, oc1. a1 and a2 on rA give 2, rB has
     * none, and a3 on rC is not listed.
     */
    @Test
    void stationsDefaultToTheUsersOrg() throws Exception {
        seed();
        jdbc.update("INSERT INTO biz_maintenance_work_area(ID_,ROAD_SEGMENT_ID_) VALUES ('a1','rA'),('a2','rA'),('a3','rC')");
        JSONArray stations = JSON.parseArray(call(URL + "getMaintenanceStation", "{}"));
        assertThat(stations).extracting(s -> ((JSONObject) s).getString("totalCount")).containsExactly("2", "0");
    }
}
