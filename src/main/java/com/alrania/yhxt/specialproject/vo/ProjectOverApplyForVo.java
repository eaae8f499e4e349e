/*
 * Pairs one project completion application record with its list of engineering attachments, so
 * both can be passed around as a single object; Lombok generates the accessors, equals, hashCode
 * and toString.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.ProjectOverApplyFor;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "ProjectOverApplyFor vo对象", description = "项目交工申请表 VO")
@Data
public class ProjectOverApplyForVo {

    @ApiModelProperty(value = "项目交工申请表")
    private ProjectOverApplyFor projectOverApplyFor ;

    @ApiModelProperty(value = "工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList ;

}
