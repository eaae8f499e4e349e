/*
 * MyBatis-Plus entity for table biz_bill_of_quantities: one bill line tied to a work order and a
 * contract item, with subject codes at three levels, a unit, and the submitted and audited unit
 * price, quantity and total. The class only holds these values; it never computes money from price
 * and amount, so callers must keep the three consistent. debitTime is serialized as yyyy-MM-dd in
 * GMT+8, which drops the time of day in JSON. jobNumber and position are marked exist = false, so
 * they are never read from or written to the table and stay null unless a caller fills them.
 * Lombok builds accessors, and equals and hashCode leave out inherited fields.
 */
package com.alrania.yhxt.contract.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * <p>
 * 工程量清单（计量清单）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_bill_of_quantities")
@ApiModel(value = "BillOfQuantities对象", description = "工程量清单（计量清单）")
public class BillOfQuantities extends BaseModel<BillOfQuantities> {

    /**
     * Declared explicitly so Java serialization keeps version 1 for this class when fields are
     * added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 工单ID
     */
    @TableField("WORK_ORDER_ID_")
    @ApiModelProperty("工单ID")
    private String workOrderId;

    /**
     * 合同子项ID
     */
    @TableField("CONTRACT_ITEM_ID_")
    @ApiModelProperty("合同子项ID")
    private String contractItemId;

    /**
     * 清单类型（合同内/合同外）
     */
    @TableField("BILL_TYPE_")
    @ApiModelProperty("清单类型（合同内/合同外）")
    private String billType;

    /**
     * 科目编码
     */
    @TableField("NUMBER_")
    @ApiModelProperty("科目编码")
    private String number;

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
    @TableField("MONEY_")
    @ApiModelProperty("金额（元）")
    private Double money;

    /**
     * 审核单价（元）
     */
    @TableField("AUDIT_PRICE_")
    @ApiModelProperty("审核单价（元）")
    private Double auditPrice;

    /**
     * 审核数量
     */
    @TableField("AUDIT_AMOUNT_")
    @ApiModelProperty("审核数量")
    private Double auditAmount;

    /**
     * 审核金额（元）
     */
    @TableField("AUDIT_MONEY_")
    @ApiModelProperty("审核金额（元）")
    private Double auditMoney;

    /**
     * 施工/收方日期
     */
    @TableField("DEBIT_TIME_")
    @ApiModelProperty("施工/收方日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date debitTime;

    /**
     * 工单号（取自工单）
     */
    @TableField(exist = false)
    @ApiModelProperty("工单号（取自工单）")
    private String jobNumber;

    /**
     * 工程部位及桩号（取自工单）
     */
    @TableField(exist = false)
    @ApiModelProperty("工程部位及桩号（取自工单）")
    private String position;

}
