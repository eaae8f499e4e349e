package com.alrania.yhxt.work;

import com.alibaba.fastjson.JSON;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class WorkbenchTest extends WorkTestSupport {

    static final String BASE = "/workbench/v1/";

    /** 待办：养护工单流程的待办任务、巡检人含本人的待完成巡检、本人上报的未处理病害 */
    @Test
    void todoOfCurrentUser() throws Exception {
        // k2 and k3 are yhgd tasks of u1 on orders w2 and w3; k9 has another definition key, so
        // workOrder is 2.
        jdbc.update("INSERT INTO bpm_task (ID_,PROC_INST_ID_,PROC_DEF_KEY_,ASSIGNEE_ID_) VALUES ('k2','p2','yhgd','u1'),('k3','p3','yhgd','u1'),('k9','p9','other','u1')");
        // Only s1 counts: u1 appears in its comma-separated inspector list and its status is 1. s2
        // has status 3, and s3 does not name u1.
        jdbc.update("INSERT INTO BIZ_SITE_INSPECTION (ID_,ROAD_SEGMENT_ID_,HAND_STATUS_,RUMMAGER_ID_) VALUES "
                + "('s1','r1','1','u2,u1'),('s2','r1','3','u1'),('s3','r1','7','u2')");
        // d1 is u1's only unhandled disease. d2 has HANDLING_SITUATION_ 1, and d3 was reported by
        // u2.
        jdbc.update("INSERT INTO biz_disease (ID_,ROAD_ID_,HANDLING_SITUATION_,CREATE_BY_) VALUES ('d1','r1',0,'u1'),('d2','r1',1,'u1'),('d3','r1',0,'u2')");
        assertThat(JSON.parseObject(call(BASE + "getWorkOrder", null, "zhang")))
                .containsEntry("workOrder", 2).containsEntry("site", 1).containsEntry("disease", 1);
    }

    /** 逾期：当前机构路段上的工单、病害；没有当前用户时为全部路段 */
    @Test
    void overdueOfCurrentOrg() throws Exception {
        // For o1 (r1, r2) there are orders w1 to w3, of which w2 is overdue, and diseases d1 to
        // d3, of which only d1 is both past its deadline and unhandled. With no user, r3 joins: w4
        // and d4 raise each overdue count to 2.
        jdbc.update("INSERT INTO biz_disease (ID_,ROAD_ID_,HANDLING_SITUATION_,DEADLINE_) VALUES "
                + "('d1','r1',0,NOW() - INTERVAL 1 DAY),('d2','r1',2,NOW() - INTERVAL 1 DAY),('d3','r2',1,NOW() + INTERVAL 1 DAY),('d4','r3',0,NOW() - INTERVAL 1 DAY)");
        assertThat(JSON.parseObject(call(BASE + "getOverdue", null, "zhang"))).containsEntry("workOrderCount", 3)
                .containsEntry("workOrderOverdueCount", 1).containsEntry("diseaseCount", 3).containsEntry("diseaseOverdueCount", 1);
        assertThat(JSON.parseObject(call(BASE + "getOverdue", null, null)))
                .containsEntry("workOrderOverdueCount", 2).containsEntry("diseaseOverdueCount", 2);
    }

    /** 经常检查按月份窗口，隧道按等级：二级隧道上月检查过仍算，一级的不算；定期检查桥梁另计近三年 */
    @Test
    void checkWindows() throws Exception {
        jdbc.update("INSERT INTO BIZ_TUNNEL_INFORMATION (ID_,ROAD_SEGMENT_ID_,GRADE_) VALUES ('t1','r1','1'),('t2','r1','2'),('t3','r3','2')");
        // DATE_FORMAT(NOW(),'%Y-%m-01') minus one day is the last day of the previous month.
        // Grade-1 tunnel t1 checked then does not count, grade-2 tunnel t2 does, and t3 lies on r3
        // outside o1.
        jdbc.update("INSERT INTO BIZ_TUNNEL_OFTEN_CHECK (ID_,TUNNEL_ID_,CHECK_DATE_) VALUES "
                + "('c1','t1',DATE_FORMAT(NOW(),'%Y-%m-01') - INTERVAL 1 DAY),('c2','t2',DATE_FORMAT(NOW(),'%Y-%m-01') - INTERVAL 1 DAY),('c3','t3',NOW())");
        jdbc.update("INSERT INTO biz_bridge_information (ID_,ROAD_SEGMENT_ID_) VALUES ('b1','r1'),('b2','r2')");
        // b1's two checks this year give bridgeOne 1. b2's check two years ago still falls in the
        // three-year window, so bridgeThree is 2.
        jdbc.update("INSERT INTO biz_bridge_regular_check (ID_,BRIGE_ID_,CHECK_DATE_) VALUES ('g1','b1',NOW()),('g2','b1',NOW()),('g3','b2',NOW() - INTERVAL 2 YEAR)");
        assertThat(JSON.parseObject(call(BASE + "getOftenCheck", null, "zhang")))
                .containsEntry("tunnelOne", 0).containsEntry("tunnelTwo", 1).containsEntry("bridgeOne", 0);
        assertThat(JSON.parseObject(call(BASE + "getRegularCheck", null, "zhang")))
                .containsEntry("bridgeOne", 1).containsEntry("bridgeThree", 2).containsEntry("tunnel", 0);
    }
}
