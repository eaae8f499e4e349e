/*
 * Maps one row of biz_engineering_drawing: a drawing's name, number and type, the road segment and
 * company it belongs to, and a remark. NUMBER_ and TYPE_ are plain String columns, and this class
 * enforces no uniqueness or fixed set of values for them. The road segment and the company are
 * each kept as an id column plus a name column. Lombok supplies the accessors, and its equals
 * ignores the fields inherited from BizModel.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BizModel;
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
 * 工程图纸
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_engineering_drawing")
@ApiModel(value = "BizEngineeringDrawing对象", description = "工程图纸")
public class BizEngineeringDrawing extends BizModel<BizEngineeringDrawing> {

    /**
     * This is the serialization version; it stays 1 unless changed by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 图纸名称
     */
    @TableField("NAME_")
    @ApiModelProperty("图纸名称")
    private String name;

    /**
     * 图纸编号
     */
    @TableField("NUMBER_")
    @ApiModelProperty("图纸编号")
    private String number;

    /**
     * 图纸类型
     */
    @TableField("TYPE_")
    @ApiModelProperty("图纸类型")
    private String type;

    /**
     * 所在路段id(关联路段表ID)
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("所在路段id(关联路段表ID)")
    private String roadSegmentId;

    /**
     * 所在路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("所在路段名称")
    private String roadSegmentName;

    /**
     * 所属公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("所属公司ID")
    private String companyId;

    /**
     * 所属公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("所属公司名称")
    private String companyName;

    /**
     * 备注
     */
    @TableField("REMARK_")
    @ApiModelProperty("备注")
    private String remark;

}
