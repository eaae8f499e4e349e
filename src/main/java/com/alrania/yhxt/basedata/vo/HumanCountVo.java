package com.alrania.yhxt.basedata.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>
 * 人员安排统计
 * </p>
 */
@Data
@ApiModel(value = "HumanCountVo对象", description = "人员安排统计")
public class HumanCountVo {

    /**
     * 路段id
     */
    @ApiModelProperty("路段id")
    private String roadSegmentId;

    /**
     * 路段名称
     */
    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * 人员数量
     */
    @ApiModelProperty("人员数量")
    private Integer count;

}
