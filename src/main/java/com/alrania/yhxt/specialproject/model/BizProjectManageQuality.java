/*
 * Models an engineering quality inspection sheet as a MyBatis-Plus entity on table
 * biz_project_manage_quality, keyed by an ASSIGN_ID value in ID_. testId is, per its own
 * description, the value that rectification records use to write rectification and recheck
 * outcomes back, and reformFlag, reformCount and confirmResult share names and codes with columns
 * of BizProjectManageQualityChange; no code in this class copies values between the two. testTime,
 * despite its name, is a LocalDate and so carries no time of day. testResult marks whether a
 * problem was found, using 1 for yes and 0 for no.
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
 * 工程质量管理质检单
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_manage_quality")
@ApiModel(value = "BizProjectManageQuality对象", description = "工程质量管理质检单")
public class BizProjectManageQuality extends BizModel<BizProjectManageQuality> {

    /**
     * Serialization version kept constant so existing serialized forms stay readable. All the flag
     * fields are Integer, so an unset flag reads as null, and code that unboxes one into an int
     * comparison will throw a NullPointerException until it has been set.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 质检单表id（整改记录据此回写整改、复查结果）
     */
    @TableField("TEST_ID_")
    @ApiModelProperty("质检单表id（整改记录据此回写整改、复查结果）")
    private String testId;

    /**
     * 工程表id
     */
    @TableField("PROJECT_ID_")
    @ApiModelProperty("工程表id")
    private String projectId;

    /**
     * 工程表name
     */
    @TableField("PROJECT_NAME_")
    @ApiModelProperty("工程表name")
    private String projectName;

    /**
     * 质检时间
     */
    @TableField("TEST_TIME_")
    @ApiModelProperty("质检时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate testTime;

    /**
     * 质检地点
     */
    @TableField("TEST_LOCATION_")
    @ApiModelProperty("质检地点")
    private String testLocation;

    /**
     * 质检员id
     */
    @TableField("TEST_USER_ID_")
    @ApiModelProperty("质检员id")
    private String testUserId;

    /**
     * 质检员
     */
    @TableField("TEST_USER_NAME_")
    @ApiModelProperty("质检员")
    private String testUserName;

    /**
     * 质检内容及问题描述
     */
    @TableField("TEST_CONTENT_")
    @ApiModelProperty("质检内容及问题描述")
    private String testContent;

    /**
     * 有无质检问题（1-有、0-无)、默认值0
     */
    @TableField("TEST_RESULT_")
    @ApiModelProperty("有无质检问题（1-有、0-无)、默认值0")
    private Integer testResult;

    /**
     * 整改结果（1-已整改、0-未整改)
     */
    @TableField("REFORM_FLAG_")
    @ApiModelProperty("整改结果（1-已整改、0-未整改)")
    private Integer reformFlag;

    /**
     * 整改次数，默认值1
     */
    @TableField("REFORM_COUNT_")
    @ApiModelProperty("整改次数，默认值1")
    private Integer reformCount;

    /**
     * 复查结果（0-待复查、1-通过、2-不通过)
     */
    @TableField("CONFIRM_RESULT_")
    @ApiModelProperty("复查结果（0-待复查、1-通过、2-不通过)")
    private Integer confirmResult;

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
