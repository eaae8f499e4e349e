/*
 * Groups a weekly or monthly project report with the engineering attachments that belong to it;
 * Lombok's @Data supplies accessors, equals, hashCode and toString over both fields.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectWeeklyMonthlyReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 项目周报月报及其附件
 * </p>
 *
 */
@Data
@ApiModel(value = "BizProjectWeeklyMonthlyReport Vo对象", description = "项目周报月报")
public class BizProjectWeeklyMonthlyReportVo {

    @ApiModelProperty("项目周报月报对象")
    private BizProjectWeeklyMonthlyReport bizProjectWeeklyMonthlyReport;

    /**
     * Compared element by element in the generated equals.
     */
    @ApiModelProperty("工程附件")
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;

}
