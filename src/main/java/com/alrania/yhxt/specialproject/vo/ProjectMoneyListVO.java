/*
 * Describes one row of a per-project money report, holding the road section, project name, project
 * amount, metered amount and metered ratio as plain data with Lombok-generated accessors.
 */
package com.alrania.yhxt.specialproject.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @ClassName: ProjectMoneyListVO
 */
@Data
public class ProjectMoneyListVO {

    @ApiModelProperty(value="路段名称")
    private String roadName;

    @ApiModelProperty(value="项目名称")
    private String projectName;

    @ApiModelProperty(value="项目金额")
    private BigDecimal projectMoney;

    @ApiModelProperty(value="计量金额")
    private BigDecimal payMoney;

    /**
     * Stored as given and never derived here from payMoney and projectMoney. Its scale or
     * percentage form is fixed wherever the row is filled.
     */
    @ApiModelProperty(value="计量比例")
    private BigDecimal payRate;

}
