/*
 * Before each test, inserts an org tree under o2, user zhang, road r1, contract c1 with items i1
 * and i2, disease d1 on bridge b1, and this year's budget with one detail for r1. Helpers build a
 * MockMvc request as zhang, return the reply as UTF-8 text or a fastjson object, and save an order
 * through saveVo, returning its id read back from the table.
 */
package com.alrania.yhxt.wo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

/** Org o2 (user zhang), road r1, contract c1 (items i1, i2), disease d1 on bridge b1, this year's budget of r1. */
abstract class WorkOrderTestBase extends BaseTest {

    static final String WO = "/workOrderInformation/v1/";

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void seed() {
        jdbc.update("INSERT INTO uc_org (ID_,NAME_,PARENT_ID_,GRADE_) VALUES ('o2','CO','0','2'),('o4','R1','o2','4'),('o5','E','o2','3')");
        jdbc.update("INSERT INTO uc_user (ID_,ACCOUNT_,ORG_ID_) VALUES ('u1','zhang','o2')");
        jdbc.update("INSERT INTO biz_road_section (ID_,COMPANY_IDS_,NAME_) VALUES ('r1','o2','R1')");
        jdbc.update("INSERT INTO BIZ_CONTRACT (ID_,ROAD_SEGMENT_ID_,SECOND_PARTY_) VALUES ('c1','r1','P')");
        jdbc.update("INSERT INTO biz_contract_item (ID_,CONTRACT_ID_,FINE_SUBJECT_NAME_,SON_SUBJECT_CODE_,SON_SUBJECT_NAME_,MONTY_) "
                + "VALUES ('i1','c1','pothole','','',10000),('i2','c1','dt','102-1','ditch',10000)");
        jdbc.update("INSERT INTO biz_disease (ID_,ROAD_ID_,STRUCTURE_ID_) VALUES ('d1','r1','b1')");
        // YEAR(NOW()) puts the budget in the current year, whatever year the tests run in.
        jdbc.update("INSERT INTO biz_year_budget (ID_,ASCRIPTION_YEAR_,ROAD_SEGMENT_ID_,BUDGET_SUM_) VALUES ('y1',YEAR(NOW()),'r1',100)");
        jdbc.update("INSERT INTO biz_year_budget_detailed (ID_,YEAR_BUDGET_ID_,BUDGET_TYPE_,BUDGET_ITEM_) VALUES ('yd1','y1','RCJF','RCYH')");
    }

    MockHttpServletRequestBuilder call(String method, String path, String body) {
        // Every request carries the header X-User-Account: zhang, which is how these tests name
        // the current user.
        MockHttpServletRequestBuilder b = request(HttpMethod.valueOf(method), path).header("X-User-Account", "zhang");
        // A null body sends neither content nor a JSON content type, as used for GET and DELETE
        // calls.
        return body == null ? b : b.contentType(MediaType.APPLICATION_JSON).content(body);
    }

    String send(String method, String path, String body) throws Exception {
        // The reply is decoded as UTF-8 so that Chinese labels and messages compare correctly.
        return mvc.perform(call(method, path, body)).andReturn().getResponse().getContentAsString(UTF_8);
    }

    JSONObject json(String method, String path, String body) throws Exception {
        return JSON.parseObject(send(method, path, body));
    }

    /**
     * extra is spliced into the order JSON after contractId and must be empty or start with a
     * comma. bills must be a JSON array literal.
     */
    String saveOrder(String extra, String bills) throws Exception {
        json("POST", WO + "saveVo", "{\"workOrderInformation\":{\"roadSegmentId\":\"r1\",\"contractId\":\"c1\"" + extra + "},\"billOfQuantities\":" + bills + "}");
        // The newest row by creation time, with ties broken by the larger id, is taken as the
        // order just saved.
        return jdbc.queryForObject("SELECT ID_ FROM biz_work_order_information ORDER BY CREATE_TIME_ DESC, ID_ DESC LIMIT 1", String.class);
    }
}
