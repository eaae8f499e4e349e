/*
 * Groups one migrant worker information entity with its related engineering attachments so both
 * move as one value object. Lombok generates every accessor plus equals, hashCode and toString
 * over the two fields.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizMigrantWorkersInformation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 民工信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizMigrantWorkersInformation Vo对象", description = "民工信息 vo")
public class BizMigrantWorkersInformationVo {

    @ApiModelProperty("民工信息对象")
    private BizMigrantWorkersInformation bizMigrantWorkersInformation;

    /**
     * Stays null until assigned, so an absent list differs from an empty one in equals.
     */
    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;


}
