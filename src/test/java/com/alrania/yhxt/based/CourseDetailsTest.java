/*
 * Checks the course details tree endpoints: saving nodes under a parent code, the parent's
 * hasChildren flag stored as the strings "true" and "false", sort numbers, listing children,
 * refusing to delete a parent, and duplicate codes. save ignores the response, so a failure shows
 * up only as an exception.
 */
package com.alrania.yhxt.based;

import com.alrania.yhxt.BaseTest;
import com.alrania.yhxt.basedata.manager.BizCourseDetailsManager;
import com.alrania.yhxt.basedata.model.BizCourseDetails;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/** 科目明细树 */
class CourseDetailsTest extends BaseTest {

    @Autowired
    BizCourseDetailsManager manager;

    /**
     * Each node gets the name "n" plus its code and road r1, which the road-filtered listing below
     * relies on.
     */
    private void save(String code, String pcode) throws Exception {
        mvc.perform(post("/bizCourseDetails/v1/save").contentType(MediaType.APPLICATION_JSON)
                .content("{\"code\":\"" + code + "\",\"name\":\"n" + code + "\",\"pcode\":\"" + pcode + "\",\"roadSegmentId\":\"r1\"}"));
    }

    private BizCourseDetails byCode(String code) {
        return manager.getOne(new QueryWrapper<BizCourseDetails>().eq("CODE_", code));
    }

    @Test
    void keepsParentFlagAndOrderInTree() throws Exception {
        save("T1", "T0");
        save("T101", "T1");
        save("T102", "T1");
        assertThat(byCode("T1").getHasChildren()).isEqualTo("true");
        assertThat(byCode("T102").getSn()).isEqualTo(byCode("T101").getSn() + 1);
        mvc.perform(get("/bizCourseDetails/v1/get/getByParentIdRoad").param("pCode", "T1").param("roadSegmentId", "r1"))
                .andExpect(jsonPath("$[*].code").value(org.hamcrest.Matchers.contains("T101", "T102")));
        // getByName is given a code here and returns the matching name.
        assertThat(manager.getByName("T101")).isEqualTo("nT101");

        String parent = byCode("T1").getId();
        // The manager's error reaches the test wrapped in MockMvc's exception, so the root cause
        // message is the one compared.
        assertThatThrownBy(() -> mvc.perform(delete("/bizCourseDetails/v1/updateCourseDetails").param("ids", parent)))
                .hasRootCauseMessage("“nT1”下存在子节点，不能删除");

        mvc.perform(delete("/bizCourseDetails/v1/updateCourseDetails").param("ids", byCode("T101").getId()));
        // T102 is still under T1, so the flag stays true.
        assertThat(byCode("T1").getHasChildren()).isEqualTo("true");
        mvc.perform(post("/bizCourseDetails/v1/updateBatch").param("id", byCode("T102").getId()));
        // updateBatch with T102's id takes away the last child: the flag turns false and the
        // listing comes back empty.
        assertThat(byCode("T1").getHasChildren()).isEqualTo("false");
        mvc.perform(get("/bizCourseDetails/v1/get/getByParentId").param("pCode", "T1"))
                .andExpect(jsonPath("$.length()").value(0));
    }

    @Test
    void rejectsDuplicateCodeButNotItsOwnUpdate() throws Exception {
        save("D1", "D0");
        assertThatThrownBy(() -> save("D1", "D0")).hasRootCauseMessage("编码已存在");
        // Updating a node with its own id and an unchanged code must not count as a duplicate.
        mvc.perform(post("/bizCourseDetails/v1/save").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"id\":\"" + byCode("D1").getId() + "\",\"code\":\"D1\",\"name\":\"改名\"}"))
                .andExpect(jsonPath("$.message").value("更新科目明细成功"));
    }
}
