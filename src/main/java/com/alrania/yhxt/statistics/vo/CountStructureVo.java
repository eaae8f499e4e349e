/*
 * Carries one road segment's bridge, tunnel and culvert totals as nullable Integers, so a segment
 * with no figure set shows null rather than 0.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 各路段桥梁、隧道、涵洞总数量
 */
@Data
@ApiModel(value = "CountStructureVo 对象", description = "各路段构造物数量")
public class CountStructureVo {

    @ApiModelProperty("路段id")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    @ApiModelProperty("桥梁数量")
    private Integer bridgeCount;

    @ApiModelProperty("隧道数量")
    private Integer tunnelCount;

    @ApiModelProperty("涵洞数量")
    private Integer culvertCount;
}
