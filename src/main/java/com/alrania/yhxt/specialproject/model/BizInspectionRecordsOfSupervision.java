/*
 * Maps one supervision inspection visit to a row of biz_inspection_records_of_supervision through
 * MyBatis-Plus and exposes it to Swagger and Jackson. The row names the project and road segment
 * by id and by copied name, and the supervising unit. It records when and where the check-in
 * happened, who made it by id and name, what was inspected, any problem found and the handling
 * opinion. Lombok @Data generates accessors, and equality covers only these own fields.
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

import java.time.LocalDateTime;

/**
 * <p>
 * 监理巡查记录
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_inspection_records_of_supervision")
@ApiModel(value = "BizInspectionRecordsOfSupervision对象", description = "监理巡查记录")
public class BizInspectionRecordsOfSupervision extends BizModel<BizInspectionRecordsOfSupervision> {

    /**
     * Fixes the serialization version at 1, and the id is generated on insert when left unset
     * (IdType.ASSIGN_ID). inspectionTime is the only field with both date and time. JSON carries
     * it as year-month-day, a space, then 24-hour hours, minutes and seconds, with no zone or
     * fraction, so sub-second precision is dropped on output. problemDescription and
     * handlingOpinion are independent strings, so a problem can be stored with no opinion.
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
     * 监理单位
     */
    @TableField("SUPERVISOR_UNIT_")
    @ApiModelProperty("监理单位")
    private String supervisorUnit;

    /**
     * 巡查（签到）时间
     */
    @TableField("INSPECTION_TIME_")
    @ApiModelProperty("巡查（签到）时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime inspectionTime;

    /**
     * 巡查地点
     */
    @TableField("INSPECTION_LOCATION_")
    @ApiModelProperty("巡查地点")
    private String inspectionLocation;

    /**
     * 巡查人id
     */
    @TableField("INSPECTION_USER_ID_")
    @ApiModelProperty("巡查人id")
    private String inspectionUserId;

    /**
     * 巡查人
     */
    @TableField("INSPECTION_USER_NAME_")
    @ApiModelProperty("巡查人")
    private String inspectionUserName;

    /**
     * 巡查内容
     */
    @TableField("INSPECTION_CONTENT_")
    @ApiModelProperty("巡查内容")
    private String inspectionContent;

    /**
     * 发现问题
     */
    @TableField("PROBLEM_DESCRIPTION_")
    @ApiModelProperty("发现问题")
    private String problemDescription;

    /**
     * 处理意见
     */
    @TableField("HANDLING_OPINION_")
    @ApiModelProperty("处理意见")
    private String handlingOpinion;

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
