/*
 * Records one rectification round for a quality inspection sheet as a MyBatis-Plus entity on table
 * biz_project_manage_quality_change, linked to the sheet by testId and ordered among rounds by
 * reformSeq. It holds two stages side by side: the construction side's work (reformDate,
 * reformFlag, reformDescription, reformUseId, reformDepart) and the later recheck (confirmDate,
 * confirmResult, confirmDescription, confirmUserId). Per the field text, confirmUserId should be
 * the sheet's inspector, though nothing here enforces it. projectId, projectName and reformCount
 * repeat columns of the sheet. Field order does not affect mapping, since every column is named
 * explicitly.
 */
package com.alrania.yhxt.specialproject.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * <p>
 * 工程质量管理质检单整改
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_manage_quality_change")
@ApiModel(value = "BizProjectManageQualityChange对象", description = "工程质量管理质检单整改")
public class BizProjectManageQualityChange extends BizModel<BizProjectManageQualityChange> {

    /**
     * Constant serialization version. A new round starts with confirmResult null, not the 0
     * pending code described for it, and the two LocalDate fields are exchanged in JSON as
     * yyyy-MM-dd strings. Because equals ignores inherited BizModel fields, two rounds with
     * identical declared values, including the same id, compare equal whatever their inherited
     * state.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 质检单整改表id
     */
    @TableField("REFORM_ID_")
    @ApiModelProperty("质检单整改表id")
    private String reformId;

    /**
     * 质检单表id
     */
    @TableField("TEST_ID_")
    @ApiModelProperty("质检单表id")
    private String testId;

    /**
     * 整改序号
     */
    @TableField("REFORM_SEQ_")
    @ApiModelProperty("整改序号")
    private Integer reformSeq;

    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty("备注")
    private String remarks;

    /**
     * 整改时间
     */
    @TableField("REFORM_DATE_")
    @ApiModelProperty("整改时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate reformDate;

    /**
     * 整改结果（1-已整改、0-未整改)
     */
    @TableField("REFORM_FLAG_")
    @ApiModelProperty("整改结果（1-已整改、0-未整改)")
    private Integer reformFlag;

    /**
     * 整改结果描述
     */
    @TableField("REFORM_DESCRIPTION_")
    @ApiModelProperty("整改结果描述")
    private String reformDescription;

    /**
     * 整改施工方人员
     */
    @TableField("REFORM_USE_ID_")
    @ApiModelProperty("整改施工方人员")
    private String reformUseId;

    /**
     * 整改施工方
     */
    @TableField("REFORM_DEPART_")
    @ApiModelProperty("整改施工方")
    private String reformDepart;

    /**
     * 复查时间
     */
    @TableField("CONFIRM_DATE_")
    @ApiModelProperty("复查时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate confirmDate;

    /**
     * 复查结果（0-待复查、1-通过、2-不通过)
     */
    @TableField("CONFIRM_RESULT_")
    @ApiModelProperty("复查结果（0-待复查、1-通过、2-不通过)")
    private Integer confirmResult;

    /**
     * 复查结果描述
     */
    @TableField("CONFIRM_DESCRIPTION_")
    @ApiModelProperty("复查结果描述")
    private String confirmDescription;

    /**
     * 复查人（质检单表的testUser）
     */
    @TableField("CONFIRM_USER_ID_")
    @ApiModelProperty("复查人（质检单表的testUser）")
    private String confirmUserId;

    /**
     * 1-有效（默认值）、0-无效
     */
    @TableField("VALID_FLAG_")
    @ApiModelProperty("1-有效（默认值）、0-无效")
    private Integer validFlag;

    /**
     * 公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("公司ID")
    private String companyId;

    /**
     * 公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("公司名称")
    private String companyName;

    /**
     * 工程表id
     */
    @TableField("PROJECT_ID_")
    @ApiModelProperty("工程表id")
    private String projectId;

    /**
     * 工程表name
     */
    @TableField("PROJECT_NAME_")
    @ApiModelProperty("工程表name")
    private String projectName;

    /**
     * 整改次数，默认值1
     */
    @TableField("REFORM_COUNT_")
    @ApiModelProperty("整改次数，默认值1")
    private Integer reformCount;
}
