/*
 * Maps a row of biz_project_acceptance, one acceptance record of an engineering project, to a
 * MyBatis-Plus entity that extends BizModel. Each record names its project and road segment by
 * both id and name, and companyId with companyName records the owning company the same way.
 * acceptanceDate is a LocalDate that Jackson reads and writes as yyyy-MM-dd in GMT+8, and
 * validFlag marks the record valid (1) or invalid (0). Lombok @Data supplies the accessors, and
 * equals and hashCode ignore inherited fields because callSuper is false. The ASSIGN_ID strategy
 * lets MyBatis-Plus generate the id on insert when none is set.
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
 * 项目验收信息
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_acceptance")
@ApiModel(value = "ProjectAcceptance对象", description = "项目验收信息")
public class ProjectAcceptance extends BizModel<ProjectAcceptance> {

    /**
     * Fixed serialization version; Java serialization treats stored instances as compatible while
     * this value stays the same.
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
     * 资料类型
     */
    @TableField("ACCEPTANCE_TYPE_")
    @ApiModelProperty("资料类型")
    private Integer acceptanceType;

    /**
     * 验收日期
     */
    @TableField("ACCEPTANCE_DATE_")
    @ApiModelProperty("验收日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate acceptanceDate;

    /**
     * 验收结论
     */
    @TableField("ACCEPTANCE_RESULT_")
    @ApiModelProperty("验收结论")
    private String acceptanceResult;

    /**
     * 验收意见
     */
    @TableField("ACCEPTANCE_OPINION_")
    @ApiModelProperty("验收意见")
    private String acceptanceOpinion;

    /**
     * 上传人
     */
    @TableField("UPLOAD_USER_")
    @ApiModelProperty("上传人")
    private String uploadUser;

    /**
     * 上传人所在单位
     */
    @TableField("UPLOAD_USER_COMPANY_NAME_")
    @ApiModelProperty("上传人所在单位")
    private String uploadUserCompanyName;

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
