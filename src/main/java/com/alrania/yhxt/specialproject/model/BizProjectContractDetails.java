/*
 * Represents one priced line item of a project contract, mapped by MyBatis-Plus to table
 * biz_project_contract_details and tied to its parent only through contractId. sn gives the
 * display order of the items. quantity, unitPrice and totalPrice are stored independently: for 3
 * units at 12.50 the caller must set totalPrice to 37.50 itself, because this class does no
 * arithmetic.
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
 * 项目合同明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_contract_details")
@ApiModel(value = "BizProjectContractDetails对象", description = "项目合同明细")
public class BizProjectContractDetails extends BizModel<BizProjectContractDetails> {

    /**
     * Static serialization version, not a column. Because Lombok equality uses BigDecimal.equals,
     * two items whose totalPrice is 37.5 and 37.50 compare unequal.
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
