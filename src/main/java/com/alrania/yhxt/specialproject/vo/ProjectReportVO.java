/*
 * Holds one road section's project statistics: counts and money totals overall and per category,
 * plus started and not-started counts and a start rate.
 */
package com.alrania.yhxt.specialproject.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ProjectReportVO {

    private String roadName; // 路段名称

    /**
     * Primitive counts default to 0 when unset, while BigDecimal totals stay null.
     */
    @ApiModelProperty("项目总数量")
    private int projectCount;
    @ApiModelProperty("项目总金额")
    private BigDecimal projectMoney;
    @ApiModelProperty("政策型专项总数量")
    private int specialCount;
    @ApiModelProperty("非政策型专项总金额")
    private BigDecimal specialMoney;
    @ApiModelProperty("非政策型专项总数量")
    private int dailyCount;
    @ApiModelProperty("非政策型专项总金额")
    private BigDecimal dailyMoney;
    @ApiModelProperty("开工总数量")
    private int startCount;
    @ApiModelProperty("未开工总数量")
    private int unStartCount;
    /**
     * Nothing here derives this from the counts, so it must be set explicitly.
     */
    @ApiModelProperty("开工比例")
    private BigDecimal startRate;


}
