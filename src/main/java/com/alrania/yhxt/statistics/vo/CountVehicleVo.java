/*
 * Carries one road segment's vehicle count for API output, with Lombok-generated accessors.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CountVehicleVo 对象",description = "车辆管理数量")
public class CountVehicleVo {

    @ApiModelProperty("路段ID")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * Has no default, so it is null until set.
     */
    @ApiModelProperty("路段名称")
    private String countVehicle;
}
