/*
 * Carries one side slope record plus its routine check dates and check-result fields. Every slope
 * column is inherited from SideSlopeInformation, and only the two dates map to table columns.
 * Lombok's @Data generates the accessors; by default its equals and hashCode compare only the
 * fields declared here.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel("边坡检查 VO对象")
@Data
public class SideSlopCheckVo extends SideSlopeInformation {

    /**
     * Jackson writes this as a day-only string in GMT+8, so any time part is dropped, and input in
     * that pattern parses to midnight GMT+8.
     */
    @ApiModelProperty("检查日期")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @TableField("CHECK_DATE_")
    private Date  checkDate;

    @ApiModelProperty("下次检查日期")
    @TableField("CHECK_NEW_DAY_")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date checkNewDay;

    /**
     * exist = false keeps this and each later field out of MyBatis-Plus column mapping, so they
     * stay null unless code or a query result mapping sets them.
     */
    @ApiModelProperty("总体评价")
    @TableField(exist = false)
    private String evaluate;

    @ApiModelProperty("总体评价值")
    @TableField(exist = false)
    private String evaluateValue;

    @ApiModelProperty("涵洞经常预警时间")
    @TableField(exist = false)
    private  String  value;

    @ApiModelProperty("距检查天数")
    @TableField(exist = false)
    private  Integer checkDays;

    @ApiModelProperty("距检查天数")
    @TableField(exist = false)
    private  Integer alreadyCheckDays;

    @ApiModelProperty("是否临期 0:未临期 1:临期")
    @TableField(exist = false)
    private  Integer temporary;

    @ApiModelProperty("检查人")
    @TableField(exist = false)
    private  String  rummager;

    @ApiModelProperty("记录人")
    @TableField(exist = false)
    private  String   noteTaker;
}
