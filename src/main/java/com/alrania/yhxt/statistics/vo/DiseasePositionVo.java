/*
 * Describes road disease locations by site type: ramp, toll gate, coverage, management station, or
 * other. It is a Lombok @Data bean.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * DiseasePositionVo 对象
 */
@ApiModel(value = "DiseasePositionVo 对象", description = "道路病害部位")
@Data
public class DiseasePositionVo {

    /**
     * Positions are held as String, not Integer, and carry no field-level Swagger descriptions.
     */
    private String diseasePositionRamp;

    private String diseasePositionTollGate;

    private String diseasePositionCoverage;

    private String diseasePositionManageStation;

    private String diseasePositionOther;


}
