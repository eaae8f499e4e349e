/*
 * Pairs one bridge special check record with its attachment list in a single Lombok @Data object,
 * so both are sent or received together through the API that the Swagger annotations describe.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.specialcheck.model.BizBridgeSpecialCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 桥梁专项检查 VO
 */
@ApiModel(value = "BizBridgeSpecialCheck vo对象", description = "桥梁专项检查、附件")
@Data
public class BizBridgeSpecialCheckVo {

    @ApiModelProperty(value = "桥梁专项检查实体")
    private BizBridgeSpecialCheck bizBridgeSpecialCheck;
    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;

}
