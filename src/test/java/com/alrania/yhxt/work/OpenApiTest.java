/*
 * Tests the token-guarded endpoints under /server/. It signs its own HS512 JWT with the configured
 * secret and sends it as the token query parameter in a POST with no user header. It checks the
 * yearly budget statistic for an accepted key, and the refusal given both for a malformed token
 * and for a validly signed token with an unknown key.
 */
package com.alrania.yhxt.work;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrania.base.conf.JwtConfig;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.time.Year;
import java.util.Date;

import static org.assertj.core.api.Assertions.assertThat;

class OpenApiTest extends WorkTestSupport {

    @Autowired
    JwtConfig jwtConfig;

    /** 与 BaseDataController.getToken 一样签发的 token */
    String token(String accessKey, long validMillis) {
        // The access key goes into both an accessKey claim and the subject. Expiry is validMillis
        // after now.
        return Jwts.builder().claim("accessKey", accessKey).setSubject(accessKey).setIssuedAt(new Date())
                .setExpiration(new Date(System.currentTimeMillis() + validMillis))
                .signWith(SignatureAlgorithm.HS512, jwtConfig.getSecret()).compact();
    }

    JSONObject open(String path, String body, String token) throws Exception {
        return JSON.parseObject(call("/server/" + path + "?token=" + token, body, null));
    }

    /** 有效 token 得到统计；预算明细自给出年份起到今年逐年 */
    @Test
    void statisticsWithToken() throws Exception {
        int year = Year.now().getValue();
        // Budgets for this year, the two years before it and next year. From last year onward,
        // only 500 (r3, last year) then 1000 (r1, this year) are expected; the year-2 and year+1
        // rows are left out.
        jdbc.update("INSERT INTO biz_year_budget (ID_,ASCRIPTION_YEAR_,ROAD_SEGMENT_ID_,BUDGET_SUM_) VALUES ('y1',?,'r1',1000),('y0',?,'r3',500),('y8',?,'r1',7),('y9',?,'r1',1)",
                year, year - 1, year - 2, year + 1);
        JSONObject budget = open("countYearBudgetData", "{\"params\":{\"accDateYear\":" + (year - 1) + "}}", token("ACCESS_KEY_PLACEHOLDER_1", 60000));
        assertThat(budget).containsEntry("state", true);
        assertThat(budget.getJSONArray("value")).extracting(o -> ((JSONObject) o).getString("budgetSum")).containsExactly("500.00", "1000.00");
    }

    /** 无效或 accessKey 未授权的 token 一律拒绝，不做查询 */
    @Test
    void badTokens() throws Exception {
        // A string that is not a JWT and a correctly signed token for key SOMEONE must both give
        // state false, the same message and a null value.
        for (String token : new String[]{"bad", token("SOMEONE", 60000)}) {
            JSONObject result = open("countWorkJson", "{}", token);
            assertThat(result).containsEntry("state", false).containsEntry("message", "Token失效，请重新获取");
            assertThat(result.get("value")).isNull();
        }
    }
}
