/*
 * Maps one request to start construction under a contract to a row of biz_project_begin_apply_for
 * through MyBatis-Plus and exposes it to Swagger and Jackson. The row carries the project, road
 * segment and contract by id with copied names, the construction unit, the application date, the
 * planned start and end dates and the readiness description. It then holds the review:
 * confirmStatus, the opinion, the reviewer id and the review time. Lombok @Data generates
 * accessors, and equality ignores BizModel's fields because of callSuper = false.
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
import java.time.LocalDateTime;

/**
 * <p>
 * 项目开工申请
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_begin_apply_for")
@ApiModel(value = "BizProjectBeginApplyFor对象", description = "项目开工申请")
public class BizProjectBeginApplyFor extends BizModel<BizProjectBeginApplyFor> {

    /**
     * Fixes the serialization version at 1, and MyBatis-Plus fills the id on insert when it is
     * unset (IdType.ASSIGN_ID). applyDate, planBeginDate and planEndDate travel in JSON as
     * hyphenated year-month-day, while confirmTime also carries hours, minutes and seconds.
     * Nothing here keeps planEndDate on or after planBeginDate. Nor does anything tie
     * confirmUserId and confirmTime to a non-zero confirmStatus, so a pending row can hold
     * reviewer data and a reviewed row can lack it. The status column is CONFIRM_STATUS_, not the
     * CHANGE_CONFIRM_STATUS_ used by the change application.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 工程项目id
     */
    @TableField("PROJECT_ID_")
    @ApiModelProperty("工程项目id")
    private String projectId;

    /**
     * 工程项目名称
     */
    @TableField("PROJECT_NAME_")
    @ApiModelProperty("工程项目名称")
    private String projectName;

    /**
     * 路段id
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("路段id")
    private String roadSegmentId;

    /**
     * 路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * 项目合同id
     */
    @TableField("CONTRACT_ID_")
    @ApiModelProperty("项目合同id")
    private String contractId;

    /**
     * 合同名称
     */
    @TableField("CONTRACT_NAME_")
    @ApiModelProperty("合同名称")
    private String contractName;

    /**
     * 施工单位
     */
    @TableField("CONSTRUCT_UNIT_")
    @ApiModelProperty("施工单位")
    private String constructUnit;

    /**
     * 申请日期
     */
    @TableField("APPLY_DATE_")
    @ApiModelProperty("申请日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate applyDate;

    /**
     * 计划开工日期
     */
    @TableField("PLAN_BEGIN_DATE_")
    @ApiModelProperty("计划开工日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate planBeginDate;

    /**
     * 计划完工日期
     */
    @TableField("PLAN_END_DATE_")
    @ApiModelProperty("计划完工日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate planEndDate;

    /**
     * 开工准备情况
     */
    @TableField("APPLY_CONTENT_")
    @ApiModelProperty("开工准备情况")
    private String applyContent;

    /**
     * 申请人id
     */
    @TableField("APPLY_USER_ID_")
    @ApiModelProperty("申请人id")
    private String applyUserId;

    /**
     * 申请人
     */
    @TableField("APPLY_USER_NAME_")
    @ApiModelProperty("申请人")
    private String applyUserName;

    /**
     * 审核状态，0-待审核、1-通过、2-不通过
     */
    @TableField("CONFIRM_STATUS_")
    @ApiModelProperty("审核状态，0-待审核、1-通过、2-不通过")
    private Integer confirmStatus;

    /**
     * 审核意见
     */
    @TableField("CONFIRM_DESCRIPTION_")
    @ApiModelProperty("审核意见")
    private String confirmDescription;

    /**
     * 审核人id
     */
    @TableField("CONFIRM_USER_ID_")
    @ApiModelProperty("审核人id")
    private String confirmUserId;

    /**
     * 审核时间
     */
    @TableField("CONFIRM_TIME_")
    @ApiModelProperty("审核时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime confirmTime;

    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty("备注")
    private String remarks;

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
}
