/*
 * Maps one inspection task arrangement row: who inspects and who records, on which management
 * unit, road segment, route and company, the kind of patrol, how the patrols are scheduled and how
 * many, the start date, and whether the arrangement is enabled. Each unit, segment, route and
 * company is stored as an ID with a name copied beside it, while only the inspector also has an
 * account, and the recorder has just an ID; the task arrangement manager looks up both people's
 * names when it builds its view object. patrolDate is read and written in JSON as a dash-separated
 * year-month-day in the GMT+8 zone. MyBatis-Plus assigns the ID on insert when none is set, and
 * Lombok's equals and hashCode ignore the base class's fields.
 */
package com.alrania.yhxt.specialcheck.model;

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
 * 巡检任务安排（巡检配置）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_inspection_task_config")
@ApiModel(value = "InspectionTaskConfig对象", description = "巡检任务安排（巡检配置）")
public class InspectionTaskConfig extends BizModel<InspectionTaskConfig> {

    /**
     * Serialization version of this model; changing it makes earlier serialized forms
     * incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 所属管理中心ID
     */
    @TableField("MANAGE_UNIT_ID_")
    @ApiModelProperty("所属管理中心ID")
    private String manageUnitId;

    /**
     * 所属管理中心NAME
     */
    @TableField("MANAGE_UNIT_NAME_")
    @ApiModelProperty("所属管理中心NAME")
    private String manageUnitName;

    /**
     * 所属路段(关联路段表ID)
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("所属路段(关联路段表ID)")
    private String roadSegmentId;

    /**
     * 所属路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("所属路段名称")
    private String roadSegmentName;

    /**
     * 路线ID
     */
    @TableField("ROUTE_ID_")
    @ApiModelProperty("路线ID")
    private String routeId;

    /**
     * 路线名称
     */
    @TableField("ROUTE_NAME_")
    @ApiModelProperty("路线名称")
    private String routeName;

    /**
     * 公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("公司ID")
    private String companyId;

    /**
     * 所属公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("所属公司名称")
    private String companyName;

    /**
     * 巡检人ID
     */
    @TableField("RUMMAGER_ID_")
    @ApiModelProperty("巡检人ID")
    private String rummagerId;

    /**
     * 巡检人账号
     */
    @TableField("RUMMAGER_ACCOUNT_")
    @ApiModelProperty("巡检人账号")
    private String rummagerAccount;

    /**
     * 记录人ID
     */
    @TableField("RECORDER_ID_")
    @ApiModelProperty("记录人ID")
    private String recorderId;

    /**
     * 巡检类型，使用数据字典 1：日巡检 2.夜巡检
     */
    @TableField("TYPE_")
    @ApiModelProperty("巡检类型，使用数据字典 1：日巡检 2.夜巡检")
    private Integer type;

    /**
     * 巡检内容
     */
    @TableField("CONTENT_")
    @ApiModelProperty("巡检内容")
    private String content;

    /**
     * 任务类型 1：按月分配巡查次数 2：自巡查日期起每天巡查
     */
    @TableField("TASK_TYPE_")
    @ApiModelProperty("任务类型 1：按月分配巡查次数 2：自巡查日期起每天巡查")
    private Integer taskType;

    /**
     * 巡查次数
     */
    @TableField("FREQUENCY_")
    @ApiModelProperty("巡查次数")
    private Integer frequency;

    /**
     * 巡查日期（开始日期）
     */
    @TableField("PATROL_DATE_")
    @ApiModelProperty("巡查日期（开始日期）")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate patrolDate;

    /**
     * 状态：启用（0）、禁用（1）
     */
    @TableField("STATUS_")
    @ApiModelProperty("状态：启用（0）、禁用（1）")
    private String status;

}
