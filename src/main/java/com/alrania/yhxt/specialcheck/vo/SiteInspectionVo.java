/*
 * Extends the site inspection model with inspector and recorder names and a timeout flag. Separate
 * Lombok annotations replace @Data but still give accessors, toString, and equality based only on
 * the three added fields.
 */
package com.alrania.yhxt.specialcheck.vo;

import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 巡检 vo对象
 * </p>
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class SiteInspectionVo extends SiteInspection {
    /**
     * 巡检人
     */
    @ApiModelProperty("巡检人姓名")
    @TableField(exist = false)
    private String rummagerName;

    /**
     * 记录人
     */
    @ApiModelProperty("记录人姓名")
    @TableField(exist = false)
    private String recorderName;

    @ApiModelProperty("是否超时 0否 1是")
    private Integer isTimeout;


}
