/*
 * Groups a site inspection with a list of diseases for one API payload. Unlike SiteDiseaseVo, it
 * carries the plain SiteInspection model without the extra name and timeout fields.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.specialcheck.model.SiteInspection;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * 巡检、病害对象
 * </p>
 *
 */
@ApiModel(value = "巡检、病害对象", description = "巡检、病害对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class SiteInspectionDiseaseVo {

    /**
     * equals and hashCode cover just this field and the list, since callSuper is false.
     */
    @ApiModelProperty(value = "巡检")
    private SiteInspection siteInspection;

    @ApiModelProperty(value = "病害对象集合")
    private List<Disease> diseaseList;
}
