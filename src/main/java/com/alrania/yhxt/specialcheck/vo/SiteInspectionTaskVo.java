/*
 * Pairs a BPM task with a site inspection, giving one object that holds both the workflow task and
 * the inspection data.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.bpm.persistence.model.DefaultBpmTask;
import com.alrania.yhxt.specialcheck.model.SiteInspection;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 流程task vo对象
 * </p>
 *
 */
@ApiModel(value = "流程task vo对象", description = "流程 vo对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class SiteInspectionTaskVo {


    /**
     * Lombok generates the accessors, and equals and hashCode use only these two fields because
     * callSuper is false.
     */
    @ApiModelProperty(value = "bpm_task")
    private DefaultBpmTask defaultBpmTask;

    @ApiModelProperty(value = "巡检")
    private SiteInspection siteInspection;
}
