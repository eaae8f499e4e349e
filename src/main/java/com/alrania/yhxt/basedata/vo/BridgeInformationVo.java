/*
 * Pairs one bridge record with its road-section object so both travel together in a single body.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.model.Road;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("BridgeInformation VO对象")
public class BridgeInformationVo {

    @ApiModelProperty("桥梁信息")
    private BridgeInformation bridgeInformation;

    @ApiModelProperty("路段对象")
    private Road road;
}
