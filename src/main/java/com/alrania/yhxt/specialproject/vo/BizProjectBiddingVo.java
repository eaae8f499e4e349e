/*
 * Couples one bidding record with its engineering attachment list so both can be handled as one
 * object. Lombok generates getters, setters, equals, hashCode and toString across the two fields.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectBidding;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * 招投标
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "BizProjectBidding Vo对象", description = "招投标 vo")
public class BizProjectBiddingVo {

    @ApiModelProperty("招投标")
    private BizProjectBidding bizProjectBidding;

    /**
     * Left null until its setter is called, so iterating it unchecked can fail.
     */
    @ApiModelProperty("工程附件实体")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;


}
