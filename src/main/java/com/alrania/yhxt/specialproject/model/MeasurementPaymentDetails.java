/*
 * Maps one row of biz_measurement_payment_details, a single line of a measurement payment, to a
 * MyBatis-Plus entity. measurementPaymentId ties the line to its payment, and contractDetailsId
 * ties it to a project contract detail. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and callSuper = false keeps fields inherited from BaseModel out of equality. The id
 * uses IdType.ASSIGN_ID, so MyBatis-Plus fills it with a generated value on insert when it is
 * null. Unit price, quantities and amount are BigDecimal, so decimal values keep their exact
 * scale.
 */
package com.alrania.yhxt.specialproject.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * <p>
 * 专项工程-计量支付明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_measurement_payment_details")
@ApiModel(value = "MeasurementPaymentDetails对象", description = "专项工程-计量支付明细")
public class MeasurementPaymentDetails extends BaseModel<MeasurementPaymentDetails> {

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
     * 计量支付id
     */
    @TableField("MEASUREMENT_PAYMENT_ID_")
    @ApiModelProperty("计量支付id")
    private String measurementPaymentId;

    /**
     * 项目合同明细id
     */
    @TableField("CONTRACT_DETAILS_ID_")
    @ApiModelProperty("项目合同明细id")
    private String contractDetailsId;

    /**
     * 细目号
     */
    @TableField("ITEM_NUMBER_")
    @ApiModelProperty("细目号")
    private String itemNumber;

    /**
     * 细目名称
     */
    @TableField("ITEM_NAME_")
    @ApiModelProperty("细目名称")
    private String itemName;

    /**
     * 单位
     */
    @TableField("UNIT_")
    @ApiModelProperty("单位")
    private String unit;

    /**
     * 单价
     */
    @TableField("UNIT_PRICE_")
    @ApiModelProperty("单价")
    private BigDecimal unitPrice;

    /**
     * 合同数量
     */
    @TableField("CONTRACT_QUANTITY_")
    @ApiModelProperty("合同数量")
    private BigDecimal contractQuantity;

    /**
     * 本期计量数量
     */
    @TableField("CURRENT_QUANTITY_")
    @ApiModelProperty("本期计量数量")
    private BigDecimal currentQuantity;

    /**
     * 本期计量金额
     */
    @TableField("CURRENT_AMOUNT_")
    @ApiModelProperty("本期计量金额")
    private BigDecimal currentAmount;

    /**
     * 施工部位（桩号）
     */
    @TableField("LOCATION_")
    @ApiModelProperty("施工部位（桩号）")
    private String location;

    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty("备注")
    private String remarks;
}
