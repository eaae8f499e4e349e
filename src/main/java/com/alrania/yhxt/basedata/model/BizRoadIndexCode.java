/*
 * Maps one row of a road-segment video-device area table to a Java object for MyBatis-Plus, and
 * Swagger annotations describe each property for API docs. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so the class holds only field declarations. Each field
 * is bound to its column by @TableField. With no @TableName, the table name comes from
 * MyBatis-Plus's mapping of the class name. Rows link to a road segment through roadSegmentId and
 * carry audit, soft-delete, version and tenant columns.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * (BizRoadIndexCode)实体类
 *
 */
@ApiModel(value = "BizRoadIndexCode对象", description = "路段视频设备区域表")
@SuppressWarnings("serial")
@Data
public class BizRoadIndexCode extends BaseModel<BizRoadIndexCode> {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key in column ID_; with ASSIGN_ID, MyBatis-Plus generates a key on insert when this
     * field is null, and a value already set is kept as given.
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Area code stored in INDEX_CODE_; the class checks nothing here, so a null or duplicate code
     * is written exactly as set.
     */
    @ApiModelProperty(value = "区域编码")
    @TableField(value = "INDEX_CODE_")
    private String indexCode;
    /**
     * 区域名
     */
    @ApiModelProperty(value = "区域名")
    @TableField(value = "NAME")
    private String name;
    /**
     * 路段id
     */
    @ApiModelProperty(value = "路段id")
    @TableField(value = "ROAD_SEGMENT_ID_")
    private String roadSegmentId;
    /**
     * 创建人组织ID
     */
    @ApiModelProperty(value = "创建人组织ID")
    @TableField(value = "CREATE_ORG_ID_")
    private String createOrgId;
    /**
     * 创建人组织名称
     */
    @ApiModelProperty(value = "创建人组织名称")
    @TableField(value = "CREATE_ORG_NAME_")
    private String createOrgName;
    /**
     * 创建人单位ID
     */
    @ApiModelProperty(value = "创建人单位ID")
    @TableField(value = "CREATE_COMPANY_ID_")
    private String createCompanyId;
    /**
     * 创建人单位名称
     */
    @ApiModelProperty(value = "创建人单位名称")
    @TableField(value = "CREATE_COMPANY_NAME_")
    private String createCompanyName;
    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    @TableField(value = "CREATE_TIME_")
    private LocalDateTime createTime;
    /**
     * 更新人ID
     */
    @ApiModelProperty(value = "更新人ID")
    @TableField(value = "UPDATE_BY_")
    private String updateBy;
    /**
     * 更新人姓名
     */
    @ApiModelProperty(value = "更新人姓名")
    @TableField(value = "UPDATE_NAME_")
    private String updateName;
    /**
     * 更新人单位名称
     */
    @ApiModelProperty(value = "更新人单位名称")
    @TableField(value = "UPDATE_COMPANY_NAME_")
    private String updateCompanyName;
    /**
     * 更新人单位ID
     */
    @ApiModelProperty(value = "更新人单位ID")
    @TableField(value = "UPDATE_COMPANY_ID_")
    private String updateCompanyId;
    /**
     * 更新人组织ID
     */
    @ApiModelProperty(value = "更新人组织ID")
    @TableField(value = "UPDATE_ORG_ID_")
    private String updateOrgId;
    /**
     * 更新人组织名称
     */
    @ApiModelProperty(value = "更新人组织名称")
    @TableField(value = "UPDATE_ORG_NAME_")
    private String updateOrgName;
    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    @TableField(value = "UPDATE_TIME_")
    private LocalDateTime updateTime;
    /**
     * 最后更新时间戳
     */
    @ApiModelProperty(value = "最后更新时间戳")
    @TableField(value = "LAST_TIME_")
    private Long lastTime;
    /**
     * 是否已删，1已删除，0未删除
     */
    @ApiModelProperty(value = "是否已删，1已删除，0未删除")
    @TableField(value = "IS_DELE_")
    private String isDele;
    /**
     * 版本号
     */
    @ApiModelProperty(value = "版本号")
    @TableField(value = "VERSION_")
    private Long version;
    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    @TableField(value = "TENANT_ID_")
    private String tenantId;
}
