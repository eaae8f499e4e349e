/*
 * Entity for biz_contract_payment that holds only its own id, assigned by MyBatis-Plus ASSIGN_ID
 * on insert when null, and the contract id it belongs to. Lombok equality compares these two
 * fields and ignores inherited ones.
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
 * 合同支付
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_contract_payment")
@ApiModel(value = "ContractPayment对象", description = "合同支付")
public class ContractPayment extends BaseModel<ContractPayment> {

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

}
