/*
 * Carries one MQI check record together with its detail rows and its attachments, so a check and
 * everything under it move through the API as one object. Lombok @Data supplies the accessors and
 * the Swagger annotations document each part.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckData;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckDetail;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * MQI检查实体表 vo
 */
@ApiModel(value = "BizMqiCheckData vo对象", description = "MQI检查实体表、MQI检查明细实体表")
@Data
public class BizMqiCheckDataVo {

    @ApiModelProperty(value = "MQI检查实体")
    private BizMqiCheckData bizMqiCheckData;

    @ApiModelProperty(value = "MQI检查明细实体")
    private List<BizMqiCheckDetail> detailList;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessoryList;
}
