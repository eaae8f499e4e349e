package com.alrania.yhxt.specialcheck.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 巡检待办 vo对象
 * </p>
 *
 * Request body of the inspection status change and of the reassignment of a pending task.
 */
@ApiModel(value = "巡检待办 vo对象", description = "待办vo")
@Data
public class SiteTaskVo {

    @ApiModelProperty("巡检ID")
    private String id;

    @ApiModelProperty("另派人员ID")
    private String userId;

    @ApiModelProperty("巡检新状态（取值同巡检的 handStatus）")
    private String handStatus;

}
