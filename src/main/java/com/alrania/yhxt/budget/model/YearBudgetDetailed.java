/*
 * Maps one row of table biz_year_budget_detailed, a line item of an annual total budget, to a
 * MyBatis-Plus entity. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * callSuper=false makes equality ignore fields inherited from BizModel. Each row points to its
 * parent budget through yearBudgetId.
 */
package com.alrania.yhxt.budget.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 年度总预算明细表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizYearBudgetDetailed对象", description = "年度总预算明细表")
@TableName("biz_year_budget_detailed")
public class YearBudgetDetailed extends BizModel<YearBudgetDetailed> {

    private static final long serialVersionUID=1L;

    /**
     * On insert, MyBatis-Plus fills a null id with a generated one (ASSIGN_ID), so callers need
     * not set it.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "年度总预算表ID")
    @TableField("YEAR_BUDGET_ID_")
    private String yearBudgetId;

    @ApiModelProperty(value = "所属年限")
    @TableField("ASCRIPTION_YEAR_")
    private Integer ascriptionYear;

    /**
     * Flag held as an Integer: 0 marks an original line and 1 marks an appended budget. It is null
     * when unset.
     */
    @ApiModelProperty(value = "是否是追加预算，0：否，1：是")
    @TableField("ADD_TO_")
    private Integer addTo;

    /**
     * Codes are stored as strings, so compare against "1" or "2", not integers.
     */
    @ApiModelProperty(value = "支出分类，1：付现成本支出，2：非付现成本支出")
    @TableField("EXPENDITURE_TYPE_")
    private String expenditureType;

    @ApiModelProperty(value = "预算分类")
    @TableField("BUDGET_TYPE_")
    private String budgetType;

    @ApiModelProperty(value = "预算项目,使用字典维护")
    @TableField("BUDGET_ITEM_")
    private String budgetItem;

    @ApiModelProperty(value = "预算内容")
    @TableField("BUDGET_CONTENT")
    private String budgetContent;

    @ApiModelProperty(value = "单位")
    @TableField("COMPANY_")
    private String company;

    @ApiModelProperty(value = "工程量")
    @TableField("QUANTITIES_")
    private java.math.BigDecimal quantities;

    @ApiModelProperty(value = "单价")
    @TableField("UNIT_PRICE_")
    private java.math.BigDecimal unitPrice;

    /**
     * Stored as its own column. Nothing in this class derives it from quantities times unitPrice,
     * so an edit to either leaves it unchanged.
     */
    @ApiModelProperty(value = "总价")
    @TableField("TOTAL_PRICE_")
    private java.math.BigDecimal totalPrice;

    @ApiModelProperty(value = "备注")
    @TableField("REMARK_")
    private String remark;

    @ApiModelProperty(value = "形象进度")
    @TableField("IMAGE_PROGRESS_")
    private java.math.BigDecimal imageProgress;

    /**
     * The ordering key is a BigDecimal, so fractional values are allowed.
     */
    @ApiModelProperty(value = "排序")
    @TableField("SORT_")
    private java.math.BigDecimal sort;


}
