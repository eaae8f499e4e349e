/*
 * MyBatis-Plus entity for biz_contract_item: each row belongs to a contract through contractId and
 * carries a subject code, three levels of subject names, a unit, a unit price, a quantity and a
 * total. The total is the field monty on column MONTY_. The subject code is on CODE_, where bill
 * lines use NUMBER_, so the two tables have to be matched column by column. No value is derived
 * inside the class.
 */
package com.alrania.yhxt.contract.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 合同子项（标段）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_contract_item")
@ApiModel(value = "ContractItem对象", description = "合同子项（标段）")
public class ContractItem extends BaseModel<ContractItem> {

    /**
     * Explicit serialization version, so it does not change when fields are edited.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 对应合同ID
     */
    @TableField("CONTRACT_ID_")
    @ApiModelProperty("对应合同ID")
    private String contractId;

    /**
     * 科目编码
     */
    @TableField("CODE_")
    @ApiModelProperty("科目编码")
    private String code;

    /**
     * 科目名称
     */
    @TableField("SUBJECT_NAME_")
    @ApiModelProperty("科目名称")
    private String subjectName;

    /**
     * 细科目编码
     */
    @TableField("FINE_SUBJECT_CODE_")
    @ApiModelProperty("细科目编码")
    private String fineSubjectCode;

    /**
     * 细科目名称
     */
    @TableField("FINE_SUBJECT_NAME_")
    @ApiModelProperty("细科目名称")
    private String fineSubjectName;

    /**
     * 子科目编码
     */
    @TableField("SON_SUBJECT_CODE_")
    @ApiModelProperty("子科目编码")
    private String sonSubjectCode;

    /**
     * 子科目名称
     */
    @TableField("SON_SUBJECT_NAME_")
    @ApiModelProperty("子科目名称")
    private String sonSubjectName;

    /**
     * 单位
     */
    @TableField("SPEC_")
    @ApiModelProperty("单位")
    private String spec;

    /**
     * 单价（元）
     */
    @TableField("PRICE_")
    @ApiModelProperty("单价（元）")
    private Double price;

    /**
     * 数量
     */
    @TableField("AMOUNT_")
    @ApiModelProperty("数量")
    private Double amount;

    /**
     * 金额（元）
     */
    @TableField("MONTY_")
    @ApiModelProperty("金额（元）")
    private Double monty;

}
