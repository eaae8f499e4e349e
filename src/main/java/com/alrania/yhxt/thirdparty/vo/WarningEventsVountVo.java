/*
 * Holds six warning-event counts, a handled and an unhandled total for each of blue, yellow and
 * red, with getters and setters generated by Lombok.
 */
package com.alrania.yhxt.thirdparty.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class WarningEventsVountVo {
    /**
     * Every count starts at 0, so a colour with no events reports zero rather than null.
     */
    @ApiModelProperty(name = "blueHandleCount", notes = "蓝色已处置")
    private Integer blueHandleCount = 0;

    @ApiModelProperty(name = "blueDisposedCount", notes = "蓝色未处置")
    private Integer blueDisposedCount = 0;

    @ApiModelProperty(name = "yellowHandleCount", notes = "黄色已处置")
    private Integer yellowHandleCount = 0;

    @ApiModelProperty(name = "yellowDisposedCount", notes = "黄色未处置")
    private Integer yellowDisposedCount = 0;

    @ApiModelProperty(name = "redHandleCount", notes = "红色已处置")
    private Integer redHandleCount = 0;

    @ApiModelProperty(name = "redDisposedCount", notes = "红色未处置")
    private Integer redDisposedCount = 0;
}
