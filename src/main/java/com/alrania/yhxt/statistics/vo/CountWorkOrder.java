/*
 * Holds one road segment's work-order counts split by stage (dispatching, under construction,
 * contractor acceptance, under review, finished and overdue), each count stored as a string.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 统计任务执行情况
 */
@Data
@ApiModel(value = "CountWorkOrder 对象",description = "任务执行情况")
public class CountWorkOrder   {

    @ApiModelProperty("路段ID")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * Each count below starts at "0", so a stage with no matching orders reads as zero instead of
     * null.
     */
    @ApiModelProperty("派单中")
    private String backlogWorkOrder = "0";

    @ApiModelProperty("施工中数")
    private String constructionWorkOrder = "0";

    @ApiModelProperty("施工单位验收")
    private String debitWorkOrder = "0";

    @ApiModelProperty("审核中数")
    private String auditWorkOrder = "0";

    @ApiModelProperty("已完成数")
    private String finishWorkOrder = "0";

    @ApiModelProperty("已逾期数")
    private String overdueWorkOrder = "0";
}
