/*
 * Maps one row of table biz_site_inspection_yjjy, a daily emergency-rescue inspection record, to a
 * MyBatis-Plus entity. Each field is bound to its column by @TableField, and Lombok @Data
 * generates the accessors. Because callSuper is false, equals and hashCode compare only the fields
 * declared here and ignore any inherited from BaseModel.
 */
package com.alrania.yhxt.yjjy.model;

import com.alrania.base.entity.BaseModel;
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
 * 实体类
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_site_inspection_yjjy")
@ApiModel(value = "SiteInspectionYjjy对象", description = "应急救援-日常巡检")
public class SiteInspectionYjjy extends BaseModel<SiteInspectionYjjy> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates an id on insert when this field is null, so callers
     * need not set it.
     */
    @ApiModelProperty("主键")
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "路段编号")
    @TableField("s_road_")
    private String sRoad;

    @ApiModelProperty(value = "巡检编号")
    @TableField("s_no_")
    private String sNo;

    @ApiModelProperty(value = "天气")
    @TableField("s_weather_")
    private String sWeather;

    /**
     * Mileage values are held as text, so any arithmetic or ordering on them needs parsing first.
     */
    @ApiModelProperty(value = "开始里程")
    @TableField("n_begin_long_")
    private String nBeginLong;

    @ApiModelProperty(value = "结束里程")
    @TableField("n_end_long_")
    private String nEndLong;


    @ApiModelProperty(value = "巡查里程")
    @TableField("n_run_long_")
    private String nRunLong;

    /**
     * JSON reads and writes this as year-month-day hour:minute:second, for example "2000-01-01
     * 08:30:00".
     */
    @ApiModelProperty(value = "开始时间")
    @TableField("d_begin_time_")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime dBeginTime ;

    @ApiModelProperty(value = "结束时间")
    @TableField("d_end_time_")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime dEndTime;

    @ApiModelProperty(value = "巡检用时")
    @TableField("n_time_")
    private String nTime;

    @ApiModelProperty(value = "巡检状态")
    @TableField("s_status_")
    private String sStatus;

    @TableField("s_type_")
    private String sType;

    @ApiModelProperty(value = "白班 夜班")
    @TableField("s_class_")
    private String sClass;

    @ApiModelProperty(value = "巡检")
    @TableField("s_kind_")
    private String sKind;

    @ApiModelProperty(value = "巡检内容")
    @TableField("s_task_value_")
    private String sTaskValue;


    /**
     * Several inspectors share this single column as one comma-separated string, so readers must
     * split it themselves.
     */
    @ApiModelProperty(value = "巡检人多个用逗号分割")
    @TableField("s_do_person_name_")
    private String sDoPersonName;



}
