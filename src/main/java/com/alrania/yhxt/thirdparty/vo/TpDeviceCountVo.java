/*
 * Holds four device counts for third-party transfer; Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.alrania.yhxt.thirdparty.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Each count is initialised to 0, so a field that is never set reads as 0 rather than null.
 */
@Data
public class TpDeviceCountVo {
    /**
     * 环境设备的台数
     */
    @ApiModelProperty(name = "vibeCount", notes = "环境设备数量")
    private Integer vibeCount = 0;
    /**
     * 作用设备的台数
     */
    @ApiModelProperty(name = "motiveCount", notes = "作用设备数量")
    private Integer motiveCount = 0;
    /**
     * 结构响应设备的台数
     */
    @ApiModelProperty(name = "structuralCount", notes = "结构响应设备数量")
    private Integer structuralCount = 0;
    /**
     * 结构变化的个数
     */
    @ApiModelProperty(name = "varyCount", notes = "结构变化数量")
    private Integer varyCount = 0;
}
