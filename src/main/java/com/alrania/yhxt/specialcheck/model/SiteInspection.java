/*
 * Maps one inspection record to the BIZ_SITE_INSPECTION table through MyBatis-Plus, with each
 * field bound to its column by annotation and described for the API by Swagger annotations. Lombok
 * generates the getters, setters and toString. Lombok also generates equals and hashCode, which
 * compare only the fields declared here and ignore any state inherited from BizModel.
 */
package com.alrania.yhxt.specialcheck.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * <p>
 * SiteInspection对象
 * 巡检表
 * </p>
 */
@ApiModel(value="SiteInspection对象", description="巡检表")
@TableName("BIZ_SITE_INSPECTION")
@Data
@EqualsAndHashCode(callSuper = false)
public class SiteInspection extends BizModel<SiteInspection> {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID=1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills in this key on insert when it is null, so callers
     * normally leave it unset.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "所属管理中心ID")
    @TableField("MANAGE_UNIT_ID_")
    private String manageUnitId;

    @ApiModelProperty(value = "所属管理中心NAME")
    @TableField("MANAGE_UNIT_NAME_")
    private String manageUnitName;

    @ApiModelProperty(value = "所属路段(关联路段表ID)")
    @TableField("ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    @ApiModelProperty(value = "所属路段NAME")
    @TableField("ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    @ApiModelProperty(value = "路线ID，选择路段时带入")
    @TableField("ROUTE_ID_")
    private String routeId;

    @ApiModelProperty(value = "路线名称，选择路段时带入")
    @TableField("ROUTE_NAME_")
    private String routeName;

    @ApiModelProperty(value = "公司ID")
    @TableField("COMPANY_ID_")
    private String companyId;

    /**
     * Held as an Integer, unlike handStatus, so code checking the type compares numbers such as 1
     * or 2.
     */
    @ApiModelProperty(value = "巡检类型，使用数据字典 1：日巡检 2.夜巡检")
    @TableField("TYPE_")
    private Integer type;

    @ApiModelProperty(value = "所属公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    @ApiModelProperty(value = "巡查日期")
    @TableField("PATROL_DATE_")
    private LocalDate patrolDate;

    /**
     * Start and end times are plain strings rather than time types, so no format or ordering
     * between them is enforced here.
     */
    @ApiModelProperty(value = "开始时间")
    @TableField("START_TIME_")
    private String startTime;

    @ApiModelProperty(value = "结束时间")
    @TableField("END_TIME_")
    private String endTime;

    @ApiModelProperty(value = "天气")
    @TableField("WEATHER_")
    private String weather;

    @ApiModelProperty(value = "天气值")
    @TableField("WEATHER_VALUE_")
    private String weatherValue;

    /**
     * The status codes are stored as strings, so comparisons must use values like "3" rather than
     * the number 3.
     */
    @ApiModelProperty(value = "状态，1：创建巡检任务，2：接受巡检任务，3：完成巡检任务 4：确认无病害 5：填写病害 6：拒绝巡检 7：转办")
    @TableField("HAND_STATUS_")
    private String handStatus;

    @ApiModelProperty(value = "巡检人ID")
    @TableField("RUMMAGER_ID_")
    private String rummagerId;

    @ApiModelProperty(value = "巡检人登录账户，用户发送消息")
    @TableField("RUMMAGER_ACCOUNT_")
    private String rummagerAccount;

    @ApiModelProperty(value = "记录人ID")
    @TableField("RECORDER_ID_")
    private String recorderId;

    @ApiModelProperty(value = "记录人登录账户")
    @TableField("RECORDER_ACCOUNT_")
    private String recorderAccount;

    @ApiModelProperty(value = "巡查情况及存在问题")
    @TableField("PROBLEM_")
    private String problem;

    @ApiModelProperty(value = "巡检内容")
    @TableField("CONTENT_")
    private String content;

    @ApiModelProperty(value = "巡检编号")
    @TableField("JOB_NUMBER_")
    private String jobNumber;

    /**
     * Several inspectors' names share this single comma-joined string, so callers must split it
     * themselves.
     */
    @ApiModelProperty(value = "巡检人多个用逗号分割")
    @TableField("FULLNAME_")
    private String fullname;

}
