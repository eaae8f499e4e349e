/*
 * Carries a tunnel record plus its periodic check dates, score and due-date fields for one
 * response row; only the two dates map to table columns, and the rest are marked as having no
 * column.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * Lombok's generated equals and hashCode use only the fields declared here, leaving out the
 * inherited TunnelInformation fields.
 */
@Data
@ApiModel("隧道定期检查 VO对象")
public class TunnelRegularVo extends TunnelInformation {

    /**
     * JSON output shows only the day, in GMT+8, so any time of day is not written out.
     */
    @ApiModelProperty(value = "检查日期")
    @TableField(value = "CHECK_DATE_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkDate;

    @ApiModelProperty(value = "下次检查日期")
    @TableField(value = "CHECK_NEW_DAY_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkNewDay;

    @ApiModelProperty(value = "结构技术状况评分")
    @TableField(exist = false)
    private String  skillScore;

    @ApiModelProperty(value = "结构技术状况评分值")
    @TableField(exist = false)
    private String  skillScoreValue;

    @ApiModelProperty(value = "桥梁定期预警时间")
    @TableField(exist = false)
    private String  value;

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
