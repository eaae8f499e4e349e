/*
 * Maps one special-project payment row of table biz_measurement_payment, with Lombok generating
 * accessors and Swagger annotations describing each field. Each related company, project, road
 * segment and contract is kept as both an id column and a name column, next to the payment's
 * period, date, amount, ratio and two form numbers.
 */
package com.alrania.yhxt.specialproject.model;

import com.alrania.base.entity.AutoFillModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 专项工程-计量支付
 * </p>
 *
 */
@Data
@ApiModel(value="MeasurementPayment对象", description = "专项工程-计量支付")
@TableName("biz_measurement_payment")
public class MeasurementPayment extends AutoFillModel<MeasurementPayment> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates this key on insert when none has been set.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("公司ID选择路段进行带入")
    @TableField("COMPANY_ID_")
    private String companyId;

    @ApiModelProperty("公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    @ApiModelProperty("项目id")
    @TableField("PROJECT_ID_")
    private String projectId;

    @ApiModelProperty("项目name")
    @TableField("PROJECT_NAME_")
    private String projectName;

    @ApiModelProperty("所在路段id(关联路段表ID)")
    @TableField("ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    @ApiModelProperty("所在路段NAME")
    @TableField("ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    @ApiModelProperty("专项合同id")
    @TableField("PROJECT_CONTRACT_ID_")
    private String projectContractId;

    @ApiModelProperty("专项合同名")
    @TableField("PROJECT_CONTRACT_NAME_")
    private String projectContractName;

    /**
     * The period is stored as a text code rather than a number.
     */
    @ApiModelProperty("支付期数 使用字典管理")
    @TableField("PAYMENT_PERIODS_")
    private String paymentPeriods;

    /**
     * Maps PAYMENT_DATE_ despite the plural field name, and holds a time of day as well as the
     * date.
     */
    @ApiModelProperty("支付日期")
    @TableField("PAYMENT_DATE_")
    private LocalDateTime paymentDates;

    /**
     * Amount and ratio are BigDecimal, so their decimal digits are kept exactly instead of being
     * rounded as with double.
     */
    @ApiModelProperty("支付金额")
    @TableField("PAYMENT_CASHS_")
    private BigDecimal paymentCashs;

    @ApiModelProperty("支付比例")
    @TableField("PAYMENT_SCALE_")
    private BigDecimal paymentScale;

    @ApiModelProperty("施工表-表格编号")
    @TableField("RECORD_NUMBER_")
    private String recordNumber;

    @ApiModelProperty("汇总表-表格编号")
    @TableField("SUMMARY_NUMBER_")
    private String summaryNumber;

}
