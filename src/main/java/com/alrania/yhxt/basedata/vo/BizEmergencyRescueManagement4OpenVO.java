package com.alrania.yhxt.basedata.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>
 * 救援点（开放接口）
 * </p>
 */
@Data
@ApiModel(value = "BizEmergencyRescueManagement4OpenVO对象", description = "救援点（开放接口）")
public class BizEmergencyRescueManagement4OpenVO {

    /**
     * 主键
     */
    @ApiModelProperty("主键")
    private String id;

    /**
     * 名称
     */
    @ApiModelProperty("名称")
    private String name;

    /**
     * 人员数量
     */
    @ApiModelProperty("人员数量")
    private Integer personnelQuantity;

    /**
     * 所在位置
     */
    @ApiModelProperty("所在位置")
    private String locationMaintenanceArea;

    /**
     * 经度
     */
    @ApiModelProperty("经度")
    private Double lng;

    /**
     * 纬度
     */
    @ApiModelProperty("纬度")
    private Double lat;

    /**
     * 主线桩号
     */
    @ApiModelProperty("主线桩号")
    private String centPegK;

    /**
     * 所在路段id(关联路段表ID)
     */
    @ApiModelProperty("所在路段id(关联路段表ID)")
    private String roadSegmentId;

    /**
     * 所在路段名称
     */
    @ApiModelProperty("所在路段名称")
    private String roadSegmentName;

    /**
     * 所属公司ID
     */
    @ApiModelProperty("所属公司ID")
    private String companyId;

    /**
     * 所属公司名称
     */
    @ApiModelProperty("所属公司名称")
    private String companyName;

    /**
     * 关联结构物车辆数量
     */
    @ApiModelProperty("关联结构物车辆数量")
    private Integer number;

}
