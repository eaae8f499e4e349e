/*
 * Carries one road segment's disease count for a single type code; Lombok generates the accessors
 * and Swagger describes each field.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CountDisease 对象",description = "病害数量")
public class CountTypeDisease {

    @ApiModelProperty("路段ID")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    @ApiModelProperty("类型编码")
    private String subjectCode;

    @ApiModelProperty("类型值")
    private String subjectName;

    /**
     * Starts as the string "0", so a count that is never set reads as zero, not null.
     */
    @ApiModelProperty("病害类型数量")
    private String countTypeDis = "0";

}
