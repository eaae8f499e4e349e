package com.alrania.yhxt.thirdparty.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 三方接口传输实体
 */
@Data
public class TpBridgeCountVo {
    /**
     * 悬索桥数量
     */
    @ApiModelProperty(name = "suspensionCount", notes = "悬索桥数量")
    private Integer suspensionCount = 0;
    /**
     * 斜拉桥数量
     */
    @ApiModelProperty(name = "cableStayedCount", notes = "斜拉桥数量")
    private Integer cableStayedCount = 0;
    /**
     * 拱桥数量
     */
    @ApiModelProperty(name = "archCount", notes = "拱桥数量")
    private Integer archCount = 0;
    /**
     * 梁桥数量
     */
    @ApiModelProperty(name = "girderCount", notes = "梁桥数量")
    private Integer girderCount = 0;
}
