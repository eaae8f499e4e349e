/*
 * Summarises work orders for one road section: counts by defect linkage, completion and overdue
 * status, with rates and budget amounts; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.alrania.yhxt.contract.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderReportVO {
    @ApiModelProperty(value = "路段名称")
    private String roadName;
    /**
     * The counts are primitive ints, so an unset count reads as 0, while the BigDecimal rates and
     * amounts read as null until set.
     */
    @ApiModelProperty(value = "工单总数")
    private int orderCount;
    @ApiModelProperty(value = "关联病害总数")
    private int deseasaOrderCount;
    @ApiModelProperty(value = "未关联病害总数")
    private int unDeseasaOrderCount;
    @ApiModelProperty(value = "已完成总数")
    private int finishCount;
    @ApiModelProperty(value = "未完成总数")
    private int runCount;
    @ApiModelProperty(value = "完成比例")
    private BigDecimal finishRate;
    @ApiModelProperty(value = "逾期总数")
    private int overCount;
    @ApiModelProperty(value = "逾期比例")
    private BigDecimal overRate;
    @ApiModelProperty(value = "养护预算")
    private BigDecimal money;
    @ApiModelProperty(value = "已完成预算")
    private BigDecimal finishMoney;
    @ApiModelProperty(value = "已完成预算比例")
    private BigDecimal finishMoneyRate;

}
