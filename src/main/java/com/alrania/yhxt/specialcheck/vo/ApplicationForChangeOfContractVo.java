/*
 * Groups a contract change application with the contract record and the contract detail rows whose
 * changes are pending, so they travel as one object. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field for the API docs.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.yhxt.specialproject.model.BizApplicationForChangeOfContract;
import com.alrania.yhxt.specialproject.model.BizContractChangeInvalid;
import com.alrania.yhxt.specialproject.model.BizContractDetailChangeInvalid;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "合同变更 vo对象", description = "合同变更 vo对象")
@Data
public class ApplicationForChangeOfContractVo {

    @ApiModelProperty(value = "合同变更申请")
    private BizApplicationForChangeOfContract bizApplicationForChangeOfContract;
    @ApiModelProperty(value = "合同信息变更待生效")
    private BizContractChangeInvalid bizContractChangeInvalid;
    @ApiModelProperty(value = "合同明细变更待生效")
    private List<BizContractDetailChangeInvalid> bizContractDetailChangeInvalidList;
}
