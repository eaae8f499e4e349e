/*
 * Shared base for the comp tests. It gives them a JdbcTemplate for seeding and reading tables, a
 * call helper that sends a JSON body and requires HTTP 200 before returning the body text, a json
 * helper that parses that text, and orgs, which inserts a small D1 organisation tree with three
 * users.
 */
package com.alrania.yhxt.comp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

abstract class CompTestSupport extends BaseTest {

    /**
     * Id of the root organisation row inserted by orgs, also used by tests that attach road
     * sections to it.
     */
    static final String ROOT = "1419863231459102720";

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Because of the status check, a request that does not answer 200 fails here instead of
     * returning an error body.
     */
    String call(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    JSONObject json(MockHttpServletRequestBuilder request, String body) throws Exception {
        return JSON.parseObject(call(request, body));
    }

    /** 维度 D1：根(1) - c1(2) - r1(4, 与路段同名) - t1(5)，根 - c2(3)；张三在 c1，李四在 r1，王五在 c2 */
    void orgs() {
        jdbc.update("INSERT INTO uc_org (ID_,NAME_,PARENT_ID_,GRADE_,DEM_ID_,ORDER_NO_,IS_DELE_) VALUES "
                + "(?,'集团','0','1','D1',1,'0'),('c1','一公司',?,'2','D1',1,'0'),('c2','二公司',?,'3','D1',2,'0'),"
                + "('r1','一号路段','c1','4','D1',1,'0'),('t1','班组','r1','5','D1',1,'0')", ROOT, ROOT, ROOT);
        jdbc.update("INSERT INTO uc_user (ID_,ACCOUNT_,FULLNAME_,ORG_ID_,IS_DELE_) VALUES "
                + "('u1','zhang','张三','c1','0'),('u2','li','李四','r1','0'),('u3','wang','王五','c2','0')");
    }
}
