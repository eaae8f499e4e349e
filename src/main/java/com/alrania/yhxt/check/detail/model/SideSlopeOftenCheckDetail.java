/*
 * Maps one defect row of a side-slope routine check to table biz_side_slope_often_check_detail
 * through MyBatis-Plus, and its four @Excel fields to spreadsheet columns with those header names
 * for easypoi. The parent link has no @Excel mapping, so a row read from a sheet has no parent id
 * until code sets it. Lombok supplies the accessors, and equality compares only the fields
 * declared here, not inherited BaseModel state.
 */
package com.alrania.yhxt.check.detail.model;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 边坡经常检查明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_side_slope_often_check_detail")
@ApiModel(value = "SideSlopeOftenCheckDetail对象", description = "边坡经常检查明细")
public class SideSlopeOftenCheckDetail extends BaseModel<SideSlopeOftenCheckDetail> {

    /**
     * Constant version; changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 边坡经常检查ID
     */
    @TableField("SIDE_SLOPE_OFTEN_CHECK_ID_")
    @ApiModelProperty("边坡经常检查ID")
    private String sideSlopeOftenCheckId;

    /**
     * 部件名称
     */
    @TableField("PART_NAME_")
    @ApiModelProperty("部件名称")
    @Excel(name = "部件名称")
    private String partName;

    /**
     * 缺损类型
     */
    @TableField("DEFECT_TYPE_")
    @ApiModelProperty("缺损类型")
    @Excel(name = "缺损类型")
    private String defectType;

    /**
     * 缺损位置及范围
     */
    @TableField("DEFECT_RANGE_")
    @ApiModelProperty("缺损位置及范围")
    @Excel(name = "缺损位置及范围")
    private String defectRange;

    /**
     * 保养措施意见
     */
    @TableField("TREATMENT_")
    @ApiModelProperty("保养措施意见")
    @Excel(name = "保养措施意见")
    private String treatment;

}
