/*
 * Maps one row of biz_emergency_rescue_management: a rescue point with name, staff count, place,
 * coordinates, main-line stake number, road segment and owning company. The boxed Integer and
 * Double fields hold null when no value is stored. The road segment and the company are each
 * stored as an id column and a separate name column. LNG and LAT must keep their exact names,
 * since unlike the other columns they have no trailing underscore.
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
 * 救援点
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_emergency_rescue_management")
@ApiModel(value = "BizEmergencyRescueManagement对象", description = "救援点")
public class BizEmergencyRescueManagement extends BaseModel<BizEmergencyRescueManagement> {

    /**
     * This is the serialization version; it stays 1 unless changed by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 名称
     */
    @TableField("NAME_")
    @ApiModelProperty("名称")
    private String name;

    /**
     * 人员数量
     */
    @TableField("PERSONNEL_QUANTITY_")
    @ApiModelProperty("人员数量")
    private Integer personnelQuantity;

    /**
     * 所在位置
     */
    @TableField("LOCATION_MAINTENANCE_AREA_")
    @ApiModelProperty("所在位置")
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
     * 所在路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("所在路段名称")
    private String roadSegmentName;

    /**
     * 所属公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("所属公司ID")
    private String companyId;

    /**
     * 所属公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("所属公司名称")
    private String companyName;

}
