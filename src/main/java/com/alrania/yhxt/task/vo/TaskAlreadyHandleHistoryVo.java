/*
 * Carries one already-handled result: a history row with the inspection VO it relates to.
 */
package com.alrania.yhxt.task.vo;

import com.alrania.yhxt.specialcheck.vo.SiteInspectionVo;
import com.alrania.yhxt.task.model.TaskAlreadyHandleHistory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "已办 vo对象", description = "待办vo")
@Data
public class TaskAlreadyHandleHistoryVo {

    @ApiModelProperty(value = "历史实体")
    private TaskAlreadyHandleHistory taskAlreadyHandleHistory;

    /**
     * Holds the inspection as a VO, whereas TaskWaitHandleVo holds the plain SiteInspection model.
     */
    @ApiModelProperty(value = "巡检实体Vo")
    private SiteInspectionVo siteInspectionVo;

}
