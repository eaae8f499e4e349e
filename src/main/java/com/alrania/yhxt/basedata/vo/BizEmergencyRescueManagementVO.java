/*
 * Carries one rescue point for API responses with the same fields as the emergency materials depot
 * view, except that its attached list holds rescue vehicles instead of materials. Lombok's @Data
 * generates the accessors, equals/hashCode and toString, and the Swagger annotations describe each
 * field in the API docs.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.BizStructureVehicle;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * VO
 * 救援点统计
 * </p>
 */
@ApiModel(value="BizEmergencyRescueManagement对象", description="救援点统计")
@Data
public class BizEmergencyRescueManagementVO {

    private static final long serialVersionUID=1L;

    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("救援点名称")
    private String name;

    @ApiModelProperty("人员数量")
    private Integer personnelQuantity;

    @ApiModelProperty("救援点所在位置")
    private String locationMaintenanceArea;

    /**
     * Boxed Double, so longitude and latitude stay null when no coordinates are set rather than
     * defaulting to 0.0.
     */
    @ApiModelProperty("经度")
    private Double lng;

    @ApiModelProperty("纬度")
    private Double lat;

    @ApiModelProperty("主线桩号")
    private String centPegK;

    @ApiModelProperty("所在路段id(关联路段表ID)")
    private String roadSegmentId;

    @ApiModelProperty("所在路段NAME")
    private String roadSegmentName;

    @ApiModelProperty("公司ID")
    private String companyId;

    @ApiModelProperty("所属公司名称")
    private String companyName;

    @ApiModelProperty("救援车辆信息")
    private List<BizStructureVehicle> structureVehicles;

}
