/*
 * Pairs one emergency-material store record with a list of material items, so both can travel
 * together as a single object.
 */
package com.alrania.yhxt.contract.vo;

import com.alrania.yhxt.basedata.model.BizEmergeMaterialManagement;
import com.alrania.yhxt.basedata.model.BizMaterialsManagement;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <pre>
 * 描述：BizEmergeMaterialManagement vo对象
 * </pre>
 */
@Data
public class BizEmergeMaterialManagementGoodsVo {

    @ApiModelProperty(value = "应急物资库实体")
    private BizEmergeMaterialManagement bizEmergeMaterialManagement;

    @ApiModelProperty(value = "应急物资库物品实体")
    private List<BizMaterialsManagement> detailList;

}
