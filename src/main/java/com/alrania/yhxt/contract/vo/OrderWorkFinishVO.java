/*
 * Holds per-road totals for reported defects, issued task orders and their amounts, completed
 * work, acceptances and finished defects, with Swagger descriptions for the API.
 */
package com.alrania.yhxt.contract.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderWorkFinishVO {

    private String roadName;

    /**
     * Counts are primitive ints, so an unset count reads as 0, while an unset BigDecimal amount
     * stays null.
     */
    @ApiModelProperty(value = "病害上报总数")
    private int deseasaCount;

    @ApiModelProperty(value = "当前任务单下达总数")
    private int issuedCount;

    @ApiModelProperty(value = "当前任务单下达金额")
    private BigDecimal issuedMoney;

    @ApiModelProperty(value = "当前施工完成数量")
    private int workCount;

    @ApiModelProperty(value = "当前施工完成金额")
    private BigDecimal workMoney;

    @ApiModelProperty(value = "验收数量")
    private int finishCount;

    @ApiModelProperty(value = "病害完成数量")
    private int eseasaFinishCount;

}
