/*
 * Maps one monthly wage payment to a migrant worker to a row of biz_migrant_workers_salary through
 * MyBatis-Plus and exposes it to Swagger and Jackson. workerId points at the worker's information
 * record, while workerName and idCard are copies held on the row. The project and road segment ids
 * and names place the payment. Lombok @Data generates accessors, and equality covers only these
 * own fields.
 */
package com.alrania.yhxt.specialproject.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * <p>
 * 民工工资发放情况
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_migrant_workers_salary")
@ApiModel(value = "BizMigrantWorkersSalary对象", description = "民工工资发放情况")
public class BizMigrantWorkersSalary extends BizModel<BizMigrantWorkersSalary> {

    /**
     * Fixes the serialization version at 1, and the id is generated on insert when unset.
     * salaryMonth is text in yyyy-MM form rather than a date type, so it has no JSON format
     * annotation and no check. It sorts correctly as text only while every value keeps a
     * four-digit year and a two-digit month. payableAmount and actualAmount are separate
     * BigDecimals: a payable 5000.00 with an actual 4800.00 is stored as given, and no difference
     * is computed here.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 工程项目id
     */
    @TableField("PROJECT_ID_")
    @ApiModelProperty("工程项目id")
    private String projectId;

    /**
     * 工程项目名称
     */
    @TableField("PROJECT_NAME_")
    @ApiModelProperty("工程项目名称")
    private String projectName;

    /**
     * 路段id
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("路段id")
    private String roadSegmentId;

    /**
     * 路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * 民工信息id
     */
    @TableField("WORKER_ID_")
    @ApiModelProperty("民工信息id")
    private String workerId;

    /**
     * 民工姓名
     */
    @TableField("WORKER_NAME_")
    @ApiModelProperty("民工姓名")
    private String workerName;

    /**
     * 身份证号
     */
    @TableField("ID_CARD_")
    @ApiModelProperty("身份证号")
    private String idCard;

    /**
     * 工资月份（yyyy-MM）
     */
    @TableField("SALARY_MONTH_")
    @ApiModelProperty("工资月份（yyyy-MM）")
    private String salaryMonth;

    /**
     * 应发工资
     */
    @TableField("PAYABLE_AMOUNT_")
    @ApiModelProperty("应发工资")
    private BigDecimal payableAmount;

    /**
     * 实发工资
     */
    @TableField("ACTUAL_AMOUNT_")
    @ApiModelProperty("实发工资")
    private BigDecimal actualAmount;

    /**
     * 发放日期
     */
    @TableField("PAY_DATE_")
    @ApiModelProperty("发放日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate payDate;

    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty("备注")
    private String remarks;

    /**
     * 1-有效（默认值）、0-无效
     */
    @TableField("VALID_FLAG_")
    @ApiModelProperty("1-有效（默认值）、0-无效")
    private Integer validFlag;

    /**
     * 公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("公司ID")
    private String companyId;

    /**
     * 公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("公司名称")
    private String companyName;
}
