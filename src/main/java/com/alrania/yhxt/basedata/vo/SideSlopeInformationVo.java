/*
 * Pairs one side slope record with one road section record so both travel together as a single
 * request or response body.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.basedata.model.SideSlopeInformation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("SideSlopeInformation VO对象")
@Data
public class SideSlopeInformationVo {
    @ApiModelProperty("边坡对象")
    private SideSlopeInformation sideSlopeInformation;

    @ApiModelProperty("路段对象")
    private Road road;
}
