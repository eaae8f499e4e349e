/*
 * Maps one row of a third-party warning event table for MyBatis-Plus and describes it to Swagger.
 * Each row records an event's description and coordinates, the linked bridge, road segment and
 * owning company, the third-party device and bridge ids, a warning level (1 blue, 2 yellow, 3
 * red), a handling state (0 unhandled, 1 handled), when it occurred and was handled, the threshold
 * and the current value, plus creator and updater audit fields, a soft-delete flag, a version and
 * a tenant id. Every column name is given explicitly by its annotation, so a renamed Java field
 * keeps its column.
 */
package com.alrania.yhxt.thirdparty.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * Lombok generates getters, setters, toString, equals and hashCode from the fields declared here;
 * by default the generated equals and hashCode do not consult the superclass. The id uses
 * ASSIGN_ID, so MyBatis-Plus fills it from its identifier generator on insert when it is null; a
 * caller-set id is kept as given.
 */
@Data
@ApiModel(value="BizTpWarningEvents对象", description="第三方传输预警事件")
public class BizTpWarningEvents extends BaseModel<BizTpWarningEvents> {
    /**
     * Fixed so the serialized form stays compatible across rebuilds; changing it makes previously
     * serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID=1L;

    /**
     * id
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 事件描述
     */
    @ApiModelProperty("事件描述")
    @TableField("EVENTS_DESCRIBE_")
    private String eventsDescribe;

    /**
     * 经度
     */
    @ApiModelProperty("经度")
    @TableField("LAT_")
    private String lat;

    /**
     * 纬度
     */
    @ApiModelProperty("纬度")
    @TableField("LNG_")
    private String lng;

    /**
     * 关联桥梁编码
     */
    @ApiModelProperty("关联桥梁编码")
    @TableField("TP_BRIDGE_CODE_")
    private String tpBridgeCode;

    /**
     * 关联桥梁名称
     */
    @ApiModelProperty("关联桥梁名称")
    @TableField("TP_BRIDGE_NAME_")
    private String tpBridgeName;

    /**
     * 关联桥梁id
     */
    @ApiModelProperty("关联桥梁id")
    @TableField("TP_BRIDGE_ID_")
    private String tpBridgeId;

    /**
     * 公司ID
     */
    @ApiModelProperty("公司ID")
    @TableField("COMPANY_ID_")
    private String companyId;

    /**
     * Several company ids are kept in one string column, separate from the single companyId above;
     * nothing in this class splits, joins or checks the value against companyId, so whoever writes
     * the row decides its contents.
     */
    @ApiModelProperty("所属公司多个ID")
    @TableField("COMPANY_IDS_")
    private String companyIds;

    /**
     * Stored as plain text rather than looked up from companyId, so it is only as current as the
     * value the caller sets when the row is written or updated.
     */
    @ApiModelProperty("所属公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    /**
     * 所在路段id(关联路段表ID)
     */
    @ApiModelProperty("所在路段id(关联路段表ID)")
    @TableField("ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    /**
     * 所在路段名称
     */
    @ApiModelProperty("所在路段名称")
    @TableField("ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    /**
     * 第三方设备id
     */
    @ApiModelProperty("第三方设备id")
    @TableField("DEVICE_ID_")
    private String deviceId;

    /**
     * 第三方桥梁id
     */
    @ApiModelProperty("第三方桥梁id")
    @TableField("TR_BRIDGE_ID_")
    private String trBridgeId;

    /**
     * 预警类型  1蓝色预警 2黄色预警 3红色预警
     */
    @ApiModelProperty("预警类型  1蓝色预警 2黄色预警 3红色预警")
    @TableField("WARN_TYPE_")
    private Integer warnType;

    /**
     * 事件处置状态  0未处理  1已处理
     */
    @ApiModelProperty("事件处置状态  0未处理  1已处理")
    @TableField("EVENTS_STATE_")
    private Integer eventsState;

    /**
     * 事件发生时间
     */
    @ApiModelProperty("事件发生时间")
    @TableField("EVENTS_DATE_")
    private LocalDateTime eventsDate;

    /**
     * 事件处理时间
     */
    @ApiModelProperty("事件处理时间")
    @TableField("DEAL_DATE_")
    private LocalDateTime dealDate;

    /**
     * 预警阀值
     */
    @ApiModelProperty("预警阀值")
    @TableField("THRESHOLD_LIMIT_")
    private Integer thresholdLimit;

    /**
     * 当前预警值
     */
    @ApiModelProperty("当前预警值")
    @TableField("THRESHOLD_NOW_")
    private Integer thresholdNow;

    /**
     * 创建人ID
     */
    @ApiModelProperty("创建人ID")
    @TableField("CREATE_BY_")
    private String createBy;

    /**
     * 创建人组织名称
     */
    @ApiModelProperty("创建人组织名称")
    @TableField("CREATE_ORG_NAME_")
    private String createOrgName;

    /**
     * 创建人单位ID
     */
    @ApiModelProperty("创建人单位ID")
    @TableField("CREATE_COMPANY_ID_")
    private String createCompanyId;

    /**
     * 创建人单位名称
     */
    @ApiModelProperty("创建人单位名称")
    @TableField("CREATE_COMPANY_NAME_")
    private String createCompanyName;

    /**
     * 创建人姓名
     */
    @ApiModelProperty("创建人姓名")
    @TableField("CREATE_NAME_")
    private String createName;

    /**
     * 创建人组织ID
     */
    @ApiModelProperty("创建人组织ID")
    @TableField("CREATE_ORG_ID_")
    private String createOrgId;

    /**
     * 创建时间
     */
    @ApiModelProperty("创建时间")
    @TableField("CREATE_TIME_")
    private LocalDateTime createTime;

    /**
     * 更新人ID
     */
    @ApiModelProperty("更新人ID")
    @TableField("UPDATE_BY_")
    private String updateBy;

    /**
     * 更新人姓名
     */
    @ApiModelProperty("更新人姓名")
    @TableField("UPDATE_NAME_")
    private String updateName;

    /**
     * 更新人单位名称
     */
    @ApiModelProperty("更新人单位名称")
    @TableField("UPDATE_COMPANY_NAME_")
    private String updateCompanyName;

    /**
     * 更新人单位ID
     */
    @ApiModelProperty("更新人单位ID")
    @TableField("UPDATE_COMPANY_ID_")
    private String updateCompanyId;

    /**
     * 更新人组织ID
     */
    @ApiModelProperty("更新人组织ID")
    @TableField("UPDATE_ORG_ID_")
    private String updateOrgId;

    /**
     * 更新人组织名称
     */
    @ApiModelProperty("更新人组织名称")
    @TableField("UPDATE_ORG_NAME_")
    private String updateOrgName;

    /**
     * 更新时间
     */
    @ApiModelProperty("更新时间")
    @TableField("UPDATE_TIME_")
    private LocalDateTime updateTime;

    /**
     * 最后更新时间戳
     */
    @ApiModelProperty("最后更新时间戳")
    @TableField("LAST_TIME_")
    private Long lastTime;

    /**
     * 是否已删，1已删除，0未删除
     */
    @ApiModelProperty("是否已删，1已删除，0未删除")
    @TableField("IS_DELE_")
    private String isDele;

    /**
     * 版本号
     */
    @ApiModelProperty("版本号")
    @TableField("VERSION_")
    private Long version;

    /**
     * 租户ID
     */
    @ApiModelProperty("租户ID")
    @TableField("TENANT_ID_")
    private String tenantId;

}
