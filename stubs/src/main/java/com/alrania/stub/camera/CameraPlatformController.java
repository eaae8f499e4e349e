// Stand-in for the camera (video) platform server: its camera-resource list and preview-URL calls, answered from stub_camera.
package com.alrania.stub.camera;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 视频平台替身：监控点来自表 stub_camera。回答为 {"code":"0","msg":"success","data":...}，出错时 code 不为 "0"。
 */
@RestController
@RequestMapping("/camera-platform")
public class CameraPlatformController {

    private static final String COLUMNS = "CAMERA_INDEX_CODE_ AS cameraIndexCode, NAME_ AS name, UNIT_INDEX_CODE_ AS unitIndexCode, "
            + "GB_INDEX_CODE_ AS gbIndexCode, DEVICE_INDEX_CODE_ AS deviceIndexCode, LONGITUDE_ AS longitude, LATITUDE_ AS latitude";

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * 分页获取监控点资源：pageNo 从 1 起，treeCode 不填为全部监控点
     */
    @PostMapping("/api/resource/v1/cameras")
    public Map<String, Object> cameras(@RequestBody Map<String, Object> body) {
        int pageNo = intValue(body.get("pageNo"), 1);
        int pageSize = intValue(body.get("pageSize"), 20);
        if (pageNo < 1 || pageSize < 1) {
            return answer("-1", "pageNo、pageSize 须为正数", null);
        }
        Object treeCode = body.get("treeCode");
        String where = treeCode == null || "".equals(treeCode) ? "" : " WHERE TREE_CODE_ = ?";
        Object[] args = where.isEmpty() ? new Object[0] : new Object[]{treeCode};
        Long total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM stub_camera" + where, Long.class, args);
        List<Map<String, Object>> list = jdbcTemplate.queryForList("SELECT " + COLUMNS + " FROM stub_camera" + where
                + " ORDER BY CAMERA_INDEX_CODE_ LIMIT " + pageSize + " OFFSET " + ((long) (pageNo - 1) * pageSize), args);
        Map<String, Object> data = new HashMap<>();
        data.put("total", total);
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        data.put("list", list);
        return answer("0", "success", data);
    }

    /**
     * 监控点预览取流URL：stub_camera 中为该监控点存的 PREVIEW_URL_
     */
    @PostMapping("/api/video/v1/cameras/previewURLs")
    public Map<String, Object> previewURLs(@RequestBody Map<String, Object> body) {
        List<String> urls = jdbcTemplate.queryForList("SELECT PREVIEW_URL_ FROM stub_camera WHERE CAMERA_INDEX_CODE_ = ?", String.class, body.get("cameraIndexCode"));
        if (urls.isEmpty()) {
            return answer("-1", "监控点不存在", null);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("url", urls.get(0));
        return answer("0", "success", data);
    }

    private static int intValue(Object value, int defaultValue) {
        return value == null ? defaultValue : Integer.parseInt(value.toString());
    }

    private static Map<String, Object> answer(String code, String msg, Object data) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }
}
