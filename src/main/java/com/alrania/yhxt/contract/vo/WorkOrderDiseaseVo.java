/*
 * Groups a work order with its maintenance contract, its disease records and two quantity lists
 * into one object for API responses. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.alrania.yhxt.contract.vo;

import com.alrania.yhxt.contract.model.BillOfQuantities;
import com.alrania.yhxt.contract.model.Contract;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.disease.model.Disease;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "WorkOrderDisease vo对象", description = "工单信息")
@Data
public class WorkOrderDiseaseVo {

    @ApiModelProperty(value = "工单信息实体")
    private WorkOrderInformation workOrderInformation;

    @ApiModelProperty(value = "养护合同")
    private Contract contract;

    @ApiModelProperty(value = "病害信息")
    private List<Disease> diseaseList;

    /**
     * Both quantity lists use the same BillOfQuantities type, so only the field tells in-contract
     * items apart from out-of-contract ones.
     */
    @ApiModelProperty(value = "合同内工程量清单")
    private List<BillOfQuantities> billOfQuantities;

    @ApiModelProperty(value = "合同外工程量清单")
    private List<BillOfQuantities> billOutOfQuantities;
}
