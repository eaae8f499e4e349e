/*
 * Carries one to-do listing result, pairing an inspection with its task row; Lombok's @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.alrania.yhxt.task.vo;

import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.alrania.yhxt.task.model.TaskWaitHandle;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "待办 vo对象", description = "待办vo")
@Data
public class TaskWaitHandleVo {

    @ApiModelProperty(value = "巡检实体")
    private SiteInspection siteInspection;

    @ApiModelProperty(value = "待办实体")
    private TaskWaitHandle taskWaitHandle;
}
