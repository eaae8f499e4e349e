/*
 * Stores a weekly report, monthly report or meeting minutes for a project as a MyBatis-Plus entity
 * on table biz_project_weekly_monthly_report, with every field mapped to its named column.
 * reportType is a String holding one of those three kinds per its description, and no check here
 * limits it. reportBeginDate and reportEndDate bound the period covered, while reportDate is the
 * day the report was filed. All three are LocalDate values exchanged as yyyy-MM-dd strings, and
 * nothing here checks their order. The reporter is kept as both an id and a copied name.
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
 * 周报、月报/会议纪要
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_weekly_monthly_report")
@ApiModel(value = "BizProjectWeeklyMonthlyReport对象", description = "周报、月报/会议纪要")
public class BizProjectWeeklyMonthlyReport extends BizModel<BizProjectWeeklyMonthlyReport> {

    /**
     * Serialization version constant. Since Lombok equality uses the declared fields only, two
     * reports with identical content and the same id compare equal even if inherited BizModel
     * fields differ, and a long reportContent is included in toString output.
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
     * 类型（周报、月报、会议纪要）
     */
    @TableField("REPORT_TYPE_")
    @ApiModelProperty("类型（周报、月报、会议纪要）")
    private String reportType;

    /**
     * 标题
     */
    @TableField("REPORT_TITLE_")
    @ApiModelProperty("标题")
    private String reportTitle;

    /**
     * 报告期开始日期
     */
    @TableField("REPORT_BEGIN_DATE_")
    @ApiModelProperty("报告期开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate reportBeginDate;

    /**
     * 报告期结束日期
     */
    @TableField("REPORT_END_DATE_")
    @ApiModelProperty("报告期结束日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate reportEndDate;

    /**
     * 填报日期
     */
    @TableField("REPORT_DATE_")
    @ApiModelProperty("填报日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate reportDate;

    /**
     * 内容
     */
    @TableField("REPORT_CONTENT_")
    @ApiModelProperty("内容")
    private String reportContent;

    /**
     * 填报人id
     */
    @TableField("REPORT_USER_ID_")
    @ApiModelProperty("填报人id")
    private String reportUserId;

    /**
     * 填报人
     */
    @TableField("REPORT_USER_NAME_")
    @ApiModelProperty("填报人")
    private String reportUserName;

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
