/*
 * Carries a bridge record plus periodic-inspection data: two dates read from CHECK_DATE_ and
 * CHECK_NEW_DAY_, and unmapped (exist = false) fields for rating, warning time, day counts, last
 * major repair date and the due-soon flag, which MyBatis-Plus skips, so they hold values only if
 * other code sets them.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.Date;

/**
 * @Description: 桥梁检查 VO对象
 */
@Data
@ApiModel("桥梁检查 VO对象")
public class BridgeRegularVo extends BridgeInformation {

    @ApiModelProperty("检查日期")
    @TableField(value = "CHECK_DATE_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkDate;

    @ApiModelProperty("下次检查日期")
    @TableField(value = "CHECK_NEW_DAY_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkNewDay;

    @ApiModelProperty("总体状况评定等级值")
    @TableField(exist = false)
    private String overallRatingValue;

    @ApiModelProperty("桥梁定期预警时间")
    @TableField(exist = false)
    private String value;

    @ApiModelProperty("下次检查距离天数")
    @TableField(exist = false)
    private Integer checkDays;

    @ApiModelProperty("上一次检查距离天数")
    @TableField(exist = false)
    private Integer alreadyCheckDays;

    /**
     * A LocalDate holds no time of day, so the GMT+8 zone in its format cannot move it to another
     * day.
     */
    @ApiModelProperty("上次大中修日期")
    @TableField(exist = false)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate lastRepairDate;

    @ApiModelProperty("是否临期 0:未临期 1:临期")
    @TableField(exist = false)
    private Integer temporary;
}
