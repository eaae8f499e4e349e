/*
 * Holds the full picture of a contract change: the current contract and its line items, the change
 * application, and the pending, not-yet-effective versions of the contract header and its line
 * items. Lombok @Data generates accessors, so the five parts can be bound and returned together.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizApplicationForChangeOfContract;
import com.alrania.yhxt.specialproject.model.BizContractChangeInvalid;
import com.alrania.yhxt.specialproject.model.BizContractDetailChangeInvalid;
import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.alrania.yhxt.specialproject.model.BizProjectContractDetails;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = " ChangeContract vo对象", description = "合同 VO")
public class ChangeContractVo {

    @ApiModelProperty("合同信息")
    private BizProjectContract bizProjectContract;

    @ApiModelProperty("合同明细")
    private List<BizProjectContractDetails> bizProjectContractDetailsList;

    @ApiModelProperty("合同变更申请")
    private BizApplicationForChangeOfContract bizApplicationForChangeOfContract;

    /**
     * Pending counterpart of bizProjectContract, not yet in effect.
     */
    @ApiModelProperty("合同信息变更待生效")
    private BizContractChangeInvalid bizContractChangeInvalid;

    @ApiModelProperty("合同明细变更待生效")
    private List<BizContractDetailChangeInvalid> bizContractDetailChangeInvalidList;

}
