/*
 * Request body pairing one curing assessment with its detail rows, the input type of
 * CuringAssessmentManager.saveCuringAssessment; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.alrania.yhxt.assessment.vo;

import com.alrania.yhxt.assessment.model.CuringAssessment;
import com.alrania.yhxt.assessment.model.CuringAssessmentDetailed;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @description :养护考核对象
 */
@Data
@ApiModel(value = "CuringAssessmentIVo 对象", description = "养护考核对象VO")
public class CuringAssessmentIVo {

    @ApiModelProperty(value = "养护考核实体")
    private CuringAssessment curingAssessment;

    @ApiModelProperty(value = "养护考核明细")
    private List<CuringAssessmentDetailed> curingAssessmentDetailedList;
}
