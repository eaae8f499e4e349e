/*
 * Maps one row of biz_year_budget_detailed_log, a change record for used budget, to a MyBatis-Plus
 * entity with Lombok-generated accessors. Each row ties an amount and a direction of change to an
 * annual budget, one of its detail lines and a work order id, with the time of the change.
 */
package com.alrania.yhxt.budget.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * <p>
 * 已用预算明细改变日志表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "YearBudgetDetailedLog", description = "已用预算明细改变日志表")
@TableName("biz_year_budget_detailed_log")
public class YearBudgetDetailedLog extends BaseModel<YearBudgetDetailedLog> {

    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "Id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "年度总预算id")
    @TableField("YEAR_BUDGET_ID_")
    private String yearBudgetId;

    /**
     * Holds a YearBudgetDetailed id, while yearBudgetId holds that detail line's parent budget.
     */
    @ApiModelProperty(value = "年度总预算明细id")
    @TableField("YEAR_BUDGET_DETAIL_ID_")
    private String yearBudgetDetailId;

    @ApiModelProperty(value = "工单id")
    @TableField("WORK_ORDER_INFORMATION_ID_")
    private String workOrderInformationId;

    @ApiModelProperty(value = "所属年限")
    @TableField("ASCRIPTION_YEAR_")
    private Integer ascriptionYear;

    /**
     * The direction is read from type, not from this value: with type 1 the amount was added, and
     * with type 0 it was removed.
     */
    @ApiModelProperty(value = "改变金额")
    @TableField("TAX_MONEY_")
    private java.math.BigDecimal taxMoney;

    @ApiModelProperty(value = "增加 1 减少 0")
    @TableField("TYPE_")
    private Integer type;

    @ApiModelProperty(value = "备注")
    @TableField("REMARK_")
    private String remark;

    /**
     * LocalDateTime carries no time zone, so this is the local wall-clock time as set by the
     * caller.
     */
    @ApiModelProperty(value = "改变时间")
    @TableField("LOG_TIME_")
    private LocalDateTime logTime;


}
