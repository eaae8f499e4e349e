/*
 * Pairs one periodic-check header with its detail rows and attachments in a single object, with
 * accessors generated by Lombok @Data.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.BridgeRegularCheckDetail;
import com.alrania.yhxt.check.regular.model.BridgeRegularCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 桥梁定期检查,明细,附件vo
 * 
 */
@Data
@ApiModel(value = "BridgeRegularCheckFjVo vo对象",description = "桥梁定期检查,明细,附件vo")
public class BridgeRegularCheckFjVo {

    @ApiModelProperty(value="桥梁定期检查实体")
    private BridgeRegularCheck bridgeRegularCheck;

    /**
     * Despite its name, this list holds detail rows (BridgeRegularCheckDetail). The header is the
     * single bridgeRegularCheck field above.
     */
    @ApiModelProperty(value="桥梁定期检查明细实体")
    private List<BridgeRegularCheckDetail> bridgeRegularChecks;

    @ApiModelProperty(value="附件")
    private List<Accessory> accessories;

}
