/*
 * Pairs one routine-check header with its detail rows and attachments, so that they can be passed
 * in or out together as one object.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.BridgeOftenCheckDetail;
import com.alrania.yhxt.check.regular.model.BridgeOftenCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * BizBridgeOftenCheckvo对象
 * 
 */
@Data
@ApiModel(value = "BizBridgeOftenCheck vo对象",description = "桥梁经常检查和明细vo")
public class BridgeOftenCheckVo {

    @ApiModelProperty(value="桥梁经常检查实体")
    private BridgeOftenCheck bridgeOftenCheck;

    /**
     * These detail rows are separate entities, apart from the checkDetailJson string on the
     * header.
     */
    @ApiModelProperty(value="桥梁经常检查明细实体")
    private List<BridgeOftenCheckDetail> bridgeDetailList;

    @ApiModelProperty(value="附件")
    private List<Accessory> accessories;

}
