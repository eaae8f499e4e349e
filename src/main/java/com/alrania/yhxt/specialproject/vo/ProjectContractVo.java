/*
 * Carries a project contract together with one application to change it, so a change request and
 * the contract it targets are submitted or returned as a single object.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizApplicationForChangeOfContract;
import com.alrania.yhxt.specialproject.model.BizProjectContract;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * ProjectContractVo
 * 对象
 * </p>
 *
 */
@Data
@ApiModel(value = "ProjectContract vo对象", description = "合同变更 VO")
public class ProjectContractVo {

    @ApiModelProperty("项目合同")
    private BizProjectContract bizProjectContract;

    /**
     * A single change application, not a list, so each instance holds at most one change.
     */
    @ApiModelProperty("项目合同变更申请")
    private BizApplicationForChangeOfContract bizApplicationForChangeOfContract;

}
