// Stand-in for the provincial data bus server: takes the pushes (kept in stub_databus_push) and serves organisations and users (from stub_databus_org, stub_databus_user).
package com.alrania.stub.databus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据总线替身。推送：POST /databus/push/{接口编码}，请求体为记录的 JSON 数组，每次推送存为 stub_databus_push 一行；
 * 机构与人员：GET /databus/org/list、/databus/user/list。回答为 {"code":"0","msg":"success","data":...}，出错时 code 不为 "0"。
 */
@RestController
@RequestMapping("/databus")
public class DataBusController {

    @Resource
    private JdbcTemplate jdbcTemplate;

    @PostMapping("/push/{code}")
    public Map<String, Object> push(@PathVariable String code, @RequestBody String body) {
        Object records;
        try {
            records = JSON.parse(body);
        } catch (RuntimeException e) {
            records = null;
        }
        if (!(records instanceof JSONArray)) {
            return answer("-1", "请求体须为记录数组", null);
        }
        jdbcTemplate.update("INSERT INTO stub_databus_push (ID_, INTERFACE_, BODY_, RECEIVE_TIME_) VALUES (?, ?, ?, NOW())",
                UUID.randomUUID().toString(), code, body);
        return answer("0", "success", ((JSONArray) records).size());
    }

    @GetMapping("/org/list")
    public Map<String, Object> orgs() {
        return answer("0", "success", jdbcTemplate.queryForList("SELECT ORG_CODE_ AS orgCode, ORG_NAME_ AS orgName, "
                + "PARENT_CODE_ AS parentCode, GRADE_ AS grade, ORDER_NO_ AS orderNo, IS_DELE_ AS isDele FROM stub_databus_org ORDER BY ORG_CODE_"));
    }

    @GetMapping("/user/list")
    public Map<String, Object> users() {
        return answer("0", "success", jdbcTemplate.queryForList("SELECT ACCOUNT_ AS account, FULLNAME_ AS fullname, MOBILE_ AS mobile, "
                + "EMAIL_ AS email, ORG_CODE_ AS orgCode, IS_DELE_ AS isDele FROM stub_databus_user ORDER BY ACCOUNT_"));
    }

    private static Map<String, Object> answer(String code, String msg, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }
}
