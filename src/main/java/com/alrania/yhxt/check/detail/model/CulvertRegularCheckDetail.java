/*
 * Maps one defect line of a culvert periodic check to biz_culvert_regular_check_detail;
 * CULVERT_REGULAR_CHECK_ID_ links it to its parent check. Five fields carry @Excel and so form the
 * EasyPOI sheet columns: part name, defect type, defect location and range, rating scale and
 * treatment advice. SCALE_ is stored as a string rather than a number. The id and the parent id
 * stay out of the sheet. The class extends BaseModel, and equality ignores inherited fields.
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
 * 涵洞定期检查明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_culvert_regular_check_detail")
@ApiModel(value = "CulvertRegularCheckDetail对象", description = "涵洞定期检查明细")
public class CulvertRegularCheckDetail extends BaseModel<CulvertRegularCheckDetail> {

    /**
     * Fixed serialization id, so serialized detail lines stay readable while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 涵洞定期检查ID
     */
    @TableField("CULVERT_REGULAR_CHECK_ID_")
    @ApiModelProperty("涵洞定期检查ID")
    private String culvertRegularCheckId;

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
     * 评定标度
     */
    @TableField("SCALE_")
    @ApiModelProperty("评定标度")
    @Excel(name = "评定标度")
    private String scale;

    /**
     * 处治建议
     */
    @TableField("TREATMENT_")
    @ApiModelProperty("处治建议")
    @Excel(name = "处治建议")
    private String treatment;

}
