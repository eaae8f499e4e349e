/*
 * Maps one row of the biz_engineering_project table to a Java object through MyBatis-Plus
 * annotations. Each persisted field is bound by name to a column, Swagger annotations describe the
 * fields for generated API docs, and Lombok's @Data generates accessors, equals, hashCode and
 * toString. A row records a project's identity and parent link, its road segment and managing
 * unit, the units taking part, and progress and status for checking, design, tendering, contract,
 * construction, delivery and settlement, plus budget and company links. One field has no column
 * and is only carried in memory.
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

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * <p>
 * 工程项目表
 * </p>
 */
@ApiModel(value = "BizEngineeringProject对象", description = "工程项目表")
@TableName("biz_engineering_project")
@Data
public class BizEngineeringProject extends BizModel<BizEngineeringProject> {

    /**
     * Fixing the version keeps serialized instances readable after recompiles until the value is
     * changed on purpose.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID makes MyBatis-Plus generate the key on insert when id is null, so callers need not
     * set it; a value already set is kept.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_",type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("项目id")
    @TableField("PROJECT_ID_")
    private String projectId;

    /**
     * Points at another project's id, which lets projects form a parent-child hierarchy; the shown
     * code does not check that the parent exists.
     */
    @ApiModelProperty("父项目id")
    @TableField("PARENT_PROJECT_ID_")
    private String parentProjectId;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    @ApiModelProperty("工程属性")
    @TableField("PROJECT_NATURE_")
    private String projectNature;

    @ApiModelProperty("路段id")
    @TableField("ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    @ApiModelProperty("所属路段名称")
    @TableField("ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    @ApiModelProperty("管理中心id")
    @TableField("MANAGE_UNIT_ID_")
    private String manageUnitId;

    @ApiModelProperty("名称")
    @TableField("PROJECT_NAME_")
    private String projectName;

    @ApiModelProperty("类型")
    @TableField("PROJECT_TYPE_")
    private String projectType;

    @ApiModelProperty("类型值")
    @TableField("PROJECT_TYPE_VALUE_")
    private String projectTypeValue;

    /**
     * BigDecimal keeps money amounts exact, avoiding the rounding error a double would add to sums
     * such as budget totals.
     */
    @ApiModelProperty("项目金额")
    @TableField("PROJECT_MONEY_")
    private BigDecimal projectMoney;

    /**
     * Stored as text rather than a number, so comparisons and sorting on it are string-based.
     */
    @ApiModelProperty("项目年份")
    @TableField("PROJECT_YEAR_")
    private String projectYear;

    @ApiModelProperty("项目总结")
    @TableField("PROJECT_SUMMARIZE_")
    private String projectSummarize;

    @ApiModelProperty("维修原因")
    @TableField("REPAIR_REASON_")
    private String repairReason;

    @ApiModelProperty("处置方法")
    @TableField("DISPOSAL_METHODS_")
    private String disposalMethods;

    @ApiModelProperty("业主代表")
    @TableField("OWNER_REPRESENTATIVE_")
    private String ownerRepresentative;

    @ApiModelProperty("施工单位")
    @TableField("CONSTRUCT_UNIT_")
    private String constructUnit;

    @ApiModelProperty("施工单位负责人")
    @TableField("CONSTRUCT_UNIT_PERSON_LIABLE_")
    private String constructUnitPersonLiable;

    @ApiModelProperty("设计单位")
    @TableField("DESIGN_UNIT_")
    private String designUnit;

    @ApiModelProperty("设计单位id")
    @TableField("DESIGN_UNIT_ID_")
    private String designUnitId;

    /**
     * Unlike designUnitId, this column is named as holding several ids in one string; the shown
     * code does not define the separator.
     */
    @ApiModelProperty("设计单位IDS")
    @TableField("DESIGN_UNIT_IDS_")
    private String designUnitIds;

    @ApiModelProperty("监理单位")
    @TableField("SUPERVISOR_UNIT_")
    private String supervisorUnit;

    @ApiModelProperty("监理单位id")
    @TableField("SUPERVISOR_UNIT_ID_")
    private String supervisorUnitId;

    @ApiModelProperty("监理单位ids")
    @TableField("SUPERVISOR_UNIT_IDS_")
    private String supervisorUnitIds;

    @ApiModelProperty("工作进度")
    @TableField("WORK_PROGRESS_")
    private String workProgress;

    @ApiModelProperty("工作滞后原因")
    @TableField("WORK_LAG_REASON_")
    private String workLagReason;

    /**
     * Yes/no states such as this one, isDesign, isTendering and isDeliver are kept as strings, so
     * their allowed values are set by whatever writes them, not by this class.
     */
    @ApiModelProperty("是否检测")
    @TableField("IS_CHECK_")
    private String isCheck;

    @ApiModelProperty("检测类型")
    @TableField("CHECK_TYPE_")
    private String checkType;

    @ApiModelProperty("检测单位肯定情况")
    @TableField("CHECK_UNIT_CONFIRM_SITUATION_")
    private String checkUnitConfirmSituation;

    @ApiModelProperty("检测进度")
    @TableField("CHECK_PROGRESS_")
    private String checkProgress;

    @ApiModelProperty("是否设计")
    @TableField("IS_DESIGN_")
    private String isDesign;

    @ApiModelProperty("设计单位确定情况")
    @TableField("DESIGN_UNIT_CONFIRM_SITUATION_")
    private String designUnitConfirmSituation;

    @ApiModelProperty("设计进度")
    @TableField("DESIGN_PROGRESS_")
    private String designProgress;

    @ApiModelProperty("是否招标")
    @TableField("IS_TENDERING_")
    private String isTendering;

    @ApiModelProperty("上限价编制")
    @TableField("CAP_PRICE_")
    private String capPrice;

    @ApiModelProperty("招标询价")
    @TableField("BIDDING_INQUIRY_")
    private String biddingInquiry;

    @ApiModelProperty("合同签订")
    @TableField("CONTRACT_SIGNING_")
    private String contractSigning;

    @ApiModelProperty("合同未签订原因")
    @TableField("CONTRACT_NOT_SIGNING_REASON_")
    private String contractNotSigningReason;

    @ApiModelProperty("施工进度")
    @TableField("CONSTRUCTION_PROGRESS_")
    private String constructionProgress;

    @ApiModelProperty("未施工原因")
    @TableField("NOT_CONSTRUCTION_REASON_")
    private String notConstructionReason;

    @ApiModelProperty("是否交工")
    @TableField("IS_DELIVER_")
    private String isDeliver;

    /**
     * JSON reads and writes this date only as yyyy-MM-dd, for example 2024-03-15, with no time
     * part.
     */
    @ApiModelProperty("实际交工时间")
    @TableField("DELIVER_TIME_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate deliverTime;

    @ApiModelProperty("结算情况")
    @TableField("SETTLEMENT_INFO_")
    private String settlementInfo;

    @ApiModelProperty("施工单位名称")
    @TableField("CONSTRUCT_UNIT_NAME_")
    private String constructUnitName;

    /**
     * The column name is used as written in the annotation, so any rename must keep the annotation
     * and the table in step.
     */
    @ApiModelProperty("施工单位名称id")
    @TableField("CONSTRUCT_UNIT_id_")
    private String constructUnitId;

    @ApiModelProperty("施工单位名称ids")
    @TableField("CONSTRUCT_UNIT_IDS_")
    private String constructUnitIds;

    /**
     * Integer rather than int, so a row whose column is null maps to null, not 0; callers must
     * handle that case before unboxing.
     */
    @ApiModelProperty("1-已开工、0-未开工（默认值）")
    @TableField("STARTUP_FLAG_")
    private Integer startupFlag;

    @ApiModelProperty("1-有效（默认值）、0-无效")
    @TableField("VALID_FLAG_")
    private Integer validFlag;

    @ApiModelProperty("公司ID")
    @TableField("COMPANY_ID_")
    private String companyId;

    @ApiModelProperty("公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    @ApiModelProperty("预算明细ID")
    @TableField("YEAR_BUDGET_DETAILED_ID_")
    private String yearBudgetDetailedId;

    /**
     * A string holding "0" for policy-type or "1" for non-policy-type special projects, according
     * to the API description.
     */
    @ApiModelProperty("专项类型：0政策型专项；1非政策型专项")
    @TableField("SPECIAL_TYPE_")
    private String specialType;

    /**
     * exist = false keeps MyBatis-Plus from reading or writing this field to any column, so it
     * holds only what service code sets before a response.
     */
    @TableField(exist = false)
    private BigDecimal persent;
}
