package com.alrania.yhxt.basedata.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 路段视频设备
 * </p>
 */
@Data
@ApiModel(value = "BizRoadIndexCodeVO对象", description = "路段视频设备")
public class BizRoadIndexCodeVO {

    /**
     * 区域ID
     */
    @ApiModelProperty("区域ID")
    private String id;

    /**
     * 区域编码
     */
    @ApiModelProperty("区域编码")
    private String indexCode;

    /**
     * 路段id
     */
    @ApiModelProperty("路段id")
    private String roadSegmentId;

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
     * 名称
     */
    @ApiModelProperty("名称")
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

    /**
     * 车辆及其设备
     */
    @ApiModelProperty("车辆及其设备")
    private List<CarVO> carList;

}
