/*
 * Joins a project start application entity with the engineering attachments that accompany it, as
 * a Swagger-described value object. Lombok @Data generates the accessors, equals, hashCode and
 * toString, all based on these two fields.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectBeginApplyFor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 项目开工申请表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizProjectBeginApplyForEngineering Vo对象", description = "项目开工申请表")
public class BizProjectBeginApplyForEngineeringVo {

    @ApiModelProperty("项目开工申请")
    private BizProjectBeginApplyFor bizProjectBeginApplyFor;

    /**
     * No default value is given, so the list is null until set.
     */
    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;


}
