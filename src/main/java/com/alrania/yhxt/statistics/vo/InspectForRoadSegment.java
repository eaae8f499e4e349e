/*
 * Pairs a road segment's id and name with its actual and required inspection figures, for
 * per-segment inspection statistics, as a Lombok @Data bean.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * InspectForRoadSegmentName 对象
 */
@ApiModel(value = "InspectForRoadSegmentName 对象", description = "巡检-路段")
@Data
public class InspectForRoadSegment {

    @ApiModelProperty("路段id")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * valueUnFinish is labelled as the amount that should be inspected, so the pair reads as
     * actual versus required. Both values are Strings.
     */
    @ApiModelProperty("实际巡检")
    private String valueFinish;

    @ApiModelProperty("应巡检")
    private String valueUnFinish;


}
