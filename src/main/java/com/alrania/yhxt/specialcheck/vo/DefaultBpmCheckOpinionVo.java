/*
 * Pairs a site inspection with a BPM check opinion so that both travel together in one API
 * payload.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.bpm.persistence.model.DefaultBpmCheckOpinion;
import com.alrania.yhxt.specialcheck.model.SiteInspection;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "流程 vo对象", description = "流程 vo对象")
@Data
public class DefaultBpmCheckOpinionVo {
    @ApiModelProperty(value = "巡检")
    private SiteInspection siteInspection;

    @ApiModelProperty(value = "bpm_check_opinion")
    private DefaultBpmCheckOpinion defaultBpmCheckOpinion;
}
