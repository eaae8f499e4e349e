/*
 * Carries a culvert's own record plus its routine-check fields for API responses. The check date,
 * next-check date and overall evaluation map to table columns. The warning and day-count fields
 * are left out of MyBatis-Plus generated SQL and must be filled by other code.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * ClassName: CulvertCheckVo
 * Description: 涵洞经常检查
 *
 */
@Data
public class CulvertCheckVo extends BizCulvertInformation {

    /**
     * Jackson writes this date as yyyy-MM-dd in GMT+8, so the time of day is dropped on output and
     * a date-only string is expected on input.
     */
    @ApiModelProperty(value = "检查日期")
    @TableField(value = "CHECK_DATE_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkDate;

    @ApiModelProperty(value = "下次检查日期")
    @TableField(value = "CHECK_NEW_DAY_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkNewDay;

    @ApiModelProperty(value = "总体评价")
    @TableField(value = "EVALUATE_")
    private String evaluate;

    @ApiModelProperty(value = "总体评价值")
    @TableField(value = "EVALUATE_VALUE_")
    private String evaluateValue;

    /**
     * Because of exist = false, this field and the three below stay null unless code sets them
     * before the object is returned.
     */
    @ApiModelProperty(value = "涵洞经常预警时间")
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
