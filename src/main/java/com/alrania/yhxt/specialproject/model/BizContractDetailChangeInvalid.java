/*
 * Stores one contract line item tied to a change application in biz_contract_detail_change_invalid
 * through MyBatis-Plus. detailId names the existing contract detail line being changed,
 * applicationId names the change application and contractId names the contract. sn orders the
 * lines, and itemNumber, itemName and unit describe the item, priced by quantity, unit price and
 * total.
 */
package com.alrania.yhxt.specialproject.model;

import com.alrania.base.entity.BizModel;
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
 * 合同明细变更待生效
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_contract_detail_change_invalid")
@ApiModel(value = "BizContractDetailChangeInvalid对象", description = "合同明细变更待生效")
public class BizContractDetailChangeInvalid extends BizModel<BizContractDetailChangeInvalid> {

    /**
     * Fixes the serialization version at 1, and the id is generated on insert when unset
     * (IdType.ASSIGN_ID). quantity, unitPrice and totalPrice are BigDecimal, unlike the text
     * amounts on the contract header rows. Nothing here derives totalPrice from the other two, so
     * a line of 3 units at 12.50 holds whatever total was set rather than 37.50 computed. Any of
     * the three can be null, and sn is an Integer with no uniqueness or ordering check in this
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 变更的项目合同明细id
     */
    @TableField("DETAIL_ID_")
    @ApiModelProperty("变更的项目合同明细id")
    private String detailId;

    /**
     * 合同变更申请id
     */
    @TableField("APPLICATION_ID_")
    @ApiModelProperty("合同变更申请id")
    private String applicationId;

    /**
     * 项目合同id
     */
    @TableField("CONTRACT_ID_")
    @ApiModelProperty("项目合同id")
    private String contractId;

    /**
     * 序号
     */
    @TableField("SN_")
    @ApiModelProperty("序号")
    private Integer sn;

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
     * 数量
     */
    @TableField("QUANTITY_")
    @ApiModelProperty("数量")
    private BigDecimal quantity;

    /**
     * 单价
     */
    @TableField("UNIT_PRICE_")
    @ApiModelProperty("单价")
    private BigDecimal unitPrice;

    /**
     * 合价
     */
    @TableField("TOTAL_PRICE_")
    @ApiModelProperty("合价")
    private BigDecimal totalPrice;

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
