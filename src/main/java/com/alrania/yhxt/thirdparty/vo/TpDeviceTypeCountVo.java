/*
 * Holds total, online and offline device counts for third-party transfer, with accessors generated
 * by Lombok.
 */
package com.alrania.yhxt.thirdparty.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The three counts start at 0 and are set separately; nothing here ties total to online plus
 * offline.
 */
@Data
public class TpDeviceTypeCountVo {
    /*
     * 总台数
     */
    @ApiModelProperty(name = "total", notes = "总数量")
    private Integer total = 0;
    /*
     * 在线台数
     */
    @ApiModelProperty(name = "onlineCount", notes = "在线数量")
    private Integer onlineCount = 0;
    /*
     * 离线台数
     */
    @ApiModelProperty(name = "offlineCount", notes = "离线数量")
    private Integer offlineCount = 0;
}
