/*
 * Bundles one project acceptance record with its engineering attachment list so both travel in a
 * single request or response body. Lombok @Data generates the accessors, and Swagger annotations
 * describe the fields in API docs.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.ProjectAcceptance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * ProjectAcceptanceVo
 * 对象
 * </p>
 *
 */
@ApiModel(value = "ProjectAcceptance vo对象", description = "项目验收信息表 VO")
@Data
public class ProjectAcceptanceVo {

    /**
     * The acceptance record itself. No code here ties it to the attachments.
     */
    @ApiModelProperty("项目验收信息表")
    private ProjectAcceptance projectAcceptance;

    /**
     * The Lombok setter stores the list as given, with no checks, so it may be null or empty.
     */
    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;

}
