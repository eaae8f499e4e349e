/*
 * Carries one reviewer decision on a project start application: the application id, a status of 0
 * pending, 1 approved or 2 rejected, and the review opinion.
 */
package com.alrania.yhxt.specialproject.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 项目开工申请审核 vo
 */
@Data
@ApiModel(value = "BizProjectBeginApplyFor Vo对象", description = "项目开工申请审核 vo")
public class BizProjectBeginApplyForVo {

    @ApiModelProperty("项目开工申请id")
    private String id;

    @ApiModelProperty("审核状态，0-待审核、1-通过、2-不通过")
    private Integer confirmStatus;

    @ApiModelProperty("审核意见")
    private String confirmDescription;
}
