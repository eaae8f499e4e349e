/*
 * Bundles a single construction log entity with the engineering attachments belonging to it, so a
 * caller can pass or return both in one object; Lombok generates accessors, toString, equals and
 * hashCode.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizConstructionLog;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 施工日志vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizConstructionLog Vo对象", description = "施工日志对象 vo")
public class BizConstructionLogVo {

    @ApiModelProperty("施工日志对象")
    private BizConstructionLog bizConstructionLog;

    /**
     * The list starts null rather than empty until its setter is called.
     */
    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;


}
