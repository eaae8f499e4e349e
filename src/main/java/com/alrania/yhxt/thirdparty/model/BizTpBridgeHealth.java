/*
 * Holds one bridge health assessment record from a third-party source, mapped column by column
 * onto a database table through MyBatis-Plus annotations, while Lombok @Data generates getters,
 * setters, equals, hashCode and toString for the fields. The key uses IdType.ASSIGN_ID, so
 * MyBatis-Plus fills in a generated identifier on insert when id is left null. Each record ties
 * together three bridge identifiers: the linked bridge code, the third-party bridge ID and the
 * maintenance system's bridge ID. It also carries company and road segment data, a health level
 * from 1 (basically intact) to 4 (severe anomaly), creator and updater audit fields, a string
 * soft-delete flag ("1" deleted, "0" not), a version number and a tenant ID.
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
 * <p>
 * 第三方传输桥梁健康信息实体类
 * </p>
 *
 */
@Data
@ApiModel(value = "BizTpBridgeHealth对象", description = "第三方传输桥梁健康信息")
public class BizTpBridgeHealth extends BaseModel<BizTpBridgeHealth> {

    /**
     * Fixes the serialization version so that serialized instances stay readable after compatible
     * changes to the fields. On deserialization Java compares this value with the one in the
     * stream and rejects a mismatch with InvalidClassException, so change it only when old
     * serialized forms must be refused. Because it is static, it is not mapped to a column, and
     * Lombok generates no accessor for it and leaves it out of equals, hashCode and toString.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 关联桥梁编码
     */
    @ApiModelProperty(value = "关联桥梁编码")
    @TableField("TP_BRIDGE_CODE_")
    private String tpBridgeCode;

    /**
     * 第三方桥梁ID
     */
    @ApiModelProperty(value = "第三方桥梁ID")
    @TableField("TR_BRIDGE_ID_")
    private String trBridgeId;

    /**
     * 养护系统桥梁Id
     */
    @ApiModelProperty(value = "养护系统桥梁Id")
    @TableField("TP_BRIDGE_ID_")
    private String tpBridgeId;

    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    @TableField("COMPANY_ID_")
    private String companyId;

    /**
     * 所属公司多个ID
     */
    @ApiModelProperty(value = "所属公司多个ID")
    @TableField("COMPANY_IDS_")
    private String companyIds;

    /**
     * 所属公司名称
     */
    @ApiModelProperty(value = "所属公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    /**
     * 所在路段id(关联路段表ID)
     */
    @ApiModelProperty(value = "所在路段id(关联路段表ID)")
    @TableField("ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    /**
     * 所在路段名称
     */
    @ApiModelProperty(value = "所在路段名称")
    @TableField("ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    /**
     * 健康评估等级 1基本完好 2轻微异常 3中等异常 4 严重异常
     */
    @ApiModelProperty(value = "健康评估等级 1基本完好 2轻微异常 3中等异常 4 严重异常")
    @TableField("HEALTH_ASSESSMENT_LEVEL_")
    private Integer healthAssessmentLevel;

    /**
     * 健康评估结果
     */
    @ApiModelProperty(value = "健康评估结果")
    @TableField("ASSESSMENT_FAULT_")
    private String assessmentFault;

    /**
     * 评估时间
     */
    @ApiModelProperty(value = "评估时间")
    @TableField("ASSESSMENT_DATE_")
    private LocalDateTime assessmentDate;

    /**
     * 创建人ID
     */
    @ApiModelProperty(value = "创建人ID")
    @TableField("CREATE_BY_")
    private String createBy;

    /**
     * 创建人组织名称
     */
    @ApiModelProperty(value = "创建人组织名称")
    @TableField("CREATE_ORG_NAME_")
    private String createOrgName;

    /**
     * 创建人单位ID
     */
    @ApiModelProperty(value = "创建人单位ID")
    @TableField("CREATE_COMPANY_ID_")
    private String createCompanyId;

    /**
     * 创建人单位名称
     */
    @ApiModelProperty(value = "创建人单位名称")
    @TableField("CREATE_COMPANY_NAME_")
    private String createCompanyName;

    /**
     * 创建人姓名
     */
    @ApiModelProperty(value = "创建人姓名")
    @TableField("CREATE_NAME_")
    private String createName;

    /**
     * 创建人组织ID
     */
    @ApiModelProperty(value = "创建人组织ID")
    @TableField("CREATE_ORG_ID_")
    private String createOrgId;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    @TableField("CREATE_TIME_")
    private LocalDateTime createTime;

    /**
     * 更新人ID
     */
    @ApiModelProperty(value = "更新人ID")
    @TableField("UPDATE_BY_")
    private String updateBy;

    /**
     * 更新人姓名
     */
    @ApiModelProperty(value = "更新人姓名")
    @TableField("UPDATE_NAME_")
    private String updateName;

    /**
     * 更新人单位名称
     */
    @ApiModelProperty(value = "更新人单位名称")
    @TableField("UPDATE_COMPANY_NAME_")
    private String updateCompanyName;

    /**
     * 更新人单位ID
     */
    @ApiModelProperty(value = "更新人单位ID")
    @TableField("UPDATE_COMPANY_ID_")
    private String updateCompanyId;

    /**
     * 更新人组织ID
     */
    @ApiModelProperty(value = "更新人组织ID")
    @TableField("UPDATE_ORG_ID_")
    private String updateOrgId;

    /**
     * 更新人组织名称
     */
    @ApiModelProperty(value = "更新人组织名称")
    @TableField("UPDATE_ORG_NAME_")
    private String updateOrgName;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    @TableField("UPDATE_TIME_")
    private LocalDateTime updateTime;

    /**
     * 最后更新时间戳
     */
    @ApiModelProperty(value = "最后更新时间戳")
    @TableField("LAST_TIME_")
    private Long lastTime;

    /**
     * 是否已删，1已删除，0未删除
     */
    @ApiModelProperty(value = "是否已删，1已删除，0未删除")
    @TableField("IS_DELE_")
    private String isDele;

    /**
     * 版本号
     */
    @ApiModelProperty(value = "版本号")
    @TableField("VERSION_")
    private Long version;

    /**
     * 租户ID
     */
    @ApiModelProperty(value = "租户ID")
    @TableField("TENANT_ID_")
    private String tenantId;

}
