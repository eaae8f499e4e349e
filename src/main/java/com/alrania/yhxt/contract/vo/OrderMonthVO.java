/*
 * Holds one road section and operating unit's maintenance plan amounts against executed amounts,
 * split into daily maintenance and special projects, with a ratio for each; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.alrania.yhxt.contract.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderMonthVO {
    @ApiModelProperty(value = "路段名称")
    private String roadName;
    @ApiModelProperty(value = "运营单位名称")
    private String orgName;
    @ApiModelProperty(value = "日常养护计划")
    private BigDecimal dailyMoney;
    @ApiModelProperty(value = "专项计划")
    private BigDecimal speMoney;
    /**
     * The totals and ratios are plain fields, not computed from the daily and special values, so
     * nothing here keeps them consistent.
     */
    @ApiModelProperty(value = "计划合计")
    private BigDecimal allMoney;
    @ApiModelProperty(value = "日常养护执行")
    private BigDecimal dailyFinish;
    @ApiModelProperty(value = "专项执行")
    private BigDecimal speFinish;
    @ApiModelProperty(value = "执行合计")
    private BigDecimal allFinish;
    @ApiModelProperty(value = "日常养护比例")
    private BigDecimal dailyRate;
    @ApiModelProperty(value = "专项比例")
    private BigDecimal speRate;
    @ApiModelProperty(value = "比例合计")
    private BigDecimal allRate;

}
