/*
 * Combines a quality-inspection rectification record with the engineering attachments supporting
 * it, so the rectification and its files travel together. Lombok generates the accessors, and
 * Swagger annotations document the fields.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectManageQualityChange;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * ProjectManageQualityChangeVo
 * 对象
 * </p>
 *
 */
@Data
@ApiModel(value = "ProjectManageQualityChange vo对象", description = "工程质量管理质检单整改表 VO")
public class ProjectManageQualityChangeVo {

    /**
     * The rectification record being created, updated or shown.
     */
    @ApiModelProperty("工程质量管理质检单整改表")
    private BizProjectManageQualityChange bizProjectManageQualityChange;

    /**
     * Attachments are held as given. An empty or null list is accepted, since the class performs
     * no checks.
     */
    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;

}
