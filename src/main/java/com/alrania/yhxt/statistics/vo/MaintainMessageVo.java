/*
 * Carries one road segment's maintenance work order count and amount; money is a BigDecimal, so
 * the amount keeps exact decimals instead of binary floating-point rounding.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 养护信息:各路段养护工单数量及金额
 */
@Data
@ApiModel(value = "MaintainMessageVo 对象", description = "养护信息")
public class MaintainMessageVo {

    @ApiModelProperty("路段id")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    @ApiModelProperty("养护工单数量")
    private Integer workOrderCount;

    @ApiModelProperty("养护金额")
    private BigDecimal money;
}
