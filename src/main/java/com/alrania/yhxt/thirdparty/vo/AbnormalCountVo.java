package com.alrania.yhxt.thirdparty.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 三方接口传输实体
 */
@Data
public class AbnormalCountVo {
    /**
     * 严重异常数量
     */
    @ApiModelProperty(name = "fatalCount", notes = "严重异常数量")
    private Integer fatalCount = 0;
    /**
     * 中等异常数量
     */
    @ApiModelProperty(name = "moderateCount", notes = "中等异常数量")
    private Integer moderateCount = 0;
    /**
     * 轻微异常数量
     */
    @ApiModelProperty(name = "minorCount", notes = "轻微异常数量")
    private Integer minorCount = 0;
    /**
     * 基本完好数量
     */
    @ApiModelProperty(name = "intactCount", notes = "基本完好数量")
    private Integer intactCount = 0;
}
