/*
 * Bundles one site inspection view object, with its extra name and timeout fields, together with a
 * list of diseases, so that a caller can send or receive both in one request.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.yhxt.disease.model.Disease;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * 巡检-病害对象
 * </p>
 *
 */
@ApiModel(value = "巡检-病害对象", description = "巡检-病害对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class SiteDiseaseVo {

    @ApiModelProperty(value = "巡检Vo")
    private SiteInspectionVo siteInspectionVo;

    /**
     * Holds full Disease models rather than their ids.
     */
    @ApiModelProperty(value = "病害对象集合")
    private List<Disease> diseaseList;
}
