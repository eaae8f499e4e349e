/*
 * Pairs a work order and its contract with one approval-step opinion from the workflow engine,
 * plus subject detail codes and names. Lombok's @Data generates the accessors.
 */
package com.alrania.yhxt.contract.vo;

import com.alrania.bpm.persistence.model.DefaultBpmCheckOpinion;
import com.alrania.yhxt.contract.model.Contract;
import com.alrania.yhxt.contract.model.WorkOrderInformation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "WorkOrderInformation vo对象", description = "工单信息和流程Vo")
@Data
public class WorkOrderVo {

    @ApiModelProperty(value = "工单信息实体")
    private WorkOrderInformation workOrderInformation;

    @ApiModelProperty(value = "任务流程操作审批步骤")
    private DefaultBpmCheckOpinion  defaultBpmCheckOpinion;

    @ApiModelProperty(value = "合同实体")
    private Contract contract;

    /**
     * Codes and names are each held as one comma-separated string rather than a list, so callers
     * split and join them themselves.
     */
    @ApiModelProperty(value = "科目明细编码用 , 分割")
    private String codes;

    @ApiModelProperty(value = "科目明细值用 , 分割")
    private String  subjectNames;

}
