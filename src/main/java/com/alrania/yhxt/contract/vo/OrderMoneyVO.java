/*
 * Holds one row of a contract metering report; Lombok @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.alrania.yhxt.contract.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class OrderMoneyVO {
    /**
     * The API docs label this as the contract number, though the field is named contractName.
     */
    @ApiModelProperty(value = "养护合同编号")
    private String contractName;
    @ApiModelProperty(value = "路段名称")
    private String roadName;
    @ApiModelProperty(value = "合同金额")
    private BigDecimal contractMoney;
    @ApiModelProperty(value = "本月计量金额")
    private BigDecimal monthMoney;
    @ApiModelProperty(value = "累计计量金额")
    private BigDecimal finishMoney;
    /**
     * Nothing here derives this ratio from the amounts above; it stays null unless a caller sets
     * it.
     */
    @ApiModelProperty(value = "累计计量比例")
    private BigDecimal finishRate;
}
