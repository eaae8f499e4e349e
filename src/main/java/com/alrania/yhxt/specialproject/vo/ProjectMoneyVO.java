/*
 * Holds summary money figures for a road section: project count, total project amount, total
 * metered amount and metered ratio. It is a plain data holder with Lombok accessors.
 */
package com.alrania.yhxt.specialproject.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @ClassName: ProjectMoneyVO
 */
@Data
public class ProjectMoneyVO {

    @ApiModelProperty(value="路段名称")
    private String roadName;

    /**
     * This field is a primitive int, so it reads 0 when unset. The BigDecimal fields stay null
     * instead.
     */
    @ApiModelProperty(value="项目总数")
    private int projectCount;

    @ApiModelProperty(value="项目总金额")
    private BigDecimal projectMoney;

    @ApiModelProperty(value="计量总金额")
    private BigDecimal payMoney;

    /**
     * Held as supplied and not computed from the totals in this class.
     */
    @ApiModelProperty(value="计量比例")
    private BigDecimal payRate;

}
