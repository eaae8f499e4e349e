/*
 * Drives the Company and treeDictionary endpoints. It covers company save, paging and removal by a
 * comma-separated id list, and unit trees built from the orgs fixture and cut by grade or by the
 * org of the caller named in X-User-Account. It also covers dictionary entries, whose numbers must
 * be unique and whose SN grows by one per new entry.
 */
package com.alrania.yhxt.comp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

class CompanyAndDictionaryTest extends CompTestSupport {

    private static final String C = "/Company/v1/";
    private static final String T = "/treeDictionary/v1/";

    @Test
    void companiesRemovedByCommaSeparatedIdsLeaveTheFilteredLists() throws Exception {
        call(post(C + "save"), "{\"name\":\"养护一队\",\"code\":\"Y1\"}");
        call(post(C + "save"), "{\"name\":\"养护二队\",\"code\":\"Y2\"}");
        assertThat(json(post(C + "getJson"), "{}").getInteger("total")).isEqualTo(2);
        // Collects every company id straight from the table and joins them with commas, the form
        // that removes accepts.
        String ids = String.join(",", jdbc.queryForList("SELECT ID_ FROM biz_company", String.class));
        call(delete(C + "removes?code=Y&ids=" + ids), "");
        // After removal getList counts none of the companies while list still returns both, so the
        // two endpoints filter differently.
        assertThat(json(post(C + "getList"), "{}").getInteger("total")).isZero();
        assertThat(json(post(C + "list"), "{}").getInteger("total")).isEqualTo(2);
    }

    @Test
    void unitTreesFollowGradesAndTheCurrentOrg() throws Exception {
        orgs();
        // The body lists grade 2. The assertions below expect the root to stay enabled and c1, the
        // grade 2 org, to be disabled.
        JSONObject root = JSON.parseArray(call(post(C + "getTree/D1"), "[\"2\"]")).getJSONObject(0);
        JSONObject c1 = root.getJSONArray("children").getJSONObject(0);
        assertThat(root.getBoolean("disabled")).isFalse();
        assertThat(c1.getBoolean("disabled")).isTrue();
        // Below c1 the path still runs to r1 and on to its single child t1, so disabled nodes keep
        // their subtrees.
        assertThat(c1.getJSONArray("children").getJSONObject(0).getJSONArray("children")).hasSize(1);
        // 公司树到三级为止
        JSONArray companies = JSON.parseArray(call(get(C + "getTree/company/D1"), "")).getJSONObject(0).getJSONArray("children");
        assertThat(companies).hasSize(2);
        // c1 is the first of the two companies and has no children, so r1 at grade 4 is left out
        // of the company tree.
        assertThat(companies.getJSONObject(0).getJSONArray("children")).isEmpty();
        // 统计报表树从当前机构起，到四级为止
        JSONArray mine = JSON.parseArray(call(get(C + "getTree/Newcompany/D1").header("X-User-Account", "zhang"), ""));
        assertThat(mine.getJSONObject(0).getString("id")).isEqualTo("c1");
        // The tree starts at c1, the caller's org; its child r1 has no children, so t1 at grade 5
        // is left out.
        assertThat(mine.getJSONObject(0).getJSONArray("children").getJSONObject(0).getJSONArray("children")).isEmpty();
        assertThat(call(post(C + "getCompany").header("X-User-Account", "zhang"), "{}"))
                .contains("\"c1\"", "\"r1\"", "\"t1\"").doesNotContain("\"c2\"");
    }

    @Test
    void dictionaryNumbersAreUniqueAndNewEntriesGetTheNextSn() throws Exception {
        call(post(T + "saveBridge"), "{\"number\":\"A1\",\"name\":\"路面\"}");
        call(post(T + "saveBridge"), "{\"number\":\"A2\",\"name\":\"桥梁\"}");
        String a = jdbc.queryForObject("SELECT ID_ FROM biz_tree_dictionary WHERE NUMBER_='A1'", String.class);
        String b = jdbc.queryForObject("SELECT ID_ FROM biz_tree_dictionary WHERE NUMBER_='A2'", String.class);
        // Entries saved one after another get consecutive SN values; the second is one higher than
        // the first.
        assertThat(jdbc.queryForObject("SELECT SN_ FROM biz_tree_dictionary WHERE ID_=?", Integer.class, b))
                .isEqualTo(jdbc.queryForObject("SELECT SN_ FROM biz_tree_dictionary WHERE ID_=?", Integer.class, a) + 1);
        call(post(T + "saveBridge"), "{\"id\":\"" + a + "\",\"number\":\"A1\",\"name\":\"路面改\"}");
        // Saving entry a with number A2, which entry b already holds, must fail. Resaving a with
        // its own number A1 just above succeeds.
        assertThatThrownBy(() -> call(post(T + "saveBridge"), "{\"id\":\"" + a + "\",\"number\":\"A2\"}"))
                .hasRootCauseMessage("编号已存在");
        assertThat(json(post(T + "getJson"), "{}").getJSONArray("rows").toString()).contains("路面改");
        call(delete(T + "remove/" + a + "," + b), "");
        // The count over the whole table reaches zero, so remove deletes the rows rather than
        // flagging them.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM biz_tree_dictionary", Integer.class)).isZero();
    }
}
