/*
 * Maps one row of the biz_money_statistic table through MyBatis-Plus, holding a company's and road
 * segment's maintenance money for one year. The money is split into daily, special and emergency
 * work, each with a spent figure and a budget figure, alongside overall budget and spent totals;
 * the split amounts are labelled in units of ten thousand yuan. Every amount is a String that
 * starts as "0", so a freshly built object reports "0" rather than null, and any arithmetic on
 * them must parse them first. The year field has no default and stays null until set.
 */
package com.alrania.yhxt.statistics.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 年预算汇总
 * </p>
 */
@TableName("biz_money_statistic")
@ApiModel(value = "YearBudgetSum", description = "金额")
@Data
public class YearBudgetSum extends BaseModel<YearBudgetSum> {

    /**
     * With ASSIGN_ID, MyBatis-Plus fills the ID_ column on insert when id is still null, using its
     * own generated identifier stored here as a string; an id set before the insert is kept as
     * given.
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 公司ID
     */
    @ApiModelProperty("公司ID")
    @TableField("COMPANY_ID_")
    private String companyId;

    /**
     * 公司名称
     */
    @ApiModelProperty("公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    /**
     * 所在路段id(关联路段表ID)
     */
    @ApiModelProperty("所在路段id(关联路段表ID)")
    @TableField("ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    /**
     * 所在路段NAME
     */
    @ApiModelProperty("所在路段NAME")
    @TableField("ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    /**
     * 预算总额
     */
    @ApiModelProperty("预算总额")
    @TableField("BUDGET_SUM_")
    private String budgetSum = "0";

    /**
     * 已用总额
     */
    @ApiModelProperty("已用总额")
    @TableField("ALREADY_COUNT_")
    private String alreadyCount = "0";

    /**
     * 日常养护计费(万元)
     */
    @ApiModelProperty("日常养护计费(万元)")
    @TableField("CONSERVE_MONEY_")
    private String conserveMoney = "0";

    /**
     * 专项养护项目计费金额(万元)
     */
    @ApiModelProperty("专项养护项目计费金额(万元)")
    @TableField("SPECIAL_MONEY_")
    private String specialMoney = "0";

    /**
     * 抢险养护项目计费金额(万元)
     */
    @ApiModelProperty("抢险养护项目计费金额(万元)")
    @TableField("RUSH_MONEY_")
    private String rushMoney = "0";

    /**
     * 日常养护预算(万元)
     */
    @ApiModelProperty("日常养护预算(万元)")
    @TableField("CONSERVE_MONEY_BUDGET_")
    private String conserveMoneyBudget = "0";

    /**
     * 预算专项项预算(万元)
     */
    @ApiModelProperty("预算专项项预算(万元)")
    @TableField("SPECIAL_MONEY_BUDGET_")
    private String specialMoneyBudget = "0";

    /**
     * 抢险养护项目预算金额(万元)
     */
    @ApiModelProperty("抢险养护项目预算金额(万元)")
    @TableField("RUSH_MONEY_BUDGET_")
    private String rushMoneyBudget = "0";

    /**
     * 年份
     */
    @ApiModelProperty("年份")
    @TableField("ACC_DATE_YEAR_")
    private Integer accDateYear;


}
