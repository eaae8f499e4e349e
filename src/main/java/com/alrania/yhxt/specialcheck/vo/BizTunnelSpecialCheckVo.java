/*
 * Pairs one tunnel special check record with its attachment list in a single Lombok @Data object
 * for API exchange, in the same shape as the bridge check VO.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.specialcheck.model.BizTunnelSpecialCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 隧道专项检查 vo
 */
@ApiModel(value = "BizTunnelSpecialCheckVo vo对象", description = "隧道专项检查、附件")
@Data
public class BizTunnelSpecialCheckVo {

    @ApiModelProperty(value = "隧道专项检查实体")
    private BizTunnelSpecialCheck bizTunnelSpecialCheck;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;

}
