/*
 * Drives the curing assessment item endpoints through MockMvc and checks the stored rows through
 * the manager. save posts a name, requires state true and returns the new id from the response's
 * value field.
 */
package com.alrania.yhxt.assessment;

import com.alrania.yhxt.BaseTest;
import com.alrania.yhxt.assessment.manager.CuringAssessmentItemManager;
import com.alrania.yhxt.assessment.model.CuringAssessmentItem;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class CuringAssessmentItemControllerTest extends BaseTest {

    private static final String BASE = "/assessment/curingAssessmentItem/v1/";

    @Autowired
    CuringAssessmentItemManager manager;

    @Test
    void savesNumbersAndDisablesItems() throws Exception {
        String id = save("路面清扫");
        String second = save("边沟清理");
        // Two saves in a row get sort numbers that are one apart.
        assertThat(manager.getById(second).getSn()).isEqualTo(manager.getById(id).getSn() + 1);

        // Both ids go in one comma-joined string, and flag 0 should disable each of them.
        mvc.perform(post(BASE + "updateStatus").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"ids\":\"" + id + "," + second + "\",\"flag\":0}"))
                .andExpect(jsonPath("$.state").value(true));
        assertThat(manager.getById(id).getFlag()).isEqualTo(0);
    }

    @Test
    void savingWithAnIdUpdatesThatItemAndKeepsItsSn() throws Exception {
        String id = save("路面清扫");
        Integer sn = manager.getById(id).getSn();
        // Posting an existing id must update that row and return its id, not insert a new row.
        mvc.perform(post(BASE + "saveCuringAssessment").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"id\":\"" + id + "\",\"name\":\"路面保洁\"}"))
                .andExpect(jsonPath("$.value").value(id));
        assertThat(manager.getById(id).getName()).isEqualTo("路面保洁");
        assertThat(manager.getById(id).getSn()).isEqualTo(sn);
        // A count of 1 holds because each test's rows are rolled back and the update added no row;
        // it assumes the table starts empty.
        assertThat(manager.count()).isEqualTo(1);
    }

    private String save(String name) throws Exception {
        String body = mvc.perform(post(BASE + "saveCuringAssessment").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"name\":\"" + name + "\"}"))
                .andExpect(jsonPath("$.state").value(true))
                .andReturn().getResponse().getContentAsString();
        return com.alibaba.fastjson.JSON.parseObject(body).getString("value");
    }
}
