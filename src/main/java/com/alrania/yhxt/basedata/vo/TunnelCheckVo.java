/*
 * Carries a tunnel record plus its latest check dates and computed due-date fields for one
 * response row; only the two dates map to table columns, and the other fields are marked as having
 * no column, so MyBatis-Plus leaves them out of SQL.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not the inherited
 * TunnelInformation fields.
 */
@Data
public class TunnelCheckVo extends TunnelInformation {
    /**
     * JSON output shows only the day, in GMT+8, so the time of day is not written out.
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
    @TableField(exist = false)
    private String  evaluate;

    @ApiModelProperty(value = "总体评价值")
    @TableField(exist = false)
    private String  evaluateValue;

    @ApiModelProperty(value = "涵洞经常预警时间")
    @TableField(exist = false)
    private String  value;

    /**
     * These are Integer wrappers, so they stay null when unset rather than defaulting to zero.
     */
    @ApiModelProperty(value = "下次检查距离天数")
    @TableField(exist = false)
    private Integer checkDays;

    @ApiModelProperty(value = "上一次检查距离天数")
    @TableField(exist = false)
    private Integer alreadyCheckDays;

    @ApiModelProperty(value = "是否临期 0:未临期 1:临期")
    @TableField(exist = false)
    private Integer temporary;
}
