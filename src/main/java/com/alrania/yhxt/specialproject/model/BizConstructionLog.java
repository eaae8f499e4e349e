/*
 * Maps one daily construction log entry to a row of biz_construction_log through MyBatis-Plus,
 * with each field bound to an upper-case column by @TableField, and exposes the same fields to
 * Swagger and Jackson. The entry names the project, road segment and contract by id and also holds
 * their names as plain copies. It then records the construction unit, the log date, weather and
 * temperature, the work done, staffing, machinery and quality and safety notes, and who recorded
 * it. Lombok @Data generates accessors, and equality ignores the BizModel superclass fields.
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
 * 施工日志
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_construction_log")
@ApiModel(value = "BizConstructionLog对象", description = "施工日志")
public class BizConstructionLog extends BizModel<BizConstructionLog> {

    /**
     * Fixes the serialization version at 1, so it stays constant when fields are added or removed.
     * The id is filled on insert by the MyBatis-Plus generator when left unset (IdType.ASSIGN_ID).
     * logDate is the only typed date and moves through JSON as hyphenated year-month-day. weather
     * and temperature are free text, so readings such as 25 and 25°C are both kept as given.
     * validFlag has no default in this class, so a new object holds null unless it is set.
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
     * 项目合同id
     */
    @TableField("CONTRACT_ID_")
    @ApiModelProperty("项目合同id")
    private String contractId;

    /**
     * 合同名称
     */
    @TableField("CONTRACT_NAME_")
    @ApiModelProperty("合同名称")
    private String contractName;

    /**
     * 施工单位
     */
    @TableField("CONSTRUCT_UNIT_")
    @ApiModelProperty("施工单位")
    private String constructUnit;

    /**
     * 日志日期
     */
    @TableField("LOG_DATE_")
    @ApiModelProperty("日志日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate logDate;

    /**
     * 天气
     */
    @TableField("WEATHER_")
    @ApiModelProperty("天气")
    private String weather;

    /**
     * 气温
     */
    @TableField("TEMPERATURE_")
    @ApiModelProperty("气温")
    private String temperature;

    /**
     * 施工内容
     */
    @TableField("CONSTRUCTION_CONTENT_")
    @ApiModelProperty("施工内容")
    private String constructionContent;

    /**
     * 人员情况
     */
    @TableField("PERSONNEL_SITUATION_")
    @ApiModelProperty("人员情况")
    private String personnelSituation;

    /**
     * 机械设备情况
     */
    @TableField("MACHINERY_SITUATION_")
    @ApiModelProperty("机械设备情况")
    private String machinerySituation;

    /**
     * 质量安全情况
     */
    @TableField("QUALITY_SAFETY_SITUATION_")
    @ApiModelProperty("质量安全情况")
    private String qualitySafetySituation;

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
