/*
 * Maps one migrant worker's personal and employment details to a row of
 * biz_migrant_workers_information through MyBatis-Plus and exposes the fields to Swagger and
 * Jackson. Each row ties the worker to a project, road segment and construction unit. It then
 * holds name, sex, ID card number and phone, the trade, the entry and exit dates, and the wage
 * card bank and number. Salary rows in BizMigrantWorkersSalary carry a workerId plus copies of the
 * name and ID card number.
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

import java.time.LocalDate;

/**
 * <p>
 * 民工信息
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_migrant_workers_information")
@ApiModel(value = "BizMigrantWorkersInformation对象", description = "民工信息")
public class BizMigrantWorkersInformation extends BizModel<BizMigrantWorkersInformation> {

    /**
     * Fixes the serialization version at 1, and MyBatis-Plus generates the id on insert when it is
     * unset. entryDate and exitDate both use the hyphenated year-month-day JSON format. exitDate
     * can be null, and this class does not check that exit falls on or after entry. idCard, phone
     * and bankCardNumber are plain strings with no format check, so leading zeros and any
     * characters are kept exactly as entered.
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
     * 施工单位
     */
    @TableField("CONSTRUCT_UNIT_")
    @ApiModelProperty("施工单位")
    private String constructUnit;

    /**
     * 姓名
     */
    @TableField("NAME_")
    @ApiModelProperty("姓名")
    private String name;

    /**
     * 性别
     */
    @TableField("SEX_")
    @ApiModelProperty("性别")
    private String sex;

    /**
     * 身份证号
     */
    @TableField("ID_CARD_")
    @ApiModelProperty("身份证号")
    private String idCard;

    /**
     * 联系电话
     */
    @TableField("PHONE_")
    @ApiModelProperty("联系电话")
    private String phone;

    /**
     * 工种
     */
    @TableField("WORK_TYPE_")
    @ApiModelProperty("工种")
    private String workType;

    /**
     * 进场日期
     */
    @TableField("ENTRY_DATE_")
    @ApiModelProperty("进场日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate entryDate;

    /**
     * 退场日期
     */
    @TableField("EXIT_DATE_")
    @ApiModelProperty("退场日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate exitDate;

    /**
     * 工资卡开户行
     */
    @TableField("BANK_NAME_")
    @ApiModelProperty("工资卡开户行")
    private String bankName;

    /**
     * 工资卡号
     */
    @TableField("BANK_CARD_NUMBER_")
    @ApiModelProperty("工资卡号")
    private String bankCardNumber;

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
