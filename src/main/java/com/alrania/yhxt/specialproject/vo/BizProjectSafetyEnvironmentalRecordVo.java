/*
 * Carries one safety and environmental-protection record with its engineering attachments as one
 * Lombok @Data bean, whose generated getters and setters let both be bound or serialized as one
 * object.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectSafetyEnvironmentalRecord;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 工程安全环保记录及其附件
 * </p>
 *
 */
@Data
@ApiModel(value = "BizProjectSafetyEnvironmentalRecord Vo对象", description = "项目开工申请表")
public class BizProjectSafetyEnvironmentalRecordVo {

    @ApiModelProperty("工程安全环保记录")
    private BizProjectSafetyEnvironmentalRecord bizProjectSafetyEnvironmentalRecord;

    /**
     * Left null unless a caller sets it.
     */
    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;

}
