/*
 * Maps one row of biz_vehicle: a vehicle's plate number, type, road segment, owning company and
 * picture. VEHICLE_TYPE_ has a companion VEHICLE_TYPE_VALUE_ column, and both are Strings. The
 * picture is one String column on the row itself, unlike the structure pictures, which are kept as
 * separate accessory rows.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BizModel;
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
 * 车辆管理
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_vehicle")
@ApiModel(value = "BizVehicle对象", description = "车辆管理")
public class BizVehicle extends BizModel<BizVehicle> {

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
     * 车牌号
     */
    @TableField("PLATE_NUMBER_")
    @ApiModelProperty("车牌号")
    private String plateNumber;

    /**
     * 车辆类型
     */
    @TableField("VEHICLE_TYPE_")
    @ApiModelProperty("车辆类型")
    private String vehicleType;

    /**
     * 车辆类型值
     */
    @TableField("VEHICLE_TYPE_VALUE_")
    @ApiModelProperty("车辆类型值")
    private String vehicleTypeValue;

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

    /**
     * 车辆照片
     */
    @TableField("PICTURE_")
    @ApiModelProperty("车辆照片")
    private String picture;

}
