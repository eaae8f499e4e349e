/*
 * Describes one safety or environmental problem found on a project as a MyBatis-Plus entity on
 * table biz_project_safety_environmental_record, with ID_ generated by ASSIGN_ID when null at
 * insert. recordType is a plain String whose expected values are safety or environmental per its
 * description, so any other text is stored without complaint. The record joins where the problem
 * is, what it is and what rectification is required with the date and recorder. Recorder, project
 * and road segment each appear as an id plus a copied name.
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
 * 工程安全环保记录
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_safety_environmental_record")
@ApiModel(value = "BizProjectSafetyEnvironmentalRecord对象", description = "工程安全环保记录")
public class BizProjectSafetyEnvironmentalRecord extends BizModel<BizProjectSafetyEnvironmentalRecord> {

    /**
     * Serialization version for this entity. recordDate is a LocalDate read from and written to
     * JSON as a yyyy-MM-dd string, so a value carrying a time part would not match that pattern.
     * Lombok equals covers only the fields declared in this class.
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
     * 记录类型（安全、环保）
     */
    @TableField("RECORD_TYPE_")
    @ApiModelProperty("记录类型（安全、环保）")
    private String recordType;

    /**
     * 问题地点
     */
    @TableField("RECORD_LOCATION_")
    @ApiModelProperty("问题地点")
    private String recordLocation;

    /**
     * 问题描述
     */
    @TableField("PROBLEM_DESCRIPTION_")
    @ApiModelProperty("问题描述")
    private String problemDescription;

    /**
     * 整改要求
     */
    @TableField("RECTIFICATION_REQUIREMENT_")
    @ApiModelProperty("整改要求")
    private String rectificationRequirement;

    /**
     * 记录日期
     */
    @TableField("RECORD_DATE_")
    @ApiModelProperty("记录日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate recordDate;

    /**
     * 记录人id
     */
    @TableField("RECORD_USER_ID_")
    @ApiModelProperty("记录人id")
    private String recordUserId;

    /**
     * 记录人
     */
    @TableField("RECORD_USER_NAME_")
    @ApiModelProperty("记录人")
    private String recordUserName;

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
