/*
 * Carries a culvert's own record plus its periodic-check fields for API responses. Only the check
 * and next-check dates map to table columns. The evaluation, warning and day-count fields are left
 * out of MyBatis-Plus generated SQL, so they must be filled by other code.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * ClassName: CulvertRegularVo
 *
 */
@Data
@ApiModel("涵洞定期检查 VO对象")
public class CulvertRegularVo extends BizCulvertInformation {

    /**
     * Serialized as yyyy-MM-dd in GMT+8, so the time of day is dropped.
     */
    @ApiModelProperty(value = "检查日期")
    @TableField(value = "CHECK_DATE_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkDate;

    @ApiModelProperty(value = "下次检查日期")
    @TableField(value = "CHECK_NEW_DAY_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkNewDay;

    /**
     * Unlike in the routine-check VO, both evaluation fields here are excluded from the mapped
     * table.
     */
    @ApiModelProperty(value = "总体评价值")
    @TableField(exist = false)
    private String evaluateValue;

    @ApiModelProperty(value = "总体评价")
    @TableField(exist = false)
    private String evaluate;

    @ApiModelProperty(value = "涵洞定期预警时间")
    @TableField(exist = false)
    private String value;

    @ApiModelProperty(value = "距检查天数")
    @TableField(exist = false)
    private Integer checkDays;

    @ApiModelProperty(value = "距上次检查天数")
    @TableField(exist = false)
    private Integer alreadyCheckDays;

    /**
     * Only 0 (not near due) and 1 (near due) are described.
     */
    @ApiModelProperty(value = "是否临期 0:未临期 1:临期")
    @TableField(exist = false)
    private Integer temporary;

}
