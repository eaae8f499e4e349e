/*
 * Bundles one engineering quality record with its engineering attachments into a single Lombok
 * @Data bean, documented for Swagger, so both travel as one body.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectManageQuality;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 工程质量及其附件
 * </p>
 *
 */
@Data
@ApiModel(value = "BizProjectManageQuality Vo对象", description = "工程质量对象")
public class BizProjectManageQualityVo {

    @ApiModelProperty("工程质量")
    private BizProjectManageQuality bizProjectManageQuality;

    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;

}
