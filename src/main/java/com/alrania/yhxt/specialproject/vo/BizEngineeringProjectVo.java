/*
 * Wraps one engineering project entity together with its attachment list for transfer as a single
 * unit. Lombok @Data supplies the getters and setters, and equality compares only these two
 * declared fields.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 工程项目vo
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizEngineeringProject Vo对象", description = "工程项目 vo")
public class BizEngineeringProjectVo {

    @ApiModelProperty("工程项目表")
    private BizEngineeringProject bizEngineeringProject;

    /**
     * Not initialized here, so a null list and an empty list compare unequal.
     */
    @ApiModelProperty("工程附件实体")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;


}
