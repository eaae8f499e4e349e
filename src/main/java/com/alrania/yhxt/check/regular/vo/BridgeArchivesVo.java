/*
 * Gathers a bridge's records into a single response object: routine checks, periodic checks,
 * diseases and work orders, each as its own list. Lombok @Data supplies the accessors and
 * list-based equals and hashCode.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.check.regular.model.BridgeOftenCheck;
import com.alrania.yhxt.check.regular.model.BridgeRegularCheck;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.disease.model.Disease;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 桥梁档案
 */
@Data
@ApiModel(value = "BridgeArchivesVo对象", description = "桥梁档案")
public class BridgeArchivesVo {

    /**
     * Each routine-check entity keeps its check details as a JSON string, not as separate rows.
     */
    @ApiModelProperty(value = "桥梁经常检查")
    private List<BridgeOftenCheck> bridgeOftenChecks;

    @ApiModelProperty(value = "桥梁定期检查")
    private List<BridgeRegularCheck> bridgeRegularChecks;

    @ApiModelProperty(value = "病害")
    private List<Disease> disease;

    @ApiModelProperty(value = "养护记录")
    private List<WorkOrderInformation> workOrderInformation;
}
