/*
 * Wraps the two data bus HTTP calls. push and list build the URL from the configured base and send
 * it through one shared RestTemplate. Both hand the raw response text to check, which parses it as
 * JSON and throws unless code is "0", so callers see every bus failure as an exception.
 */
package com.alrania.yhxt.push.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 数据总线客户端，地址为设置 databus.url。推送：POST {地址}/push/{接口编码}，请求体为记录的 JSON 数组；
 * 取数：GET {地址}{路径}。总线回答 {"code":"0","msg":...,"data":...}，code 不为 "0" 时抛出异常。
 */
@Component
public class DataBusClient {

    @Value("${databus.url}")
    private String url;

    /**
     * Created here rather than injected, and shared by both calls.
     */
    private RestTemplate restTemplate = new RestTemplate();

    /**
     * 向接口 code 推送记录
     */
    public void push(String code, List<?> records) throws Exception {
        // RestTemplate's converters serialize records as the request body; the answer is read as
        // plain text so check can parse it.
        check("推送 " + code, restTemplate.postForObject(url + "/push/" + code, records, String.class));
    }

    /**
     * 取 path 下的数据（回答的 data 数组）
     */
    public JSONArray list(String path) throws Exception {
        // path is appended as is, so it must begin with "/", for example "/org/list". The result
        // is null when the answer has no data field.
        return check("读取 " + path, restTemplate.getForObject(url + path, String.class)).getJSONArray("data");
    }

    /**
     * what only labels the error message.
     */
    private static JSONObject check(String what, String body) throws Exception {
        JSONObject answer = JSON.parseObject(body);
        // answer is null when the body is empty. A missing or non-"0" code also fails:
        // {"code":"1","msg":"x"} throws with x in the message.
        if (answer == null || !"0".equals(answer.getString("code"))) {
            throw new Exception("数据总线" + what + "失败：" + (answer == null ? "没有回答" : answer.getString("msg")));
        }
        return answer;
    }
}
