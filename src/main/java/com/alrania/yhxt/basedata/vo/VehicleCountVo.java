package com.alrania.yhxt.basedata.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>
 * 车辆数量统计
 * </p>
 */
@Data
@ApiModel(value = "VehicleCountVo对象", description = "车辆数量统计")
public class VehicleCountVo {

    /**
     * 路段id
     */
    @ApiModelProperty("路段id")
    private String roadSegmentId;

    /**
     * 路段名称
     */
    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * 车辆数量
     */
    @ApiModelProperty("车辆数量")
    private Integer count;

}
