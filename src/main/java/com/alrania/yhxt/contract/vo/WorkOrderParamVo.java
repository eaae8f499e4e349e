package com.alrania.yhxt.contract.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 工单导出参数 vo对象
 */
@ApiModel(value = "WorkOrderParam vo对象", description = "工单导出参数")
@Data
public class WorkOrderParamVo {

    @ApiModelProperty(value = "合同ID")
    private String contractId;
}
