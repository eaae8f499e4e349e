package com.alrania.yhxt.basedata.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>
 * 车辆设备
 * </p>
 */
@Data
@ApiModel(value = "BizCarEquipmentVO对象", description = "车辆设备")
public class BizCarEquipmentVO {

    /**
     * 监控点编号
     */
    @ApiModelProperty("监控点编号")
    private String cameraIndexCode;

    /**
     * 监控点国标编号
     */
    @ApiModelProperty("监控点国标编号")
    private String gbIndexCode;

    /**
     * 所属设备编号
     */
    @ApiModelProperty("所属设备编号")
    private String deviceIndexCode;

    /**
     * 路段设备表id
     */
    @ApiModelProperty("路段设备表id")
    private String roadIndexCodeId;

    /**
     * 设备名称
     */
    @ApiModelProperty("设备名称")
    private String name;

    /**
     * 经度
     */
    @ApiModelProperty("经度")
    private String longitude;

    /**
     * 纬度
     */
    @ApiModelProperty("纬度")
    private String latitude;

    /**
     * 在线状态（0-不在线，1-在线）
     */
    @ApiModelProperty("在线状态（0-不在线，1-在线）")
    private String status;

    /**
     * 传输协议（0-UDP，1-TCP）
     */
    @ApiModelProperty("传输协议（0-UDP，1-TCP）")
    private String transType;

}
