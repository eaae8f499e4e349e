/*
 * Carries a work order with its contract, diseases, in-contract and out-of-contract quantity
 * lists, and its attachments as one Swagger-documented object. Lombok's @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.alrania.yhxt.contract.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.contract.model.BillOfQuantities;
import com.alrania.yhxt.contract.model.Contract;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.disease.model.Disease;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "WorkOrderInformation vo对象", description = "工单信息Vo")
@Data
public class WorkOrderInformationVo {

    @ApiModelProperty(value = "工单信息实体")
    private WorkOrderInformation workOrderInformation;

    @ApiModelProperty(value = "合同内工程量清单")
    private List<BillOfQuantities> billOfQuantities;

    @ApiModelProperty(value = "合同外工程量清单")
    private List<BillOfQuantities> billOutOfQuantities;

    @ApiModelProperty(value = "病害")
    private List<Disease> diseases;

    @ApiModelProperty(value = "养护合同")
    private Contract contract;

    /**
     * All four attachment lists hold the same Accessory type. Only the field marks a list as
     * photos from before, during or after construction, or as dispatch attachments, so callers
     * must fill the right one.
     */
    @ApiModelProperty(value = "工程图片-施工前")
    private List<Accessory> accessoriesPre;

    @ApiModelProperty(value = "工程图片-施工中")
    private List<Accessory> accessoriesUnd;

    @ApiModelProperty(value = "工程图片-施工后")
    private List<Accessory> accessoriesSuf;

    @ApiModelProperty(value = "派单附件")
    private List<Accessory> accessoriesWorkOrder;
}
