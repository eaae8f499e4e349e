/*
 * Holds the parameters of a request for a camera preview stream address: the monitoring point,
 * main or sub stream, streaming protocol, UDP or TCP transport, and an optional extension string.
 */
package com.alrania.yhxt.statistics.model;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; every field is a String or
 * boxed Integer, so any field left unset stays null.
 */
@Data
public class PreviewURLsRequest {
    //监控点编号
    @ApiModelProperty(value = "监控点编号（通用唯一识别码UUID）")
    private String cameraIndexCode;

    //码流类型(0-主码流,1-子码流),未填默认为主码流
    @ApiModelProperty("码流类型(0-主码流,1-子码流),未填默认为主码流")
    private Integer streamType;

    //协议类型（rtsp-rtsp协议,rtmp-rtmp协议,hls-hLS协议），未填写为rtsp协议
    @ApiModelProperty("协议类型（rtsp-rtsp协议,rtmp-rtmp协议,hls-hLS协议），未填写为rtsp协议")
    private String protocol;

    //若选择rtsp取流，是否采取tcp取流，默认为tcp( 0-udp，1-tcp)
    @ApiModelProperty("协议类型( 0-udp，1-tcp),默认为tcp，在protocol设置为rtsp或者rtmp时有效")
    private Integer transmode;

    //扩展字段	String	否	标准协议取流不需要扩展字段信息
    @ApiModelProperty("拓展字段（标准协议取流不需要扩展字段信息 ）")
    private String expand;
}
