/*
 * Holds one row of budget and construction details for a single project, from company and road
 * down to the contractor's contact phone. Swagger annotations describe each field for the API, and
 * easypoi annotations give each field a spreadsheet column header. Lombok generates the accessors,
 * equals, hashCode and toString.
 */
package com.alrania.yhxt.contract.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderSpecialCashVo {

    @ApiModelProperty(value = "公司")
    @Excel(name = "公司",width = 20D)
    private String companyName;

    @ApiModelProperty(value = "路段名称")
    @Excel(name = "路段名称",width = 20D)
    private String roadName;

    @ApiModelProperty(value = "项目名")
    @Excel(name = "项目名",width = 20D)
    private String projectName;

    @ApiModelProperty(value = "项目年份")
    private String projectYear;

    /**
     * Money amounts are BigDecimal, so they keep exact decimal digits without floating-point
     * rounding.
     */
    @ApiModelProperty(value = "年度预算金额")
    @Excel(name = "年度预算金额",width = 20D)
    private BigDecimal annualBudgetCash;

    @ApiModelProperty(value = "合同金额")
    @Excel(name = "合同金额",width = 20D)
    private BigDecimal contractCash;

    @ApiModelProperty(value = "工程进度")
    @Excel(name = "工程进度",width = 20D)
    private String workProgress;

    /**
     * The percentage and the dates below are plain strings, so this class neither parses nor
     * checks their format.
     */
    @ApiModelProperty(value = "计量支付（百分比）")
    @Excel(name = "计量支付（百分比）",width = 20D)
    private String percentageMeasurement;

    @ApiModelProperty(value = "施工地点")
    @Excel(name = "施工地点",width = 20D)
    private String constructLocation;

    @ApiModelProperty(value = "施工类型")
    @Excel(name = "施工类型",width = 20D)
    private String constructType;

    @ApiModelProperty(value = "开工时间")
    @Excel(name = "开工时间",width = 20D)
    private String startTime;

    @ApiModelProperty(value = "完工时间")
    @Excel(name = "完工时间",width = 20D)
    private String deliverTime;

    @ApiModelProperty(value = "项目发包")
    @Excel(name = "项目发包",width = 20D)
    private String projectContractAwarding;

    @ApiModelProperty(value = "施工单位")
    @Excel(name = "施工单位",width = 20D)
    private String constructUnit;

    @ApiModelProperty(value = "项目负责人")
    @Excel(name = "项目负责人",width = 20D)
    private String constructUnitPersonLiable;

    @ApiModelProperty(value = "联系电话")
    @Excel(name = "联系电话",width = 20D)
    private String constructUnitPersonTel;

}
