/*
 * View object that adds a job number and position to a bill-of-quantities line, and can build
 * itself from a plain bill line.
 */
package com.alrania.yhxt.contract.vo;

import com.alrania.yhxt.contract.model.BillOfQuantities;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class BillOfQuantitiesVo extends BillOfQuantities {
    @ApiModelProperty(value = "工单号")
    private String jobNumber;
    @ApiModelProperty(value = "位置")
    private String position;

    /**
     * Returns a new object and never reads or changes the receiver. It copies only the twelve
     * values set below, so jobNumber, position and any other inherited field keep their defaults
     * until the caller sets them. A null bill fails on the first getter.
     */
    public  BillOfQuantitiesVo getVo(BillOfQuantities bill){
        BillOfQuantitiesVo billOfQuantitiesVo = new BillOfQuantitiesVo();
        billOfQuantitiesVo.setSubjectName(bill.getSubjectName());
        billOfQuantitiesVo.setSpec(bill.getSpec());
        billOfQuantitiesVo.setAuditAmount(bill.getAuditAmount());
        billOfQuantitiesVo.setAuditPrice(bill.getAuditPrice());
        billOfQuantitiesVo.setAuditMoney(bill.getAuditMoney());
        billOfQuantitiesVo.setSonSubjectCode(bill.getSonSubjectCode());
        billOfQuantitiesVo.setSonSubjectName(bill.getSonSubjectName());
        billOfQuantitiesVo.setFineSubjectName(bill.getFineSubjectName());
        billOfQuantitiesVo.setBillType(bill.getBillType());
        billOfQuantitiesVo.setPrice(bill.getPrice());
        billOfQuantitiesVo.setAmount(bill.getAmount());
        billOfQuantitiesVo.setMoney(bill.getMoney());
        return billOfQuantitiesVo;
    }
}
