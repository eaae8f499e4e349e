/*
 * Maps one row of biz_curing_assessment_detailed: the score that one assessment item received
 * within one assessment. The row links to both through curingAssessmentId and itemId, and the item
 * name is kept in its own column next to its id. Scores are BigDecimal, so they keep their decimal
 * scale exactly. Lombok's equals and hashCode skip BizModel's fields, and MyBatis-Plus assigns the
 * id on insert when it is null.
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
 * 养护考核明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_curing_assessment_detailed")
@ApiModel(value = "CuringAssessmentDetailed对象", description = "养护考核明细")
public class CuringAssessmentDetailed extends BizModel<CuringAssessmentDetailed> {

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
     * 养护考核ID
     */
    @TableField("CURING_ASSESSMENT_ID_")
    @ApiModelProperty("养护考核ID")
    private String curingAssessmentId;

    /**
     * 考核项目ID
     */
    @TableField("ITEM_ID_")
    @ApiModelProperty("考核项目ID")
    private String itemId;

    /**
     * 考核项目名称
     */
    @TableField("ITEM_NAME_")
    @ApiModelProperty("考核项目名称")
    private String itemName;

    /**
     * 得分
     */
    @TableField("SCORE_")
    @ApiModelProperty("得分")
    private BigDecimal score;

    /**
     * 备注
     */
    @TableField("REMARK_")
    @ApiModelProperty("备注")
    private String remark;

}
