/*
 * Captures one safety protection check on a project's road segment as a MyBatis-Plus entity on
 * table biz_project_security_protection, with the ID_ key generated by ASSIGN_ID when empty at
 * insert. Protection type, location and measures describe what was put in place, and the check
 * date, checker and result describe the inspection. checkResult and protectionType are free-text
 * Strings rather than codes, so no set of allowed values is enforced here. The checker, project
 * and road segment are each kept as an id plus a copied name.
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
 * 项目安全防护
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_security_protection")
@ApiModel(value = "BizProjectSecurityProtection对象", description = "项目安全防护")
public class BizProjectSecurityProtection extends BizModel<BizProjectSecurityProtection> {

    /**
     * Serialization version held at 1 so that previously serialized objects remain readable.
     * checkDate is a LocalDate exchanged in JSON as yyyy-MM-dd. Lombok equality ignores inherited
     * BizModel state.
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
     * 防护类型
     */
    @TableField("PROTECTION_TYPE_")
    @ApiModelProperty("防护类型")
    private String protectionType;

    /**
     * 防护位置
     */
    @TableField("PROTECTION_LOCATION_")
    @ApiModelProperty("防护位置")
    private String protectionLocation;

    /**
     * 防护措施
     */
    @TableField("PROTECTION_MEASURES_")
    @ApiModelProperty("防护措施")
    private String protectionMeasures;

    /**
     * 检查日期
     */
    @TableField("CHECK_DATE_")
    @ApiModelProperty("检查日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate checkDate;

    /**
     * 检查人id
     */
    @TableField("CHECK_USER_ID_")
    @ApiModelProperty("检查人id")
    private String checkUserId;

    /**
     * 检查人
     */
    @TableField("CHECK_USER_NAME_")
    @ApiModelProperty("检查人")
    private String checkUserName;

    /**
     * 检查结果
     */
    @TableField("CHECK_RESULT_")
    @ApiModelProperty("检查结果")
    private String checkResult;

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
