/*
 * Pairs a tunnel record with its road record in one response object; it has no logic, and both
 * fields are null until set.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.basedata.model.TunnelInformation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("BizTunnelInformation VO对象")
public class TunnelInformationVo {

    @ApiModelProperty(value = "桥梁对象")
    private TunnelInformation tunnelInformation;

    @ApiModelProperty(value = "路段对象")
    private Road road;

}
