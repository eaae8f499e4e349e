/*
 * Holds disease counts by handling state: unhandled, in progress, handled, and under observation.
 * It is a Lombok @Data bean whose fields Swagger documents.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * DiseaseHandlingSituation Vo对象
 */
@ApiModel(value = "DiseaseHandlingSituation Vo对象", description = "病害处理情况")
@Data
public class DiseaseHandlingSituationVo {

    @ApiModelProperty("未处理")
    private Integer handlingSituationNo;

    @ApiModelProperty("处理中")
    private Integer handlingSituationRun;

    @ApiModelProperty("已处理")
    private Integer handlingSituationYes;


    /**
     * Observation records have their own count beside the three handling states.
     */
    @ApiModelProperty("观察记录")
    private Integer handlingSituationObserve;

}
