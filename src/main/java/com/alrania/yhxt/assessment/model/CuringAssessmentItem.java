/*
 * Maps one row of biz_curing_assessment_item, the definition of one assessment item, with a name,
 * a BigDecimal point value, an Integer status flag and a sort number sn. Because the flag is an
 * Integer, a null status can occur alongside 0 and 1. Lombok generates the accessors, equals and
 * hashCode ignore BizModel's fields, and MyBatis-Plus assigns a missing id on insert.
 */
package com.alrania.yhxt.assessment.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 养护考核项目
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_curing_assessment_item")
@ApiModel(value = "CuringAssessmentItem对象", description = "养护考核项目")
public class CuringAssessmentItem extends BizModel<CuringAssessmentItem> {

    /**
     * Fixed serial version; changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 考核项目名称
     */
    @TableField("NAME_")
    @ApiModelProperty("考核项目名称")
    private String name;

    /**
     * 分值
     */
    @TableField("SCORE_")
    @ApiModelProperty("分值")
    private BigDecimal score;

    /**
     * 状态，0：启用，1：禁用
     */
    @TableField("FLAG_")
    @ApiModelProperty("状态，0：启用，1：禁用")
    private Integer flag;

    /**
     * 排序号
     */
    @TableField("SN_")
    @ApiModelProperty("排序号")
    private Integer sn;

}
