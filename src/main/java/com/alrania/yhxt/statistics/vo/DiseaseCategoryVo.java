/*
 * Carries per-category disease counts for a statistics response. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations label each field in the
 * API documentation.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * DiseaseCategoryVo 对象
 */
@ApiModel(value = "DiseaseCategoryVo对象", description = "病害处理类别")
@Data
public class DiseaseCategoryVo {

    /**
     * Counts are boxed Integer, so a category that is never set stays null rather than 0. The
     * first two fields cover daily and night patrols.
     */
    @ApiModelProperty("日巡检")
    private Integer diseaseDay;

    @ApiModelProperty("夜巡检")
    private Integer diseaseNight;

    /**
     * The remaining fields form a grid of two check kinds by four structure types. Fields ending
     * in Often hold routine checks and fields ending in Regular hold periodic checks, each for
     * bridge, tunnel, culvert and side slope.
     */
    @ApiModelProperty("桥梁经常检查")
    private Integer diseaseBridgeOften;

    @ApiModelProperty("隧道经常检查")
    private Integer diseaseTunnelOften;

    @ApiModelProperty("涵洞经常检查")
    private Integer diseaseCulvertOften;

    @ApiModelProperty("边坡经常检查")
    private Integer diseaseSideSlopeOften;

    @ApiModelProperty("桥梁定期检查")
    private Integer diseaseBridgeRegular;

    @ApiModelProperty("隧道定期检查")
    private Integer diseaseTunnelRegular;

    @ApiModelProperty("涵洞定期检查")
    private Integer diseaseCulvertRegular;

    @ApiModelProperty("边坡定期检查")
    private Integer diseaseSideSlopeRegular;


}
