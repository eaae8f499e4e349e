/*
 * Holds one flat row that places contract line-item fields beside bill line-item fields, each side
 * with its own ID, subject, fine subject and child subject codes and names. Fields ending in
 * Contract describe the contract side, and fields ending in Bill describe the bill side with its
 * audited figures. Lombok generates accessors, equals, hashCode and toString, and Swagger
 * annotations label each field for API docs.
 */
package com.alrania.yhxt.contract.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * WorkOrderContract vo对象
 */
@ApiModel(value = "WorkOrderContract vo对象", description = "工程(中期计量、完工结算)清单表")
@Data
public class WorkOrderContractVo {

    @ApiModelProperty("主键ID")
    private String idContract;

    @ApiModelProperty("科目编码")
    private String codeContract;

    @ApiModelProperty("科目名称")
    private String subjectNameContract;

    @ApiModelProperty("细科目编码")
    private String fineSubjectCodeContract;

    @ApiModelProperty("细科目名称")
    private String fineSubjectNameContract;

    @ApiModelProperty("子科目编码")
    private String sonSubjectCodeContract;

    @ApiModelProperty("子科目名称")
    private String sonSubjectNameContract;

    @ApiModelProperty("单位")
    private String specContract;

    /**
     * Defaults to 0 rather than null, so a row whose price was never set reads as 0.
     */
    @ApiModelProperty("单价（元）")
    private Double priceContract = 0d;

    @ApiModelProperty("数量")
    private Double amountContract = 0d;

    /**
     * Unlike price and quantity, this has no default and stays null until set; nothing here
     * computes it.
     */
    @ApiModelProperty("金额（元）")
    private Double montyContract;

    @ApiModelProperty("对应合同ID")
    private String contractId;

    @ApiModelProperty("主键ID")
    private String idBill;

    @ApiModelProperty("明细表科目编码")
    private String numberBill;

    @ApiModelProperty("明细表科目名称")
    private String subjectNameBill;

    @ApiModelProperty("明细表细科目编码")
    private String fineSubjectCodeBill;

    @ApiModelProperty("明细表细科目名称")
    private String fineSubjectNameBill;

    @ApiModelProperty("子科目编码")
    private String sonSubjectCodeBill;

    @ApiModelProperty("子科目名称")
    private String sonSubjectNameBill;

    /**
     * Audit fields start at 0.
     */
    @ApiModelProperty("审核单价（元）")
    private Double auditPriceBill = 0d;


    @ApiModelProperty("审核数量")
    private Double auditAmountBill = 0d;

    @ApiModelProperty("审核金额（元）")
    private Double auditMoneyBill = 0d;
}
