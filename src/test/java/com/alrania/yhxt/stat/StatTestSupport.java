/*
 * Shared fixture for the statistics tests. seed writes an org tree, the user tester and four
 * roads, and bridge adds one bridge row. call and postJson send JSON POSTs as tester. Each test
 * calls seed itself, and bridge rows refer to roads and companies that seed creates.
 */
package com.alrania.yhxt.stat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** Company oc1 owns roads rA (30.5 km, route ro1) and rB; oc2 owns rC (0 km); rD is deleted. User "tester" is at oc1. */
abstract class StatTestSupport extends BaseTest {

    static final String URL = "/baseDataStatistics/v1/";

    @Autowired
    JdbcTemplate jdbc;

    void seed() {
        // os1 is a grade-4 org under oc1, and os2 a grade-5 team under os1.
        jdbc.update("INSERT INTO uc_org(ID_,NAME_,PARENT_ID_,GRADE_,IS_DELE_) VALUES ('oc1','甲','0','2','0'),"
                + "('os1','A路段','oc1','4','0'),('os2','班组','os1','5','0')");
        jdbc.update("INSERT INTO uc_user(ID_,ACCOUNT_,ORG_ID_,IS_DELE_) VALUES ('ut','tester','oc1','0')");
        // SN_ sets the order of the roads; rD is marked deleted.
        jdbc.update("INSERT INTO biz_road_section(ID_,NAME_,COMPANY_ID_,COMPANY_NAME_,COMPANY_IDS_,ROUTE_ID_,LENGTH_,SN_,IS_DELE_) VALUES "
                + "('rA','A路段','oc1','甲','oc1','ro1',30.5,1,'0'),('rB','B路段','oc1','甲','oc1','ro2',12,2,'0'),"
                + "('rC','C路段','oc2','乙','oc2','ro2',0,3,'0'),('rD','D路段','oc1','甲','oc1','ro1',9,4,'1')");
    }

    /**
     * The id doubles as the name, and the company goes into both the company id and company ids
     * columns; every bridge gets type 1 with the value 主线桥.
     */
    void bridge(String id, String road, String company, double length, String dele) {
        jdbc.update("INSERT INTO biz_bridge_information(ID_,NAME_,ROAD_SEGMENT_ID_,COMPANY_ID_,COMPANY_IDS_,TYPE_,TYPE_VALUE_,LENGTH_,IS_DELE_) "
                + "VALUES (?,?,?,?,?,'1','主线桥',?,?)", id, id, road, company, company, length, dele);
    }

    /**
     * Returns the raw body string so tests can parse it as either an object or an array.
     */
    String call(String url, String json) throws Exception {
        return mvc.perform(post(url).header("X-User-Account", "tester").contentType(MediaType.APPLICATION_JSON).content(json))
                .andReturn().getResponse().getContentAsString();
    }

    JSONObject postJson(String url, String json) throws Exception {
        return JSON.parseObject(call(url, json));
    }
}
