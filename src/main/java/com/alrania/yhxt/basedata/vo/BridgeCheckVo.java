/*
 * Carries a bridge record extended with inspection data: the two dates map to CHECK_DATE_ and
 * CHECK_NEW_DAY_, while the other fields are marked exist = false, so MyBatis-Plus skips them in
 * table mapping and only code that sets them gives them values.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @Description: 桥梁检查 VO对象
 */
@Data
@ApiModel("桥梁检查 VO对象")
public class BridgeCheckVo extends BridgeInformation{

    /**
     * Written in GMT+8, so an instant late in the UTC day, such as 16:00 UTC, prints as the next
     * calendar date.
     */
    @ApiModelProperty("检查日期")
    @TableField(value = "CHECK_DATE_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkDate;

    @ApiModelProperty("下次检查日期")
    @TableField(value = "CHECK_NEW_DAY_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkNewDay;

    @ApiModelProperty("总体评价")
    @TableField(exist = false)
    private String evaluate;

    @ApiModelProperty("总体评价值")
    @TableField(exist = false)
    private String evaluateValue;

    @ApiModelProperty("桥梁经常预警时间")
    @TableField(exist = false)
    private String value;

    /**
     * Not a column, so it stays null until a caller computes and sets it.
     */
    @ApiModelProperty("下次检查距离天数")
    @TableField(exist = false)
    private Integer checkDays;

    @ApiModelProperty("上一次检查距离天数")
    @TableField(exist = false)
    private Integer alreadyCheckDays;

    @ApiModelProperty("是否临期 0:未临期 1:临期")
    @TableField(exist = false)
    private Integer temporary;
}
