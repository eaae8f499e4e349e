/*
 * Tests vehicle syncing, emergency material stores and their import, and the rescue point and work
 * area statistics that OrgRoadTree builds. The rows the endpoints read are inserted with
 * JdbcTemplate, and BaseTest's rollback removes them after each test.
 */
package com.alrania.yhxt.based;

import com.alrania.yhxt.BaseTest;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;

import java.io.ByteArrayOutputStream;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/** 车辆、应急物资库、救援点、养护工区 */
class VehiclesAndEmergencyTest extends BaseTest {

    @Autowired
    JdbcTemplate jdbc;

    @Test
    void syncsVehiclesFromCarEquipmentOnce() throws Exception {
        jdbc.update("INSERT INTO biz_road_section (ID_, NAME_) VALUES ('vr1', '测试路段')");
        jdbc.update("INSERT INTO biz_road_index_code (ID_, ROAD_SEGMENT_ID_, IS_DELE_) VALUES ('vi1', 'vr1', '0')");
        // Three devices sit on road vr1 through index code vi1, and two of them share the name A1.
        jdbc.update("INSERT INTO biz_car_equipment (id_, name_, road_index_code_id_) VALUES ('e1', 'A1', 'vi1'), ('e2', 'A1', 'vi1'), ('e3', 'B2', 'vi1')");
        // The endpoint is called twice to show that a repeated sync adds nothing.
        mvc.perform(get("/bizVehicle/v1/synCarData"));
        mvc.perform(get("/bizVehicle/v1/synCarData"));
        // The road counts 2: A1 counted once, plus B2, and the second sync added no rows.
        mvc.perform(post("/bizVehicle/v1/getVehicleCountVo"))
                .andExpect(jsonPath("$[?(@.roadSegmentName == '测试路段')].count").value(2));
        mvc.perform(get("/bizVehicle/v1/getCarList")).andExpect(jsonPath("$.value[0].carList[0].voList.length()").value(2));
    }

    @Test
    void savingAStoreReplacesItsMaterialsAndImportAddsToAnExistingStore() throws Exception {
        String vo = "{\"bizEmergeMaterialManagement\":{\"id\":\"em1\",\"name\":\"库\"},\"detailList\":[{\"materialTypeValue\":\"%s\"}]}";
        for (String name : new String[]{"旧", "新"}) {
            // The same store id is used both times, so "新" replaces "旧" as the store's only
            // detail.
            mvc.perform(post("/bizEmergeMaterialManagement/v1/saveVo").contentType(MediaType.APPLICATION_JSON).content(String.format(vo, name)));
        }
        XSSFWorkbook wb = new XSSFWorkbook();
        XSSFSheet sheet = wb.createSheet();
        // A header row, one valid material, and one row with a blank name; the import reports 1,
        // so neither the header nor the blank row is imported.
        String[][] rows = {{"数量", "名称"}, {"200", "沙袋"}, {"1", ""}};
        for (int i = 0; i < rows.length; i++) {
            sheet.createRow(i).createCell(0).setCellValue(rows[i][0]);
            sheet.getRow(i).createCell(1).setCellValue(rows[i][1]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        MockMultipartFile file = new MockMultipartFile("file", "m.xlsx", null, out.toByteArray());
        String url = "/bizEmergeMaterialManagement/v1/importData";
        mvc.perform(multipart(url).file(file).param("manId", "em1")).andExpect(jsonPath("$.message").value("导入成功，共1条"));
        // The store holds the saved "新" and the imported 沙袋, and the quantity is kept as the text
        // "200".
        mvc.perform(post("/bizEmergeMaterialManagement/v1/query").contentType(MediaType.APPLICATION_JSON).content("{}"))
                .andExpect(jsonPath("$.rows[0].materialsManagements[*].materialTypeValue").value(containsInAnyOrder("新", "沙袋")))
                .andExpect(jsonPath("$.rows[0].materialsManagements[?(@.quantity == '200')]").exists());
    }

    @Test
    void rescuePointsCarryVehiclesAndCountsFollowTheOrgTree() throws Exception {
        // tc (grade 2) hangs under OrgRoadTree's default root id, and 甲 and 乙 are its grade-4
        // children.
        jdbc.update("INSERT INTO uc_org (ID_, NAME_, PARENT_ID_, GRADE_, IS_DELE_) VALUES "
                + "('tc', '公司', '1419863231459102720', '2', '0'), ('t4', '甲', 'tc', '4', '0'), ('t4b', '乙', 'tc', '4', '0')");
        // Road tr is found for tc because its COMPANY_IDS_ contains tc, and for 甲 because its name
        // is 甲.
        jdbc.update("INSERT INTO biz_road_section (ID_, NAME_, COMPANY_IDS_, IS_DELE_) VALUES ('tr', '甲', 'tc', '0')");
        jdbc.update("INSERT INTO biz_emergency_rescue_management (ID_, NAME_, ROAD_SEGMENT_ID_) VALUES ('er1', '1', 'tr'), ('er2', '2', 'tr')");
        jdbc.update("INSERT INTO biz_structure_vehicle (ID_, STRUCTURAL_ID_, CAR_NUMBER_) VALUES ('sv', 'er1', 'C3')");
        jdbc.update("INSERT INTO biz_maintenance_work_area (ID_, ROAD_SEGMENT_ID_) VALUES ('wa', 'tr')");

        // Sorted by name, er1 comes first and carries its vehicle C3.
        mvc.perform(post("/bizEmergencyRescueManagement/v1/query").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"sorter\":[{\"property\":\"name\"}]}"))
                .andExpect(jsonPath("$.rows[0].structureVehicles[0].carNumber").value("C3"));
        // 乙没有路段，从树中去掉；四级机构带其路段
        mvc.perform(post("/bizEmergencyRescueManagement/v1/getRescueVo"))
                .andExpect(jsonPath("$[0].count").value(2))
                .andExpect(jsonPath("$[0].chirldren.length()").value(1))
                .andExpect(jsonPath("$[0].chirldren[0].roadSegmentId").value("tr"));
        // Work area wa lies on tr, so 甲 counts 1.
        mvc.perform(post("/bizMaintenanceWorkArea/v1/getAreaVo")).andExpect(jsonPath("$[0].chirldren[0].count").value(1));
    }
}
