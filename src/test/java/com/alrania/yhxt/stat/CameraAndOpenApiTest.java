/*
 * Tests the camera sync against a mocked camera platform, and the token-protected open statistics
 * endpoint. The sync test binds a mock server to the manager's own RestTemplate, scripts one
 * response per page, and checks the stored camera table after a successful run and after a refused
 * one. The open API test signs a JWT with the application's configured secret and passes it as a
 * query parameter.
 */
package com.alrania.yhxt.stat;

import com.alrania.base.conf.JwtConfig;
import com.alrania.yhxt.statistics.manager.BaseDataStatisticsManager;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

import java.util.Collections;
import java.util.HashMap;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.jsonPath;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

class CameraAndOpenApiTest extends StatTestSupport {

    @Autowired
    BaseDataStatisticsManager manager;
    @Autowired
    JwtConfig jwtConfig;
    @Value("${camera.platform.url}")
    String platform;

    /**
     * Builds one platform page that reports 3 cameras in total; each token such as c1 becomes a
     * camera object with that index code and longitude 1.5.
     */
    private String page(String list) {
        return "{\"code\":\"0\",\"data\":{\"total\":3,\"list\":[" + list.replaceAll("(c\\d)", "{\"cameraIndexCode\":\"$1\",\"longitude\":\"1.5\"}") + "]}}";
    }

    @Test
    void camerasArePagedThroughAndReplaceTheStoredOnes() throws Exception {
        // The manager's private restTemplate is fetched by reflection so the mock server
        // intercepts the calls the manager itself makes.
        RestTemplate rest = (RestTemplate) ReflectionTestUtils.getField(manager, "restTemplate");
        // Binding a mock server replaces the template's request factory, so the original is kept
        // here and put back in finally for later tests.
        ClientHttpRequestFactory factory = rest.getRequestFactory();
        try {
            jdbc.update("INSERT INTO cameras_resource(CAMERA_INDEX_CODE_) VALUES ('old')");
            MockRestServiceServer server = MockRestServiceServer.bindTo(rest).build();
            // With pageSize 2 and a total of 3, the sync needs two pages, expected in order as
            // pageNo 1 and then pageNo 2.
            server.expect(requestTo(platform + "/api/resource/v1/cameras")).andExpect(jsonPath("$.pageNo").value(1))
                    .andRespond(withSuccess(page("c1,c2"), MediaType.APPLICATION_JSON));
            server.expect(requestTo(platform + "/api/resource/v1/cameras")).andExpect(jsonPath("$.pageNo").value(2))
                    .andRespond(withSuccess(page("c3"), MediaType.APPLICATION_JSON));
            assertThat(postJson(URL + "getCameras", "{\"pageSize\":2}")).containsEntry("state", true);
            // The earlier row 'old' is gone because the fetched cameras replace what was stored.
            assertThat(jdbc.queryForList("SELECT CAMERA_INDEX_CODE_ FROM cameras_resource ORDER BY 1", String.class)).containsExactly("c1", "c2", "c3");
            // The platform's longitude is stored in the column spelled LONGITUTE_.
            assertThat(jdbc.queryForObject("SELECT LONGITUTE_ FROM cameras_resource WHERE CAMERA_INDEX_CODE_='c1'", String.class)).isEqualTo("1.5");

            // a refused call keeps what was stored
            server = MockRestServiceServer.bindTo(rest).build();
            server.expect(requestTo(platform + "/api/resource/v1/cameras"))
                    .andRespond(withSuccess("{\"code\":\"-1\",\"msg\":\"bad\"}", MediaType.APPLICATION_JSON));
            // A non-zero code surfaces as an exception whose root cause carries the platform's
            // msg.
            assertThatThrownBy(() -> call(URL + "getCameras", "{}")).hasRootCauseMessage("获取监控点资源失败：bad");
            assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM cameras_resource", Integer.class)).isEqualTo(3);

        } finally {
            rest.setRequestFactory(factory);
        }
    }

    /**
     * Signs with HS512 and the configured secret, and puts the access key both in an accessKey
     * claim and in the subject.
     */
    private String token(String accessKey) {
        return Jwts.builder().setClaims(new HashMap<>(Collections.singletonMap("accessKey", accessKey))).setSubject(accessKey)
                .signWith(SignatureAlgorithm.HS512, jwtConfig.getSecret()).compact();
    }

    @Test
    void openApiAnswersToAValidToken() throws Exception {
        seed();
        bridge("b1", "rA", "oc1", 50, "0");
        String body = "{\"roadSegmentId\":\"rA\"}";
        // A single bridge of length 50 on rA is reported under the category 中桥.
        assertThat(postJson("/server/countBridgeStatistics?token=" + token("ACCESS_KEY_PLACEHOLDER_1"), body).getJSONObject("value")
                .getJSONArray("bridgeCategory").getJSONObject(0)).containsEntry("name", "中桥");
    }
}
