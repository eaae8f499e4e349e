/*
 * Bundles work-order query filter conditions with one structure's ID in a single request object.
 */
package com.alrania.yhxt.contract.vo;

import com.alrania.base.query.QueryFilter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "WorkOrderAndBaseIdVo vo对象", description = "工单查询条件和结构物ID")
public class WorkOrderAndBaseIdVo {


    @ApiModelProperty(value = "查询参数对象,用于查询工单的过滤条件")
    private QueryFilter queryFilter;

    /**
     * One string field holds the ID for any of the four structure kinds: bridge, tunnel, culvert
     * or slope.
     */
    @ApiModelProperty(value = "桥梁ID、或者隧道ID、或者涵洞ID、边坡ID")
    private String id;
}
