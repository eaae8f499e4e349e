/*
 * Maps one row of biz_year_budget, the total for a company and road segment in a given year.
 * YearBudgetDetailedManagerImpl.saveYearBudget overwrites BUDGET_SUM_ and ALREADY_COUNT_ with sums
 * taken over the detail rows, so a value set here by hand lasts only until that method next runs
 * for the row. Amounts are held as BigDecimal so decimal sums are exact, and equality ignores the
 * fields of BizModel.
 */
package com.alrania.yhxt.budget.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 综合帐户年度预算总表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_year_budget")
@ApiModel(value = "YearBudget对象", description = "综合帐户年度预算总表")
public class YearBudget extends BizModel<YearBudget> {

    /**
     * Fixed serialization id, so serialized budget totals stay readable while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 归属年度
     */
    @TableField("ASCRIPTION_YEAR_")
    @ApiModelProperty("归属年度")
    private Integer ascriptionYear;

    /**
     * 所属公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("所属公司ID")
    private String companyId;

    /**
     * 所属公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("所属公司名称")
    private String companyName;

    /**
     * 所在路段id(关联路段表ID)
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("所在路段id(关联路段表ID)")
    private String roadSegmentId;

    /**
     * 所在路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("所在路段名称")
    private String roadSegmentName;

    /**
     * 预算总额
     */
    @TableField("BUDGET_SUM_")
    @ApiModelProperty("预算总额")
    private BigDecimal budgetSum;

    /**
     * 已完成金额
     */
    @TableField("ALREADY_COUNT_")
    @ApiModelProperty("已完成金额")
    private BigDecimal alreadyCount;

}
