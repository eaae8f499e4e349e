/*
 * Combines one supervision inspection record for a project start application with its engineering
 * attachments, documented for Swagger. Lombok builds accessors, toString, equals and hashCode from
 * the two fields, with callSuper set to false.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizInspectionRecordsOfSupervision;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 项目开工申请专项检查
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizInspectionRecordsOfSupervision Vo对象", description = "项目开工申请专项检查 vo")
public class BizInspectionRecordsOfSupervisionVo {

    @ApiModelProperty("项目开工申请专项检查对象")
    private BizInspectionRecordsOfSupervision bizInspectionRecordsOfSupervision;

    /**
     * Unset by default, so this is null until its setter runs; callers cannot assume an empty
     * list.
     */
    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;


}
