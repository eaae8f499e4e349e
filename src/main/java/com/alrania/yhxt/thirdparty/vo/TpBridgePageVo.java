package com.alrania.yhxt.thirdparty.vo;

import com.alrania.yhxt.thirdparty.model.BizTpBridge;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 第三方传输桥梁分页 vo对象
 */
@ApiModel(value = "TpBridgePage vo对象", description = "第三方传输桥梁分页")
@Data
@EqualsAndHashCode(callSuper = false)
public class TpBridgePageVo extends BizTpBridge {

}
