/*
 * Groups a contract with its line items, payment records and attachments, so they can be passed as
 * one object. Lombok's @Data generates the accessors, and each list stays null until it is set.
 */
package com.alrania.yhxt.contract.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.contract.model.Contract;
import com.alrania.yhxt.contract.model.ContractItem;
import com.alrania.yhxt.contract.model.ContractPayment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <pre>
 * 描述：合同 vo对象
 * </pre>
 */
@Data
@ApiModel(value="Contract vo对象", description="合同表、合同明细表、合同支付表")
public class ContractVo {


    @ApiModelProperty(value = "合同实体")
    private Contract contract;

    @ApiModelProperty(value = "合同明细实体")
    private List<ContractItem> itemList;

    @ApiModelProperty(value = "合同支付实体")
    private List<ContractPayment> paymentList;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;
}
