/*
 * Tests attachment upload, zip download and soft delete on the accessory endpoints. It also tests
 * the engineering drawing endpoints, which save a drawing together with its attachment list and
 * store map coordinates. upload sends a multipart file with bizPath /t and returns the id found at
 * value.id in the response.
 */
package com.alrania.yhxt.based;

import com.alibaba.fastjson.JSON;
import com.alrania.yhxt.BaseTest;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/** 附件与工程图纸 */
class FilesAndDrawingsTest extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;

    private String upload(String name, String content) throws Exception {
        String body = mvc.perform(multipart("/bizAccessory/v1/minioUpload")
                        .file(new MockMultipartFile("file", name, null, content.getBytes())).param("bizPath", "/t"))
                .andReturn().getResponse().getContentAsString();
        return JSON.parseObject(body).getJSONObject("value").getString("id");
    }

    @Test
    void uploadsZipsAndSoftDeletesAttachments() throws Exception {
        String a = upload("a.txt", "AAA");
        String b = upload("b.txt", "BBB");
        // ISO-8859-1 maps each byte to one char, so the zip's "PK" signature and its stored entry
        // names can be found in the text.
        String zip = mvc.perform(get("/bizAccessory/v1/minIoAllDownFile").param("ids", a + "," + b).param("bizPath", "t"))
                .andReturn().getResponse().getContentAsString(ISO_8859_1);
        assertThat(zip).startsWith("PK").contains("a.txt", "b.txt");

        // After the delete, the attachment no longer matches a query by its id, and its download
        // body is empty.
        mvc.perform(delete("/bizAccessory/v1/updateAccessory").param("ids", a));
        mvc.perform(post("/bizAccessory/v1/getJson").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"querys\":[{\"property\":\"id\",\"value\":\"" + a + "\"}]}"))
                .andExpect(jsonPath("$.total").value(0));
        assertThat(mvc.perform(get("/bizAccessory/v1/minioDrawingdownFile").param("ids", a))
                .andReturn().getResponse().getContentAsByteArray()).isEmpty();
        assertThatThrownBy(() -> upload("empty.txt", "")).hasRootCauseMessage("文件为空");
    }

    @Test
    void drawingVoReplacesAttachmentsAndMapToolMovesStructures() throws Exception {
        String body = mvc.perform(post("/bizEngineeringDrawing/v1/saveVo").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"bizEngineeringDrawing\":{\"name\":\"图\"},\"accessories\":[{\"name\":\"1\"},{\"name\":\"2\"}]}"))
                .andReturn().getResponse().getContentAsString();
        String id = JSON.parseObject(body).getJSONObject("value").getJSONObject("bizEngineeringDrawing").getString("id");
        // The second save sends only the id and one new attachment.
        mvc.perform(post("/bizEngineeringDrawing/v1/saveVo").contentType(MediaType.APPLICATION_JSON)
                .content("{\"bizEngineeringDrawing\":{\"id\":\"" + id + "\"},\"accessories\":[{\"name\":\"3\"}]}"));
        // The name survives this partial update, and the single-element match shows that
        // attachments 1 and 2 were replaced by 3.
        mvc.perform(get("/bizEngineeringDrawing/v1/getVo/" + id))
                .andExpect(jsonPath("$.bizEngineeringDrawing.name").value("图"))
                .andExpect(jsonPath("$.accessories[*].name").value("3"));

        // The bridge row is inserted directly, and type 1 makes maptools update
        // biz_bridge_information.
        jdbc.update("INSERT INTO biz_bridge_information (ID_) VALUES ('tb1')");
        mvc.perform(post("/bizEngineeringDrawing/v1/maptools").param("x", "120.5").param("y", "30.5")
                .param("type", "1").param("id", "tb1"));
        // The coordinates come back as the same strings that were sent.
        assertThat(jdbc.queryForMap("SELECT X_, Y_ FROM biz_bridge_information WHERE ID_ = 'tb1'"))
                .containsEntry("X_", "120.5").containsEntry("Y_", "30.5");
    }
}
