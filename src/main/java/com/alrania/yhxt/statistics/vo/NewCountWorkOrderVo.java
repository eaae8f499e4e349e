/*
 * Holds the total for one workflow node together with its breakdown by road segment; number is a
 * primitive that starts at 0, and roadCounts starts as an empty list.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 每种工单(流程节点)的数量,按路段细分
 */
@Data
@ApiModel(value = "NewCountWorkOrderVo 对象", description = "每种工单数量")
public class NewCountWorkOrderVo {

    @ApiModelProperty("节点(工单状态)key")
    private String taskKey;

    @ApiModelProperty("节点(工单状态)名称")
    private String taskName;

    @ApiModelProperty("工单总数")
    private long number;

    @ApiModelProperty("各路段工单数量")
    private List<NewWorkCountVo> roadCounts = new ArrayList<>();
}
