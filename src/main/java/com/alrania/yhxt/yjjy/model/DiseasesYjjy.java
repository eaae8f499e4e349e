/*
 * Maps one row of table biz_diseases_yjjy to a MyBatis-Plus entity, one field per column named in
 * @TableField. Lombok's @Data generates accessors, and equals and hashCode compare only this
 * class's fields, not those of BaseModel. The Swagger annotations only describe fields in the API
 * docs.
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
 * <p>
 * DiseasesYjjy对象
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="DiseasesYjjy对象", description="应急救援-巡检点")
@TableName("biz_diseases_yjjy")
public class DiseasesYjjy extends BaseModel<DiseasesYjjy> {

    private static final long serialVersionUID = 1L;

    /**
     * When id is null at insert, MyBatis-Plus's ASSIGN_ID fills it with a generated identifier,
     * kept here as a string.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("路段编号")
    @TableField(value = "s_road_")
    private String sRoad;
    @ApiModelProperty("巡检点类型")
    @TableField(value = "s_value_")
    private String sValue;
    @ApiModelProperty("巡检点状态")
    @TableField(value = "s_status_")
    private String sStatus;
    @ApiModelProperty("巡检点内容")
    @TableField(value = "s_check_message_")
    private String sCheckMessage;
    @ApiModelProperty("巡检点是否处理")
    @TableField(value = "s_do_result_")
    private String sDoreSult;
    @TableField(value = "s_do_value_")
    private String sDoValue;
    @TableField(value = "s_do_person_")
    private String sDoPerson;
    @ApiModelProperty("方向")
    @TableField(value = "s_dir_")
    private String sDir;
    @TableField(value = "s_type_")
    private String sType;
    @ApiModelProperty("种类")
    @TableField(value = "s_kind_")
    private String sKind;
    @TableField(value = "s_name_")
    private String sName;
    @TableField(value = "n_id_")
    private String nId;
    /**
     * Longitude and latitude are held as strings, so callers must parse them before doing any
     * numeric work.
     */
    @TableField(value = "s_longitude_")
    @ApiModelProperty("经度")
    private String sLongitude;
    @TableField(value = "s_latitude_")
    @ApiModelProperty("纬度")
    private String sLatitude;
    /**
     * Jackson reads and writes this field as text in the pattern yyyy-MM-dd HH:mm:ss.
     */
    @TableField(value = "d_create_date_")
    @ApiModelProperty("时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime dCreateDate;

}
