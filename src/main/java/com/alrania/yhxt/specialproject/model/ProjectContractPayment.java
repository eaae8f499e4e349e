/*
 * Maps a row of biz_project_contract_payment, one payment made under a project contract, to a
 * MyBatis-Plus entity extending BizModel. contractId links the payment to its contract,
 * contractName copies the contract's name into the row, and paymentPeriods is kept as text rather
 * than as a number. paymentAmount and paymentScale are BigDecimal, so money and ratio keep exact
 * decimals, and paymentDate travels through JSON as yyyy-MM-dd in GMT+8. Lombok generates the
 * accessors and an equals/hashCode over this class's own fields. MyBatis-Plus assigns the id on
 * insert when it is null (ASSIGN_ID).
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
 * 项目合同支付明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_contract_payment")
@ApiModel(value = "ProjectContractPayment对象", description = "项目合同支付明细")
public class ProjectContractPayment extends BizModel<ProjectContractPayment> {

    /**
     * Fixed serialization version; Java serialization treats stored instances as compatible while
     * this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 项目合同id
     */
    @TableField("CONTRACT_ID_")
    @ApiModelProperty("项目合同id")
    private String contractId;

    /**
     * 合同名称
     */
    @TableField("CONTRACT_NAME_")
    @ApiModelProperty("合同名称")
    private String contractName;

    /**
     * 支付期数
     */
    @TableField("PAYMENT_PERIODS_")
    @ApiModelProperty("支付期数")
    private String paymentPeriods;

    /**
     * 支付日期
     */
    @TableField("PAYMENT_DATE_")
    @ApiModelProperty("支付日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate paymentDate;

    /**
     * 支付金额
     */
    @TableField("PAYMENT_AMOUNT_")
    @ApiModelProperty("支付金额")
    private BigDecimal paymentAmount;

    /**
     * 支付比例
     */
    @TableField("PAYMENT_SCALE_")
    @ApiModelProperty("支付比例")
    private BigDecimal paymentScale;

    /**
     * 收款单位
     */
    @TableField("PAYEE_")
    @ApiModelProperty("收款单位")
    private String payee;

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
