/*
 * Request body for the batch status endpoint: flag is the value written to FLAG_, and ids is a
 * comma-separated id list that is split without trimming.
 */
package com.alrania.yhxt.assessment.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @description :养护考核项目状态对象
 */
@Data
@ApiModel(value = "CuringAssessmentItemFlagVo 对象", description = "养护考核项目状态VO")
public class CuringAssessmentItemFlagVo {

    @ApiModelProperty(value = "状态，0：启用，1：禁用")
    private Integer flag;

    @ApiModelProperty(value = "ids,多个ID使用逗号隔开")
    private String ids;
}
