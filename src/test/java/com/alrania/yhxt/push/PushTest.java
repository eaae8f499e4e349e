/*
 * Checks the scheduled jobs that count rows from the business tables and push them to the data
 * bus, and the job that pulls organisations and users from the bus into uc_org and uc_user. setUp
 * keeps the client's url and swaps its RestTemplate for one backed by the test's MockMvc, so bus
 * calls reach in-app endpoints whose writes to stub_databus_push share the test transaction. Each
 * test seeds rows, runs one job, then reads what was sent per interface code through pushed.
 * restore puts the url back and replaces the template, so later tests get neither the MockMvc
 * template nor a changed url.
 */
package com.alrania.yhxt.push;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrania.yhxt.BaseTest;
import com.alrania.yhxt.push.schedule.ScheduledSynchronization;
import com.alrania.yhxt.push.service.PushTaskService;
import com.alrania.yhxt.push.service.impl.DataBusClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockMvcClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** Data-bus pushes and org/user sync; the bus stand-in is reached through MockMvc so its rows roll back too. */
class PushTest extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    ScheduledSynchronization jobs;
    @Autowired
    PushTaskService pushTaskService;
    @Autowired
    DataBusClient bus;

    final LocalDateTime now = LocalDateTime.now();
    final int year = LocalDate.now().getYear();
    String url;

    @BeforeEach
    void setUp() {
        // Read before any test changes the field; busFailureEndsTheBatchQuietlyButPushesThrow
        // points it at a path with no handler, and restore needs the value it had.
        url = (String) ReflectionTestUtils.getField(bus, "url");
        // The private restTemplate field is replaced by reflection; the MockMvc request factory
        // sends each HTTP call into the base test's MockMvc instead of over a socket.
        ReflectionTestUtils.setField(bus, "restTemplate", new RestTemplate(new MockMvcClientHttpRequestFactory(mvc)));
        // One grade-1 root (po1) with two grade-2 children: po2 carries bus code ZS-A and po3 has
        // none. Both children share DEM_ID_ dem, which the sync test expects on an organisation it
        // creates.
        jdbc.update("INSERT INTO uc_org (ID_,NAME_,PARENT_ID_,GRADE_,DEM_ID_,ZS_CODE_,IS_DELE_) VALUES "
                + "('po1','省','0','1','dem','ZS-P','0'),('po2','甲','po1','2','dem','ZS-A','0'),('po3','乙','po1','2','dem',NULL,'0')");
    }

    @AfterEach
    void restore() {
        ReflectionTestUtils.setField(bus, "url", url);
        ReflectionTestUtils.setField(bus, "restTemplate", new RestTemplate());
    }

    /** records of the only push to interface code */
    JSONArray pushed(String code) {
        // Exactly one push per interface code is required; a job that sends the same code twice,
        // or not at all, fails here with the code as the message.
        List<String> bodies = jdbc.queryForList("SELECT BODY_ FROM stub_databus_push WHERE INTERFACE_ = ?", String.class, code);
        assertEquals(1, bodies.size(), code);
        return JSON.parseArray(bodies.get(0));
    }

    static String values(JSONObject record, String... keys) {
        // Joins each key's string value with single spaces, so one assertion can compare several
        // fields of a record, e.g. "2 1 1".
        return Arrays.stream(keys).map(record::getString).collect(Collectors.joining(" "));
    }

    @Test
    void baseDataPushCountsStructuresByCompany() {
        // pu3 is logically deleted, so po2 has two live users; that is the "2" expected in the
        // JV24EMPLOYEENEW accval.
        jdbc.update("INSERT INTO uc_user (ID_,ACCOUNT_,ORG_ID_,IS_DELE_) VALUES ('pu1','pa','po2','0'),('pu2','pb','po2','0'),('pu3','pc','po2','1')");
        // pr4 is deleted, leaving three live sections on two routes (g1, g2) with lengths 12.5 +
        // 30.2 + 7 = 49.7. The JV21BASEINFO assertion expects 3, 2 and 49 among its fields.
        jdbc.update("INSERT INTO biz_road_section (ID_,COMPANY_ID_,ROUTE_ID_,LENGTH_,IS_DELE_) VALUES "
                + "('pr1','po2','g1',12.5,'0'),('pr2','po2','g1',30.2,'0'),('pr3','po3','g2',7,'0'),('pr4','po3','g3',100,'1')");
        // The lengths set the size classes the assertion expects: 1000.5 is the one wbig bridge,
        // 1000 and 100 are the two big ones (both limits count as big), 99 is mid and 30 is small.
        // pb6 is deleted, so bridgeNums is 5.
        jdbc.update("INSERT INTO biz_bridge_information (ID_,COMPANY_ID_,LENGTH_,IS_DELE_) VALUES "
                + "('pb1','po2',1000.5,'0'),('pb2','po2',1000,'0'),('pb3','po2',100,'0'),('pb4','po2',99,'0'),('pb5','po2',30,'0'),('pb6','po2',500,'1')");
        // Only one of these two tunnel types is counted in wlangChunnelNums, which is expected to
        // be 1.
        jdbc.update("INSERT INTO BIZ_TUNNEL_INFORMATION (ID_,COMPANY_ID_,TYPE_,IS_DELE_) VALUES ('pt1','po2','1','0'),('pt2','po2','4','0')");
        jdbc.update("INSERT INTO biz_culvert_information (ID_,COMPANY_ID_,IS_DELE_) VALUES ('pc1','po3','0')");
        // po2 has two toll stations (tollStatNums 2). Of po3's two rows only 服务区 counts, so
        // serviceStatNums is 1; the 绿化 row is not a service area.
        jdbc.update("INSERT INTO biz_roadside_facilities (ID_,COMPANY_ID_,TYPE_VALUE_,IS_DELE_) VALUES "
                + "('pf1','po2','收费站','0'),('pf2','po2','收费站','0'),('pf3','po3','服务区','0'),('pf4','po3','绿化','0')");

        jobs.pushBaseData();

        // Record 0 is po2, reported under its bus code ZS-A.
        assertEquals("ZS-A 5 1 2 1 1 1 2", values(pushed("JV22BASESTRUCT").getJSONObject(0), "orgCode", "bridgeNums",
                "wbigBridgeNums", "bigBridgeNums", "midBridgeNums", "smallBridgeNums", "wlangChunnelNums", "tollStatNums"));
        // Record 1 is po3, which has no bus code and still gets its own record.
        assertEquals(1, pushed("JV22BASESTRUCT").getJSONObject(1).getIntValue("serviceStatNums"));
        assertEquals(5 + 2 + 3 + 3, pushed("JV22BASESTRUCTDETAIL").size());
        assertEquals("3 2 49 8 3", values(pushed("JV21BASEINFO").getJSONObject(0), "gkld", "gkxm", "jygllc", "glxmss", "tzjyss"));
        assertEquals("2", pushed("JV24EMPLOYEENEW").getJSONObject(0).getString("accval"));
    }

    @Test
    void diseasePushCountsByStateCategoryAndPeriod() {
        // Links category code LM to the name that JV313DISEASEYEAR reports as diseaseTypeName.
        jdbc.update("INSERT INTO biz_course_details (ID_,CODE_,NAME_,IS_DELE_) VALUES ('pcd','LM','路面病害','0')");
        // Parameters bind in order: pd1 and pd2 are checked now and fixed one and two days later,
        // pd3 and pd5 are checked now, and pd4 was checked a year ago. pd5 is deleted, leaving
        // four live diseases.
        jdbc.update("INSERT INTO biz_disease (ID_,COMPANY_ID_,CATEGORY_ID_,CHECK_DATE_,UPDATE_TIME_,HANDLING_SITUATION_,IS_DELE_) VALUES "
                + "('pd1','po2','LM',?,?,2,'0'),('pd2','po2','LM',?,?,2,'0'),('pd3','po2','QL',?,NULL,1,'0'),"
                + "('pd4','po2','LM',?,NULL,0,'0'),('pd5','po2','LM',?,NULL,0,'1')",
                now, now.plusDays(1), now, now.plusDays(2), now, now.minusYears(1), now);
        // pw1 covers two diseases through a comma list in DISEASE_ID_, pw2 has none, and pw3 is
        // created two days ahead.
        jdbc.update("INSERT INTO biz_work_order_information (ID_,COMPANY_ID_,DISEASE_ID_,CREATE_TIME_,IS_DELE_) VALUES "
                + "('pw1','po2','pd1,pd2',?,'0'),('pw2','po2',NULL,?,'0'),('pw3','po2','pd3',?,'0')", now, now, now.plusDays(2));

        jobs.pushDiseaseData();

        // Counts go by HANDLING_SITUATION_: 2 for pd1 and pd2, 1 for pd3, 0 for pd4. pd5 is
        // deleted and not counted.
        assertEquals("2 1 1", values(pushed("DISEASECOUNT").getJSONObject(0), "diseaseDoneCount", "diseaseRepairCount", "diseaseExistCount"));
        assertEquals("4 1", values(pushed("JVA22DISEASEPROJTOTAL").getJSONObject(0), "diseaseNums", "workOrderNums"));
        // Only pd1 and pd2 count as this year's LM diseases: pd4 was checked last year and pd5 is
        // deleted.
        assertEquals("路面病害 2", values(pushed("JV313DISEASEYEAR").getJSONObject(0), "diseaseTypeName", "diseaseNums"));
        // pd1 took 1 day from check to update and pd2 took 2 days, so the average is (1 + 2) / 2 =
        // 1.5.
        assertEquals("1.5", pushed("JV314DISEASERATIO").getJSONObject(0).getString("avgDays"));
    }

    @Test
    void workPushCountsOrdersProjectsAndBudgets() {
        // pw3 is deleted and pw4 belongs to po3 a year ago. That leaves one record, for po2, with
        // total 2 (pw1, pw2) and one finished (pw1).
        jdbc.update("INSERT INTO biz_work_order_information (ID_,COMPANY_ID_,IS_COMPLETE_,CREATE_TIME_,IS_DELE_) VALUES "
                + "('pw1','po2',1,?,'0'),('pw2','po2',0,?,'0'),('pw3','po2',1,?,'1'),('pw4','po3',1,?,'0')", now, now, now, now.minusYears(1));
        // pp4 is from last year, so this year's 路面 count is 2 (pp1, pp2).
        jdbc.update("INSERT INTO biz_engineering_project (ID_,PROJECT_TYPE_VALUE_,PROJECT_YEAR_,COMPANY_ID_,IS_DELE_) VALUES "
                + "('pp1','路面',?,'po2','0'),('pp2','路面',?,'po2','0'),('pp3','桥梁',?,'po2','0'),('pp4','路面',?,'po2','0')", year, year, year, year - 1);
        jdbc.update("INSERT INTO biz_project_begin_apply_for (ID_,PROJECT_ID_,PLAN_BEGIN_DATE_,CONFIRM_STATUS_,IS_DELE_) VALUES "
                + "('pa1','pp1',?,1,'0'),('pa2','pp1',?,1,'0'),('pa3','pp2',?,1,'0'),('pa4','pp3',?,2,'0')", now, now, now, now);
        // Only pf1 has CONFIRM_STATUS_ 1; pf2 has 2. The expected finNums is 1.
        jdbc.update("INSERT INTO biz_project_completion_application_form (ID_,PROJECT_ID_,COMPLETION_DATE_,CONFIRM_STATUS_,IS_DELE_) VALUES "
                + "('pf1','pp1',?,1,'0'),('pf2','pp3',?,2,'0')", now, now);
        jdbc.update("INSERT INTO biz_year_budget (ID_,ASCRIPTION_YEAR_,COMPANY_ID_,IS_DELE_) VALUES ('py1',?,'po2','0'),('py2',?,'po2','0')", year, year - 1);
        // py2 belongs to last year and is left out. RCJF gives 日常养护 100.5 / 20, while ZXJF and the
        // untyped row add up to 专项养护 300 + 50 = 350 and 150.25 + 0 = 150.25.
        jdbc.update("INSERT INTO biz_year_budget_detailed (ID_,YEAR_BUDGET_ID_,BUDGET_TYPE_,TOTAL_PRICE_,IMAGE_PROGRESS_,IS_DELE_) VALUES "
                + "('pyd1','py1','RCJF',100.5,20,'0'),('pyd2','py1','ZXJF',300,150.25,'0'),('pyd3','py1',NULL,50,0,'0'),('pyd4','py2','RCJF',9,9,'0')");

        jobs.pushWorkeData();

        JSONArray orders = pushed("JV312CONSTRUCTFINNISHYEAR");
        // Putting the array size in the asserted string also proves that po3's order from last
        // year produced no record.
        assertEquals("1: 2 1", orders.size() + ": " + values(orders.getJSONObject(0), "totalNums", "finNums"));
        assertEquals("路面 2", values(pushed("JV35PROJECTTYPE").getJSONObject(0), "majorType", "countNums"));
        assertEquals("3 1", values(pushed("JV36PROJECTPROGRESSYEAR").getJSONObject(0), "totalNums", "finNums"));
        JSONArray maintain = pushed("JVA2113MAINTAIN");
        assertEquals("日常养护 100.5 20", values(maintain.getJSONObject(0), "prgName", "totalNums", "actNums"));
        assertEquals("专项养护 350 150.25", values(maintain.getJSONObject(1), "prgName", "totalNums", "actNums"));
    }

    @Test
    void syncUpsertsOrgsByBusCodeAndUsersByAccount() {
        // pa already exists under po2 with an old name; the bus moves this account to a new
        // organisation.
        jdbc.update("INSERT INTO uc_user (ID_,ACCOUNT_,FULLNAME_,ORG_ID_,IS_DELE_) VALUES ('pu1','pa','旧','po2','0')");
        // the child's code sorts before its new parent's
        jdbc.update("INSERT INTO stub_databus_org (ORG_CODE_,ORG_NAME_,PARENT_CODE_,GRADE_,ORDER_NO_) VALUES "
                + "('ZS-A','甲新名','ZS-P','2',1),('ZS-B1','新路段','ZS-B2','4',3),('ZS-B2','新公司','ZS-P','2',2)");
        // pn exists only on the bus and is flagged deleted there; the sync still creates it and
        // keeps the flag (checked at the end).
        jdbc.update("INSERT INTO stub_databus_user (ACCOUNT_,FULLNAME_,ORG_CODE_,IS_DELE_) VALUES ('pa','张三','ZS-B1','0'),('pn','新人','ZS-A','1')");

        jobs.synchronizationData();

        // ZS-A matches po2 through ZS_CODE_, so po2 is renamed in place and no second row is made.
        assertEquals("甲新名", jdbc.queryForObject("SELECT NAME_ FROM uc_org WHERE ID_ = 'po2'", String.class));
        Map<String, Object> company = jdbc.queryForMap("SELECT * FROM uc_org WHERE ZS_CODE_ = 'ZS-B2'");
        Map<String, Object> road = jdbc.queryForMap("SELECT * FROM uc_org WHERE ZS_CODE_ = 'ZS-B1'");
        // Parent code ZS-P resolves to the existing po1.
        assertEquals("po1", company.get("PARENT_ID_"));
        // ZS-B1 comes before its parent in code order and still gets the new ZS-B2 row as parent,
        // so parents must be resolved after every bus organisation is written.
        assertEquals(company.get("ID_"), road.get("PARENT_ID_"));
        // The new organisation gets DEM_ID_ dem from the existing organisations, since the bus
        // rows carry none.
        assertEquals("dem", road.get("DEM_ID_"));
        // The user is matched by ACCOUNT_, not by id, and moves to the organisation for bus code
        // ZS-B1.
        assertEquals(road.get("ID_"), jdbc.queryForObject("SELECT ORG_ID_ FROM uc_user WHERE ID_ = 'pu1'", String.class));
        assertEquals("1", jdbc.queryForObject("SELECT IS_DELE_ FROM uc_user WHERE ACCOUNT_ = 'pn'", String.class));
    }

    @Test
    void busFailureEndsTheBatchQuietlyButPushesThrow() {
        // No handler is mapped at this path, so every bus request fails.
        ReflectionTestUtils.setField(bus, "url", "http://localhost/no-bus");
        // The sync would import this row if the bus call succeeded.
        jdbc.update("INSERT INTO stub_databus_org (ORG_CODE_,ORG_NAME_) VALUES ('ZS-X','新')");

        // Neither job may throw; if one did, the test would fail here before the asserts.
        jobs.pushWorkeData();
        jobs.synchronizationData();

        // No push was recorded and no organisation was imported, so the failure ended each batch
        // with nothing written.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM stub_databus_push", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM uc_org WHERE ZS_CODE_ = 'ZS-X'", Integer.class));
        // Called directly, one push does let the bus failure out as an exception.
        assertThrows(Exception.class, () -> pushTaskService.JV22BASESTRUCT());
    }
}
