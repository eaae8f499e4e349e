/*
 * Covers special-project record endpoints through helpers from SpecialProjectTestSupport. Several
 * tests loop over tables of controller paths, endpoint names and tables so each controller goes
 * through the same steps, and as(...) names the one that fails. Records saved with attachment
 * lists must replace the attachments on update and drop out of lists once deleted. Lists are
 * limited to the current user's organisation. Quality corrections write their state back to the
 * matching quality sheet. Acceptance files upload, download (as a zip for several ids) and delete,
 * and handover applications follow their audit states.
 */
package com.alrania.yhxt.specialproject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.zip.ZipInputStream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;

/** 专项工程：施工、质量、安全、报告、验收、交工 */
class ProjectConstructionAndAcceptanceTest extends SpecialProjectTestSupport {

    @Test
    void voRecordsReplaceTheirAttachmentsAndHideWhenDeleted() throws Exception {
        // Each row gives the controller path, its table and its delete endpoint; the delete names
        // differ per controller, so each is listed as it is mapped.
        String[][] jobs = {{"bizConstructionLog", "biz_construction_log", "updateConstructionLog"},
                {"bizInspectionRecordsOfSupervision", "biz_inspection_records_of_supervision", "updateInspectionRecordsOfSupervision"},
                {"bizMigrantWorkersInformation", "biz_migrant_workers_information", "updateMigrantWorkersInformation"},
                {"bizProjectWeeklyMonthlyReport", "biz_project_weekly_monthly_report", "updateWeeklyMonthlyReport"},
                {"bizProjectManageQuality", "biz_project_manage_quality", "updateManageQuality"},
                {"projectAcceptance", "biz_project_acceptance", "deleteProjectContractPayment"}};
        for (String[] j : jobs) {
            String base = "/" + j[0] + "/v1/";
            // The record sits under a key equal to the controller path segment, next to the
            // attachment list.
            json(base + "saveVo", "{\"" + j[0] + "\":{\"projectName\":\"P\"},\"bizEngineeringAccessoriesList\":[{\"name\":\"a.pdf\"}]}");
            // Each table starts empty, so the first save gives the only row.
            String r = one("SELECT ID_ FROM " + j[1]);
            // Saving again with the id and only remarks must swap a.pdf for b.pdf and keep the
            // record.
            json(base + "saveVo", "{\"" + j[0] + "\":{\"id\":\"" + r + "\",\"remarks\":\"R\"},\"bizEngineeringAccessoriesList\":[{\"name\":\"b.pdf\"}]}");
            assertThat(text(base + "getVo/" + r)).contains("\"remarks\":\"R\"", "b.pdf").doesNotContain("a.pdf");
            send(delete(base + j[2] + "?ids=" + r), null);
            assertThat(json(base + "getJson", "{}").getInteger("total")).as(j[0]).isZero();
        }
    }

    @Test
    void plainRecordsSaveListAndUpdate() throws Exception {
        // Each row gives the controller path, its save endpoint and its table; the
        // security-protection controller saves through saveProjectCompletionApplicationForm.
        String[][] jobs = {{"bizMigrantWorkersSalary", "saveMigrantWorkersSalary", "biz_migrant_workers_salary"},
                {"bizProjectScheduleManagement", "saveProjectScheduleManagement", "biz_project_schedule_management"},
                {"bizProjectSecurityProtection", "saveProjectCompletionApplicationForm", "biz_project_security_protection"},
                {"bizProjectCompletionApplicationForm", "saveProjectCompletionApplicationForm", "biz_project_completion_application_form"},
                {"bizProjectSafetyEnvironmentalRecord", "saveProjectSafetyEnvironmentalRecord", "biz_project_safety_environmental_record"}};
        for (String[] j : jobs) {
            String base = "/" + j[0] + "/v1/";
            json(base + j[1], "{\"projectName\":\"A\"}");
            json(base + j[1], "{\"projectName\":\"B\"}");
            String a = one("SELECT ID_ FROM " + j[2] + " WHERE PROJECT_NAME_='A'");
            // An update that sends only id and remarks keeps projectName A, so fields left out are
            // not cleared.
            json(base + j[1], "{\"id\":\"" + a + "\",\"remarks\":\"R\"}");
            assertThat(text(base + "get/" + a)).contains("\"projectName\":\"A\"", "\"remarks\":\"R\"");
            // A query on projectName B finds one of the two saved records.
            assertThat(json(base + "getJson", "{\"querys\":[{\"property\":\"projectName\",\"value\":\"B\"}]}").getInteger("total")).as(j[0]).isEqualTo(1);
        }
    }

    @Test
    void listsShowOnlyRecordsOfTheUsersOrgAndItsSubOrgs() throws Exception {
        // bizProjectSecurityProtection appears twice so that both getJson and getQuery are
        // checked.
        String[][] lists = {{"bizMigrantWorkersSalary/v1/getJson", "biz_migrant_workers_salary"},
                {"bizProjectScheduleManagement/v1/getJson", "biz_project_schedule_management"},
                {"bizProjectSecurityProtection/v1/getJson", "biz_project_security_protection"},
                {"bizProjectSecurityProtection/v1/getQuery", "biz_project_security_protection"},
                {"projectAcceptance/v1/getJson", "biz_project_acceptance"}};
        for (String[] l : lists) {
            // INSERT IGNORE skips the rows a second time for the repeated table, whose ids already
            // exist, so each table has exactly one own and one foreign record.
            jdbc.update("INSERT IGNORE INTO " + l[1] + " (ID_,CREATE_ORG_ID_,IS_DELE_) VALUES ('own','spo4','0'),('other','xo','0')");
            JSONObject page = json("/" + l[0], "{}");
            // Total and first id joined into "1own" shows that only the record of org spo4 is
            // listed and the xo record is hidden.
            assertThat(page.getInteger("total") + page.getJSONArray("rows").getJSONObject(0).getString("id")).as(l[0]).isEqualTo("1own");
        }
    }

    @Test
    void supervisionFlagsEveryGivenRecord() throws Exception {
        json("/bizInspectionRecordsOfSupervision/v1/saveInspectionRecordsOfSupervision", "{\"validFlag\":1}");
        json("/bizInspectionRecordsOfSupervision/v1/saveInspectionRecordsOfSupervision", "{\"validFlag\":1}");
        String ids = String.join(",", jdbc.queryForList("SELECT ID_ FROM biz_inspection_records_of_supervision", String.class));
        // One call with a comma list of ids sets flag 0 on every listed record.
        json("/bizInspectionRecordsOfSupervision/v1/updateFlag?ids=" + ids + "&flag=0", null);
        assertThat(jdbc.queryForList("SELECT VALID_FLAG_ FROM biz_inspection_records_of_supervision", Integer.class)).containsExactly(0, 0);
    }

    @Test
    void safetyRecordVoIsRecordedByCurrentUserToday() throws Exception {
        json("/bizProjectSafetyEnvironmentalRecord/v1/saveVo", "{\"bizProjectSafetyEnvironmentalRecord\":{}}");
        // saveVo fills the record user with the current user spu and the record date with today.
        assertThat(one("SELECT CONCAT(RECORD_USER_ID_, RECORD_DATE_) FROM biz_project_safety_environmental_record")).isEqualTo("spu" + LocalDate.now());
    }

    @Test
    void qualityCorrectionsWriteBackAndListWithTheirSheet() throws Exception {
        json("/bizProjectManageQuality/v1/saveProjectManageQuality", "{\"testId\":\"T\",\"testLocation\":\"K1\"}");
        // The confirmResult 2 and reformFlag 1 sent on creation are not kept: the correction is
        // stored with both at 0, and the sheet with the same testId gets REFORM_FLAG_ 0 and
        // CONFIRM_RESULT_ 1.
        json("/bizProjectManageQualityChange/v1/saveVo", "{\"bizProjectManageQualityChange\":{\"testId\":\"T\",\"confirmResult\":2,\"reformFlag\":1}}");
        String c = one("SELECT ID_ FROM biz_project_manage_quality_change");
        assertThat(text("/bizProjectManageQualityChange/v1/get/" + c)).contains("\"reformFlag\":0", "\"confirmResult\":0");
        String sheet = "SELECT CONCAT(REFORM_FLAG_, CONFIRM_RESULT_) FROM biz_project_manage_quality";
        assertThat(one(sheet)).isEqualTo("01");
        // Updating through saveVo with reformFlag 1 and confirmResult 0 sets the sheet to 1 and 2.
        json("/bizProjectManageQualityChange/v1/saveVo", "{\"bizProjectManageQualityChange\":{\"id\":\"" + c + "\",\"testId\":\"T\",\"reformFlag\":1,\"confirmResult\":0}}");
        assertThat(one(sheet)).isEqualTo("12");
        // The other save endpoint writes back as well: reformFlag 0 and confirmResult 1 set the
        // sheet to 1 and 1.
        json("/bizProjectManageQualityChange/v1/savebizProjectManageQualityChange", "{\"id\":\"" + c + "\",\"testId\":\"T\",\"reformFlag\":0,\"confirmResult\":1}");
        assertThat(one(sheet)).isEqualTo("11");
        // Each list row joins the sheet's testLocation (K1) with the correction's own
        // confirmResult (1).
        JSONObject row = json("/bizProjectManageQualityChange/v1/getJsonVo", "{\"querys\":[{\"property\":\"testId\",\"value\":\"T\"}]}").getJSONArray("rows").getJSONObject(0);
        assertThat(row.getString("testLocation") + row.getInteger("confirmResult")).isEqualTo("K11");
    }

    @Test
    void correctionListSkipsDeletedSheetsOfTheSameTest() throws Exception {
        json("/bizProjectManageQuality/v1/saveProjectManageQuality", "{\"testId\":\"T\",\"testLocation\":\"K1\"}");
        // The K1 sheet is logically deleted, and a new K2 sheet then reuses testId T.
        send(delete("/bizProjectManageQuality/v1/updateManageQuality?ids=" + one("SELECT ID_ FROM biz_project_manage_quality")), null);
        json("/bizProjectManageQuality/v1/saveProjectManageQuality", "{\"testId\":\"T\",\"testLocation\":\"K2\"}");
        json("/bizProjectManageQualityChange/v1/saveVo", "{\"bizProjectManageQualityChange\":{\"testId\":\"T\",\"confirmResult\":0}}");
        JSONObject page = json("/bizProjectManageQualityChange/v1/getJsonVo", "{\"pageBean\":{\"page\":1,\"pageSize\":10}}");
        // Only the live K2 sheet is joined, so the one correction appears once and not once per
        // sheet.
        assertThat(page.getInteger("total") + page.getJSONArray("rows").getJSONObject(0).getString("testLocation")).isEqualTo("1K2");
    }

    @Test
    void acceptanceFilesUploadDownloadAndDelete() throws Exception {
        json("/projectAcceptance/v1/save", "{\"projectName\":\"A\"}");
        String a = one("SELECT ID_ FROM biz_project_acceptance");
        String f1 = upload(a, "r.txt", "RRR");
        String f2 = upload(a, "p.png", "PP");
        assertThat(text("/projectAcceptance/v1/getVo/" + a)).contains("r.txt", "p.png");
        String down = "/projectAcceptance/v1/downloadAcceptanceUpload?ids=";
        // One id downloads the raw file bytes.
        assertThat(send(post(down + f1), null)).asString().isEqualTo("RRR");
        int entries = 0;
        // Several ids download one zip with an entry per file.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(send(post(down + f1 + "," + f2), null)))) {
            while (zip.getNextEntry() != null) {
                entries++;
            }
        }
        assertThat(entries).isEqualTo(2);
        send(delete("/projectAcceptance/v1/removesAcceptance?ids=" + f2), null);
        assertThat(text("/projectAcceptance/v1/getVo/" + a)).contains("r.txt").doesNotContain("p.png");
        // An empty file is rejected; the exception leaves perform, and its root cause carries the
        // message 文件为空.
        assertThatThrownBy(() -> upload(a, "e.txt", "")).hasRootCauseMessage("文件为空");
    }

    private String upload(String sourceId, String name, String content) throws Exception {
        // The file goes in part "file" with no content type, linked to its record through
        // sourceId; the id field of the JSON reply identifies the stored file for download and
        // delete.
        return JSON.parseObject(mvc.perform(multipart("/projectAcceptance/v1/minioAcceptanceUpload")
                        .file(new MockMultipartFile("file", name, null, content.getBytes())).param("sourceId", sourceId))
                .andReturn().getResponse().getContentAsString()).getString("id");
    }

    @Test
    void handoverAuditsAndRejectedApplicationsGoBackToPending() throws Exception {
        String base = "/projectOverApplyFor/v1/";
        // The confirmStatus 3 sent is not kept: the application is stored as pending (0), with the
        // current user spu as applicant.
        json(base + "saveVo", "{\"projectOverApplyFor\":{\"confirmStatus\":3},\"bizEngineeringAccessoriesList\":[{\"name\":\"o.pdf\"}]}");
        String o = one("SELECT ID_ FROM biz_project_over_apply_for");
        assertThat(text(base + "getVo/" + o)).contains("\"confirmStatus\":0", "\"applyUserId\":\"spu\"", "o.pdf");
        // A confirm audit with status 2 records status and auditor; the owner description stays
        // empty, which IFNULL turns into ''.
        json(base + "confirmUserAudit?ids=" + o + "&confirmDescription=no&confirmStatus=2", null);
        String status = "SELECT CONCAT(CONFIRM_STATUS_, CONFIRM_USER_ID_, IFNULL(OWNER_DESCRIPTION_, '')) FROM biz_project_over_apply_for";
        assertThat(one(status)).isEqualTo("2spu");
        // Saving a rejected application (status 2) sets it back to pending 0.
        json(base + "save", "{\"id\":\"" + o + "\",\"confirmStatus\":2}");
        assertThat(one(status)).isEqualTo("0spu");
        // The owner audit stores status 4 and its description ok.
        json(base + "ownerUserAudit?ids=" + o + "&ownerDescription=ok&confirmStatus=4", null);
        assertThat(one(status)).isEqualTo("4spuok");
        // Saving through saveVo also sets status 4 back to 0, so a status filter of 0 finds the
        // record.
        json(base + "saveVo", "{\"projectOverApplyFor\":{\"id\":\"" + o + "\",\"confirmStatus\":4}}");
        assertThat(json(base + "getJson", "{\"querys\":[{\"property\":\"confirmStatus\",\"value\":\"0\"}]}").getInteger("total")).isEqualTo(1);
    }
}
