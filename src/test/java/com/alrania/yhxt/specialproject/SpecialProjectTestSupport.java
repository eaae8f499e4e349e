/*
 * Seeds an org, a user and a road before each special-project test and provides thin wrappers that
 * send requests as that user or read single values from the database. send is the common path.
 * json and text decode its bytes as UTF-8, and one reads back ids that earlier requests wrote.
 */
package com.alrania.yhxt.specialproject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** 处 spo（2 级）及其路段级 spo4，路段 spr 属 spo；员 spu（账号 sp）在 spo，各请求都以他的名义发出 */
abstract class SpecialProjectTestSupport extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Runs before every test, so each test starts with the same org pair, user and road.
     */
    @BeforeEach
    void user() {
        jdbc.update("INSERT INTO uc_org (ID_,NAME_,PARENT_ID_,GRADE_) VALUES ('spo','处','0','2'),('spo4','G1','spo','4')");
        jdbc.update("INSERT INTO uc_user (ID_,ACCOUNT_,FULLNAME_,ORG_ID_) VALUES ('spu','sp','员','spo')");
        jdbc.update("INSERT INTO biz_road_section (ID_,NAME_,COMPANY_IDS_) VALUES ('spr','G1','spo')");
    }

    /**
     * Returns raw bytes so callers can read JSON, spreadsheets or zips alike; a null body sends no
     * content.
     */
    byte[] send(MockHttpServletRequestBuilder req, String body) throws Exception {
        req.header("X-User-Account", "sp").contentType("application/json");
        return mvc.perform(body == null ? req : req.content(body)).andReturn().getResponse().getContentAsByteArray();
    }

    JSONObject json(String url, String body) throws Exception {
        return JSON.parseObject(new String(send(post(url), body), "UTF-8"));
    }

    String text(String url) throws Exception {
        return new String(send(get(url), null), "UTF-8");
    }

    /**
     * Expects exactly one row with one column, because queryForObject throws for any other row
     * count.
     */
    String one(String sql) {
        return jdbc.queryForObject(sql, String.class);
    }
}
