package com.alrania.yhxt.work;

import com.alrania.yhxt.BaseTest;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.nio.charset.StandardCharsets;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * Org o1 (user zhang) with roads r1, r2; org o2 with road r3. Work orders: r1 w1 finished, w2 under construction and
 * overdue; r2 w3 dispatching; r3 w4 finished and overdue, created last year.
 */
abstract class WorkTestSupport extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void seed() {
        jdbc.update("INSERT INTO uc_user (ID_,ACCOUNT_,ORG_ID_) VALUES ('u1','zhang','o1')");
        jdbc.update("INSERT INTO biz_road_section (ID_,COMPANY_ID_,COMPANY_NAME_,NAME_,SN_) VALUES "
                + "('r1','o1','A','R1',1),('r2','o1','A','R2',2),('r3','o2','B','R3',3)");
        jdbc.update("INSERT INTO biz_work_order_information (ID_,ROAD_SEGMENT_ID_,STATUS_,OVERDUE_,TOTAL_MONEY_,CREATE_TIME_,PROC_INS_ID_) VALUES "
                + "('w1','r1','5',0,100.5,NOW(),'p1'),('w2','r1','2',1,50,NOW(),'p2'),('w3','r2','1',0,20,NOW(),'p3'),"
                + "('w4','r3','5',1,70,NOW() - INTERVAL 1 YEAR,'p4')");
    }

    /** POST with a JSON body (null: none), as user (null: no current user) */
    String call(String path, String body, String user) throws Exception {
        MockHttpServletRequestBuilder request = post(path).contentType("application/json");
        if (body != null) {
            request.content(body);
        }
        if (user != null) {
            request.header("X-User-Account", user);
        }
        return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }
}
