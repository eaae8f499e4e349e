/*
 * Provides the seeded organisations, user and road sections that the road tests share, plus
 * request helpers that run every call as that seeded user with a JSON body.
 */
package com.alrania.yhxt.road;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** Orgs tr(1) > tc1(2) > ts1(4, named as road rA); tc2 has only a deleted road; user "tester" is at tr. */
abstract class RoadTestSupport extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;

    void seed() {
        // tr is the root; tc1 and tc2 are companies beneath it, and ts1 is a grade-4 section
        // organisation under tc1.
        jdbc.update("INSERT INTO uc_org(ID_,NAME_,PARENT_ID_,GRADE_,IS_DELE_) VALUES ('tr','省','0','1','0'),"
                + "('tc1','甲','tr','2','0'),('tc2','乙','tr','2','0'),('ts1','A路段','tc1','4','0')");
        jdbc.update("INSERT INTO uc_user(ID_,ACCOUNT_,FULLNAME_,ORG_ID_) VALUES ('tu','tester','测试','tr')");
        // Sections point to organisations through comma lists in COMPANY_IDS_ that run from the
        // root down. SN values 1-3 include the deleted rC.
        jdbc.update("INSERT INTO biz_road_section(ID_,NAME_,COMPANY_IDS_,SN_,IS_DELE_) VALUES "
                + "('rA','A路段','tr,tc1',1,'0'),('rB','B路段','tr,tc1',2,'0'),('rC','C路段','tr,tc2',3,'1')");
    }

    String call(MockHttpServletRequestBuilder request, String json) throws Exception {
        // Every request carries the X-User-Account header for tester and a JSON content type. The
        // response status is not checked, so callers assert on the body.
        return mvc.perform(request.header("X-User-Account", "tester").contentType(MediaType.APPLICATION_JSON).content(json))
                .andReturn().getResponse().getContentAsString();
    }

    JSONObject postJson(String url, String json) throws Exception {
        return JSON.parseObject(call(post(url), json));
    }
}
