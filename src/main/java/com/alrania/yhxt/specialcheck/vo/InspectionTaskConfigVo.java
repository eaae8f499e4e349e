/*
 * Extends the inspection task config model with two display names, one for the inspector and one
 * for the recorder, that are not mapped to any table column.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.yhxt.specialcheck.model.InspectionTaskConfig;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 巡检模板 vo对象
 * </p>
 *
 */
@ApiModel(value = "巡检模板 vo对象", description = "巡检模板 vo对象")
@Data
@EqualsAndHashCode(callSuper = false)
public class InspectionTaskConfigVo extends InspectionTaskConfig {

    @ApiModelProperty(value = "巡检人姓名")
    @TableField(exist = false)
    private String rummagerName;


    @ApiModelProperty(value = "记录人姓名")
    @TableField(exist = false)
    private String recorderName;


}
