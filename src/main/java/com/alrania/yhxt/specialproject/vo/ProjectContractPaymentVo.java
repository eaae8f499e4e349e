/*
 * Pairs one project contract with its payment detail rows so a contract and its payments move
 * together in one body. @Data supplies getters, setters, equals, hashCode and toString.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.alrania.yhxt.specialproject.model.ProjectContractPayment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * ProjectContractPaymentVo
 * 对象
 * </p>
 *
 */
@ApiModel(value = "ProjectContractPayment vo对象", description = "支付明细ID")
@Data
public class ProjectContractPaymentVo {

    /**
     * The contract the payment rows belong to.
     */
    @ApiModelProperty("项目合同")
    private BizProjectContract bizProjectContract;

    /**
     * One contract to many payment entries. The list is kept as passed in, with no validation or
     * ordering.
     */
    @ApiModelProperty("项目合同支付明细")
    private List<ProjectContractPayment> paymentList;

}
