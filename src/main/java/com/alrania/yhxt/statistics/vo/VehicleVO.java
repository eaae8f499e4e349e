/*
 * A name and vehicle count pair for statistics output, with optional nested children.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class VehicleVO {
    @ApiModelProperty(value = "名称")
    private String name;
    @ApiModelProperty(value = "车辆数量")
    private int count;
    /**
     * Typed as Object, so children of any shape fit here.
     */
    @ApiModelProperty(value = "子集")
    private Object chirldren;
}
