/*
 * Maps one row of the biz_maintenance_work_area table to an entity through MyBatis-Plus, binding
 * each field to the column named in its @TableField or @TableId annotation. The ID_ key uses
 * IdType.ASSIGN_ID, so MyBatis-Plus generates it on insert when the field is null. Lombok @Data
 * generates the accessors, equals, hashCode and toString; with callSuper = false, equals and
 * hashCode compare only the fields declared here, not inherited ones. The road segment and the
 * company are each stored as both an id and a name, and nothing here keeps each pair in step.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 养护工区统计
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_maintenance_work_area")
@ApiModel(value = "BizMaintenanceWorkArea对象", description = "养护工区统计")
public class  BizMaintenanceWorkArea extends BaseModel<BizMaintenanceWorkArea> {

    /**
     * Fixed serial version, so serialized instances stay readable only while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 养护工区名称
     */
    @TableField("NAME_")
    @ApiModelProperty("养护工区名称")
    private String name;

    /**
     * 人员数量
     */
    @TableField("PERSONNEL_QUANTITY_")
    @ApiModelProperty("人员数量")
    private Integer personnelQuantity;

    /**
     * 养护工区所在位置
     */
    @TableField("LOCATION_MAINTENANCE_AREA_")
    @ApiModelProperty("养护工区所在位置")
    private String locationMaintenanceArea;

    /**
     * 经度
     */
    @TableField("LNG")
    @ApiModelProperty("经度")
    private Double lng;

    /**
     * 纬度
     */
    @TableField("LAT")
    @ApiModelProperty("纬度")
    private Double lat;

    /**
     * 主线桩号
     */
    @TableField("CENT_PEG_K_")
    @ApiModelProperty("主线桩号")
    private String centPegK;

    /**
     * 所在路段id(关联路段表ID)
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("所在路段id(关联路段表ID)")
    private String roadSegmentId;

    /**
     * 所在路段NAME
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("所在路段NAME")
    private String roadSegmentName;

    /**
     * 公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("公司ID")
    private String companyId;

    /**
     * 所属公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("所属公司名称")
    private String companyName;


}
