/*
 * Maps one row of biz_roadside_facilities: a facility along the road, with its company, sort
 * number, code number, name, type, road segment, centre stake number, direction and coordinates.
 * TYPE_ and DIRECTION_ each have a companion *_VALUE_ column, and all of them are Strings.
 * COMPANY_IDS_ is a single String column beside COMPANY_ID_, and this class does not fix its
 * format. SN_ is the sort number, and LNG and LAT are Double columns without the trailing
 * underscore.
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
 * 沿线设施
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_roadside_facilities")
@ApiModel(value = "BizRoadsideFacilities对象", description = "沿线设施")
public class BizRoadsideFacilities extends BizModel<BizRoadsideFacilities> {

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
     * 所属公司多个ID
     */
    @TableField("COMPANY_IDS_")
    @ApiModelProperty("所属公司多个ID")
    private String companyIds;

    /**
     * 排序号
     */
    @TableField("SN_")
    @ApiModelProperty("排序号")
    private Integer sn;

    /**
     * 编号
     */
    @TableField("NUMBER_")
    @ApiModelProperty("编号")
    private String number;

    /**
     * 设施名称
     */
    @TableField("NAME_")
    @ApiModelProperty("设施名称")
    private String name;

    /**
     * 设施类型
     */
    @TableField("TYPE_")
    @ApiModelProperty("设施类型")
    private String type;

    /**
     * 设施类型值
     */
    @TableField("TYPE_VALUE_")
    @ApiModelProperty("设施类型值")
    private String typeValue;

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
     * 中心桩号
     */
    @TableField("CENT_PEG_K_")
    @ApiModelProperty("中心桩号")
    private String centPegK;

    /**
     * 方向
     */
    @TableField("DIRECTION_")
    @ApiModelProperty("方向")
    private String direction;

    /**
     * 方向值
     */
    @TableField("DIRECTION_VALUE_")
    @ApiModelProperty("方向值")
    private String directionValue;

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

}
