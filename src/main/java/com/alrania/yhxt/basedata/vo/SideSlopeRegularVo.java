/*
 * Carries a side slope record with its periodic check dates, overall rating and due-date fields.
 * It has the same shape as SideSlopCheckVo, except that a rating pair replaces the evaluation pair
 * and there are no inspector fields. Only checkDate and checkNewDay map to the CHECK_DATE_ and
 * CHECK_NEW_DAY_ columns; the rest are non-column values that code or a query must fill.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel("边坡定期检查 VO对象")
@Data
public class SideSlopeRegularVo extends SideSlopeInformation {

    @ApiModelProperty("检查日期")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @TableField("CHECK_DATE_")
    private Date checkDate;

    /**
     * Uses the same day-only GMT+8 JSON format as checkDate, so both dates serialize and parse
     * alike.
     */
    @ApiModelProperty("下次检查日期")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @TableField("CHECK_NEW_DAY_")
    private Date checkNewDay;

    @ApiModelProperty("总体状况评定等级")
    @TableField(exist = false)
    private String overallRating;

    @ApiModelProperty("总体状况评定等级值")
    @TableField(exist = false)
    private String overallRatingValue;

    @ApiModelProperty("涵洞定期预警时间")
    @TableField(exist = false)
    private String value;

    @ApiModelProperty("距检查天数")
    @TableField(exist = false)
    private Integer checkDays;

    @ApiModelProperty("距上次检查天数")
    @TableField(exist = false)
    private Integer alreadyCheckDays;

    /**
     * Boxed, so it stays null when never set; readers must handle null before comparing it with 0
     * or 1.
     */
    @ApiModelProperty("是否临期 0:未临期 1:临期")
    @TableField(exist = false)
    private Integer temporary;
}
