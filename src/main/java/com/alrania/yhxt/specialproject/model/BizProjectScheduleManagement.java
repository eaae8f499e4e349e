/*
 * Tracks one scheduled piece of work on a project as a MyBatis-Plus entity on table
 * biz_project_schedule_management, keyed by an ASSIGN_ID value. It pairs planned begin and end
 * dates with actual ones, all LocalDate exchanged as yyyy-MM-dd strings. Nothing here checks that
 * an end date follows its begin date or that the actual dates are set once work starts. progress
 * is a String, so a value like 60% is kept as text and must be parsed before any numeric
 * comparison. lagReason holds the explanation for a delay.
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
 * 工程进度管理
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_schedule_management")
@ApiModel(value = "BizProjectScheduleManagement对象", description = "工程进度管理")
public class BizProjectScheduleManagement extends BizModel<BizProjectScheduleManagement> {

    /**
     * Fixed serialization version, not mapped to any column. A null actualEndDate is the only sign
     * in this class that the work is unfinished, since no status flag is kept besides validFlag,
     * whose 1 and 0 codes are documented only in its annotation text.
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
     * 进度内容
     */
    @TableField("SCHEDULE_CONTENT_")
    @ApiModelProperty("进度内容")
    private String scheduleContent;

    /**
     * 计划开始日期
     */
    @TableField("PLAN_BEGIN_DATE_")
    @ApiModelProperty("计划开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate planBeginDate;

    /**
     * 计划完成日期
     */
    @TableField("PLAN_END_DATE_")
    @ApiModelProperty("计划完成日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate planEndDate;

    /**
     * 实际开始日期
     */
    @TableField("ACTUAL_BEGIN_DATE_")
    @ApiModelProperty("实际开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate actualBeginDate;

    /**
     * 实际完成日期
     */
    @TableField("ACTUAL_END_DATE_")
    @ApiModelProperty("实际完成日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate actualEndDate;

    /**
     * 完成进度
     */
    @TableField("PROGRESS_")
    @ApiModelProperty("完成进度")
    private String progress;

    /**
     * 滞后原因
     */
    @TableField("LAG_REASON_")
    @ApiModelProperty("滞后原因")
    private String lagReason;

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
