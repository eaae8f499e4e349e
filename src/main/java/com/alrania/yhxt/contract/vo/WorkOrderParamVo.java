/*
 * Parameters for a work order export: a contract id and an optional range of creation dates as
 * yyyy-MM-dd strings, which this class neither parses nor checks.
 */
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

    /**
     * 开始日期 yyyy-MM-dd（按工单创建日期，含当天；为空时不限）
     */
    @ApiModelProperty(value = "开始日期yyyy-MM-dd")
    private String startTime;

    /**
     * 结束日期 yyyy-MM-dd（按工单创建日期，含当天；为空时不限）
     */
    @ApiModelProperty(value = "结束日期yyyy-MM-dd")
    private String endTime;
}
