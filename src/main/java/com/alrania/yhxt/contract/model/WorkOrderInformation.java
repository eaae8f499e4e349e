/*
 * Maps one row of the biz_work_order_information table to a MyBatis-Plus entity that Jackson also
 * serializes for the API, with Swagger annotations describing each property. Lombok @Data
 * generates accessors, equals, hashCode and toString from every field, so adding a field changes
 * all of them. Each persisted field names its column explicitly. Three fields marked exist = false
 * carry joined display data that MyBatis-Plus leaves out of generated SQL and that other code must
 * fill. The class holds no logic: status, overdue and settlement flags are plain values set and
 * read elsewhere.
 */
package com.alrania.yhxt.contract.model;

import com.alrania.base.entity.BizModel;
import com.alrania.yhxt.basedata.model.Road;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * @ClassName WorkOrderInformation
 * @Description 工单信息实体
 */
@Data
@TableName("biz_work_order_information")
@ApiModel(value="WorkOrderInformation对象", description="工单信息表")
public class WorkOrderInformation extends BizModel<WorkOrderInformation> {

    /**
     * Java serialization compares this value when reading an object back; it stays 1L whatever
     * fields change, so compatibility after adding or removing fields rests on the default
     * serialization rules.
     */
    private static final long serialVersionUID = 1L;
    /**
     * With ASSIGN_ID, MyBatis-Plus generates an id on insert when this field is null and stores it
     * in string form; a value already set before insert is kept as given.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    @ApiModelProperty(value = "工单类型")
    @TableField(value = "TYPE_")
    private String type;

    @ApiModelProperty(value = "管理中心Id")
    @TableField(value = "MANAGE_UNIT_ID_")
    private String manageUnitId;

    /**
     * The single-id and plural-id columns, here and in the maintenance unit pair below, are
     * independent strings; nothing in this class keeps them consistent, so code that writes one
     * must decide what to do with the other.
     */
    @ApiModelProperty(value = "施工单位Id")
    @TableField(value = "CONSTRUCT_UNIT_ID_")
    private String constructUnitId;

    @ApiModelProperty(value = "施工单位Ids")
    @TableField(value = "CONSTRUCT_UNIT_IDS_")
    private String constructUnitIds;

    @ApiModelProperty(value = "养护人员id")
    @TableField(value = "ASSIGNED_PERSONNEL_ID_")
    private String assignedPersonnelId;

    @ApiModelProperty(value = "养护人员账号")
    @TableField(value = "ASSIGNED_PERSONNEL_ACCOUNT_")
    private String assignedPersonnelAccount;

    @ApiModelProperty(value = "养护人员姓名")
    @TableField(value = "ASSIGNED_PERSONNEL_")
    private String assignedPersonnel;

    @ApiModelProperty(value = "养护单位名称")
    @TableField(value = "MAINTENANCE_UNIT_AUDIT_")
    private String maintenanceUnitAudit;

    @ApiModelProperty(value = "养护单位Id")
    @TableField(value = "MAINTENANCE_UNIT_AUDIT_ID_")
    private String maintenanceUnitAuditId;

    @ApiModelProperty(value = "养护单位Ids")
    @TableField(value = "MAINTENANCE_UNIT_AUDIT_IDS_")
    private String maintenanceUnitAuditIds;

    @ApiModelProperty(value = "收方审核人Id")
    @TableField(value = "RECEIVING_PARTY_REVIEW_ID_")
    private String receivingPartyReviewId;

    @ApiModelProperty(value = "收方审核人账号")
    @TableField(value = "RECEIVING_PARTY_REVIEW_ACCOUNT_")
    private String receivingPartyReviewAccount;

    @ApiModelProperty(value = "收方审核人姓名")
    @TableField(value = "RECEIVING_PARTY_REVIEW_")
    private String receivingPartyReview;

    /**
     * The column name drops the word Audit that the field name carries, so hand-written SQL must
     * use MAINTENANCE_STATION_ID_; the name and account fields below differ from their columns in
     * the same way.
     */
    @ApiModelProperty(value = "养护站审核人Id")
    @TableField(value = "MAINTENANCE_STATION_ID_")
    private String maintenanceStationAuditId;

    @ApiModelProperty(value = "养护站审核人姓名")
    @TableField(value = "MAINTENANCE_STATION_AUDIT_")
    private String maintenanceStationAudit;

    @ApiModelProperty(value = "养护站审核人账号")
    @TableField(value = "MAINTENANCE_STATION_ACCOUNT_")
    private String maintenanceStationAuditAccount;

    @ApiModelProperty(value = "养护部审核id")
    @TableField(value = "MAINTENANCE_DEPT_ID_")
    private String maintenanceDeptId;

    @ApiModelProperty(value = "养护部审核账号")
    @TableField(value = "MAINTENANCE_DEPT_ACCOUNT_")
    private String maintenanceDeptAccount;

    @ApiModelProperty(value = "养护部审核名称")
    @TableField(value = "MAINTENANCE_DEPT_")
    private String maintenanceDept;

    /**
     * Holds only the road segment key; the related Road record goes in the road field further
     * down, which this table mapping does not load.
     */
    @ApiModelProperty(value = "所属路段Id(关联路段表ID)")
    @TableField(value = "ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    @ApiModelProperty(value = "工单号")
    @TableField(value = "JOB_NUMBER_")
    private String jobNumber;

    @ApiModelProperty(value = "位置")
    @TableField(value = "POSITION_")
    private String position;

    @ApiModelProperty(value = "类别CODE")
    @TableField(value = "CATEGORY_ID_")
    private String categoryId;

    @ApiModelProperty(value = "细目类别CODE")
    @TableField(value = "DETAILS_ID_")
    private String detailsId;

    @ApiModelProperty(value = "合同Id")
    @TableField(value = "CONTRACT_ID_")
    private String contractId;

    /**
     * Jackson reads and writes this date as a four-digit year, month and day joined by dashes; the
     * other date-only fields below use the same pattern.
     */
    @ApiModelProperty(value = "要求修复日期")
    @TableField(value = "DEMAND_FINISH_TIME_")
    @JsonFormat(pattern="yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate demandFinishTime;

    @ApiModelProperty(value = "签发人")
    @TableField(value = "ISSUER_")
    private String issuer;

    @ApiModelProperty(value = "签发日期")
    @TableField(value = "ISSUE_DATE_")
    @JsonFormat(pattern="yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate issueDate;

    @ApiModelProperty(value = "任务内容")
    @TableField(value = "TASK_CONTENT_")
    private String taskContent;

    /**
     * Boxed Integer, so null means the flag was never set and stays distinct from 0.
     */
    @ApiModelProperty(value = "是否完成")
    @TableField(value = "IS_COMPLETE_")
    private Integer isComplete;

    /**
     * Unlike the date-only fields, this carries a time of day and serializes with hours, minutes
     * and seconds after the date.
     */
    @ApiModelProperty(value = "施工结束时间")
    @TableField(value = "CONSTRUCTION_FINISH_TIME_")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime constructionFinishTime;

    /**
     * A numeric start peg kept as Float, alongside the text start and end pegs in the KM columns
     * further down; the entity never derives one form from the other.
     */
    @ApiModelProperty(value = "施工起点桩号")
    @TableField(value = "CONSTRUCTION_START_PEG_")
    private Float constructionStartPeg;

    @ApiModelProperty(value = "施工单位")
    @TableField(value = "RESPONSIBLE_PERSON_")
    private String responsiblePerson;

    @ApiModelProperty(value = "施工描述")
    @TableField(value = "CONSTRUCTION_DESC_")
    private String constructionDesc;

    @ApiModelProperty(value = "收方意见")
    @TableField(value = "RECEIVER_OPINION_")
    private String receiverOpinion;

    /**
     * Final approval state, where 0 means voided and 1 means passed; this class gives no meaning
     * to any other value or to null.
     */
    @ApiModelProperty(value = "最终审核状态 0作废 1通过")
    @TableField(value = "APPROVE_STATE_")
    private Integer approveState;

    @ApiModelProperty(value = "收方人")
    @TableField(value = "RECEIVEROR_")
    private String receiveror;

    @ApiModelProperty(value = "收方日期")
    @TableField(value = "RECEIVER_DATE_")
    @JsonFormat(pattern="yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate receiverDate;

    @ApiModelProperty(value = "审核意见")
    @TableField(value = "AUDIT_OPINION_")
    private String auditOpinion;

    @ApiModelProperty(value = "审核人")
    @TableField(value = "AUDITOR_")
    private String auditor;

    @ApiModelProperty(value = "审核日期")
    @TableField(value = "AUDIT_DATE_")
    @JsonFormat(pattern="yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate auditDate;

    /**
     * Quantity and money totals are Float while totalContractMoney below is an Integer, so the two
     * kinds of amount have different types and need conversion before being compared or combined.
     */
    @ApiModelProperty(value = "总数量")
    @TableField(value = "TOTAL_AMOUNT_")
    private Float totalAmount;

    @ApiModelProperty(value = "总金额")
    @TableField(value = "TOTAL_MONEY_")
    private Float totalMoney;

    @ApiModelProperty(value = "状态")
    @TableField(value = "STATUS_")
    private String status;

    @ApiModelProperty(value = "公司ID")
    @TableField(value = "COMPANY_ID_")
    private String companyId;

    /**
     * 0 means not overdue and 1 means overdue; the day count is held separately in overdueDays as
     * a String, so any arithmetic on it needs parsing first.
     */
    @ApiModelProperty(value = "是否逾期  0 未逾期 1 已逾期")
    @TableField(value = "OVERDUE_")
    private Integer overdue;

    @ApiModelProperty(value = "逾期天数")
    @TableField(value = "OVERDUE_DAYS_")
    private String overdueDays;

    @ApiModelProperty(value = "是否结算")
    @TableField(value = "IS_SETTLEMENT_")
    private Integer isSettlement;

    @ApiModelProperty(value = "合同是否结算")
    @TableField(value = "IS_CONTRACT_SETTLEMENT_")
    private Integer isContractSettlement;

    @ApiModelProperty(value = "总合同金额")
    @TableField(value = "TOTAL_CONTRACT_MONEY_")
    private Integer totalContractMoney;

    /**
     * The process instance and definition ids tie the order to a workflow run; both are plain
     * strings that stay null until some other code sets them.
     */
    @ApiModelProperty(value = "流程实例ID")
    @TableField(value = "PROC_INS_ID_")
    private String procInsId;

    @ApiModelProperty(value = "流程定义ID")
    @TableField(value = "PROC_DEF_ID_")
    private String procDefId;

    /**
     * The Swagger description only repeats the column name, and this class defines no allowed
     * values for the string.
     */
    @ApiModelProperty(value = "IS_PROCESS_")
    @TableField(value = "IS_PROCESS_")
    private String isProcess;

    @ApiModelProperty(value = "状态值")
    @TableField(value = "STATUS_VALUE_")
    private String statusValue;

    @ApiModelProperty(value = "类型值")
    @TableField(value = "TYPE_VALUE_")
    private String typeValue;

    @ApiModelProperty(value = "施工开始桩号KM")
    @TableField(value = "CONSTRUCTION_START_PEG_K_")
    private String constructionStartPegK;

    @ApiModelProperty(value = "施工结束桩号KM")
    @TableField(value = "CONSTRUCTION_END_PEG_K_")
    private String constructionEndPegK;

    @ApiModelProperty(value = "施工位置或桩号")
    @TableField(value = "CONSTRUCTION_POSITION_")
    private String constructionPosition;

    @ApiModelProperty(value = "工单项目金额")
    @TableField(value = "WORK_ORDER_PROJECT_AMOUNT_")
    private Float workOrderProjectAmount;

    /**
     * The attachment, disease photo and construction photo lists are each one string column
     * holding several ids; this class does not define how the ids are separated.
     */
    @ApiModelProperty(value = "附件列表ID")
    @TableField(value = "FILE_IDS_")
    private String fileIds;

    @ApiModelProperty(value = "病害ID")
    @TableField(value = "DISEASE_ID_")
    private String diseaseId;

    @ApiModelProperty(value = "病害照片列表ID")
    @TableField(value = "DISEASE_PIC_IDS_")
    private String diseasePicIds;

    @ApiModelProperty(value = "施工照片列表ID")
    @TableField(value = "CONSTRUCTION_PIC_IDS_")
    private String constructionPicIds;

    @ApiModelProperty(value = "公司NAME")
    @TableField(value = "COMPANY_NAME_")
    private String companyName;

    @ApiModelProperty(value = "结束时间")
    @TableField(value = "END_TIME_")
    private LocalDate endTime;

    /**
     * Not a column: MyBatis-Plus skips it when building SQL, so after a plain select it is null
     * unless service code assigns a Road.
     */
    @ApiModelProperty(value = "路段信息实体")
    @TableField(exist = false)
    private Road road;

    /**
     * Display names for categoryId and detailsId, which are also absent from the table and filled
     * only by code that looks them up.
     */
    @ApiModelProperty(value = "类别Name")
    @TableField(exist = false)
    private String categoryName;

    @ApiModelProperty(value = "细目类别Name")
    @TableField(exist = false)
    private String detailsName;

    /**
     * The child subject code and name are persisted columns, unlike the display-only name fields
     * just above.
     */
    @ApiModelProperty(value = "子科目编码")
    @TableField(value = "SON_SUBJECT_CODE_")
    private String sonSubjectCode;

    @ApiModelProperty(value = "子科目名称")
    @TableField(value = "SON_SUBJECT_NAME_")
    private String sonSubjectName;
}
