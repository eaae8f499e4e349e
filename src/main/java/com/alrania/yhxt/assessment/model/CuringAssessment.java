/*
 * Maps one row of biz_curing_assessment to a MyBatis-Plus entity holding the assessment name, the
 * road segment and company it belongs to, a total score and a remark. The segment and the company
 * are each held twice, as an id and as a name in its own column, so a name read here is the value
 * saved with the row. Lombok generates the accessors, and equals and hashCode compare only the
 * fields declared here, not BizModel's. With ASSIGN_ID, MyBatis-Plus generates the id on insert
 * when it is left null.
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
 * 养护考核
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_curing_assessment")
@ApiModel(value = "CuringAssessment对象", description = "养护考核")
public class CuringAssessment extends BizModel<CuringAssessment> {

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
     * 考核名称
     */
    @TableField("NAME_")
    @ApiModelProperty("考核名称")
    private String name;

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
     * 考核总分
     */
    @TableField("TOTAL_SCORE_")
    @ApiModelProperty("考核总分")
    private BigDecimal totalScore;

    /**
     * 备注
     */
    @TableField("REMARK_")
    @ApiModelProperty("备注")
    private String remark;

}
