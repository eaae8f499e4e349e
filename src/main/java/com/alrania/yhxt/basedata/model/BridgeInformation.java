/*
 * Maps one row of biz_bridge_information: a bridge's company, office, road segment, number, name,
 * type, form, stake numbers, direction, size and position. Length and width are Float metres. The
 * position is kept both as String X_ and Y_ and as Double LNG and LAT. The three accessory lists
 * are marked exist = false, so reading or writing the bridge row leaves them untouched. They have
 * to be loaded and saved as separate accessory rows, which StructureAccessories does per picture
 * kind, keyed by the structure id.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 桥梁信息
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_bridge_information")
@ApiModel(value = "BridgeInformation对象", description = "桥梁信息")
public class BridgeInformation extends BizModel<BridgeInformation> {

    /**
     * This is the serialization version; it stays 1 unless changed by hand, and the three
     * accessory lists are ordinary non-transient fields.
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
     * 桥梁编号
     */
    @TableField("NUMBER_")
    @ApiModelProperty("桥梁编号")
    private String number;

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
     * 所属管理处ID
     */
    @TableField("OFFICE_ID_")
    @ApiModelProperty("所属管理处ID")
    private String officeId;

    /**
     * 所属管理处名称
     */
    @TableField("OFFICE_NAME_")
    @ApiModelProperty("所属管理处名称")
    private String officeName;

    /**
     * 桥梁名称
     */
    @TableField("NAME_")
    @ApiModelProperty("桥梁名称")
    private String name;

    /**
     * 桥梁类型
     */
    @TableField("TYPE_")
    @ApiModelProperty("桥梁类型")
    private String type;

    /**
     * 桥梁类型值
     */
    @TableField("TYPE_VALUE_")
    @ApiModelProperty("桥梁类型值")
    private String typeValue;

    /**
     * 桥梁形式(上部结构形式)
     */
    @TableField("SHAPE_TYPE_")
    @ApiModelProperty("桥梁形式")
    private String shapeType;

    /**
     * 中心桩号
     */
    @TableField("CENT_PEG_")
    @ApiModelProperty("中心桩号")
    private String centPeg;

    /**
     * 中心桩号(K)
     */
    @TableField("CENT_PEG_K_")
    @ApiModelProperty("中心桩号(K)")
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
     * 桥长(米)
     */
    @TableField("LENGTH_")
    @ApiModelProperty("桥长(米)")
    private Float length;

    /**
     * 桥宽(米)
     */
    @TableField("WIDTH_")
    @ApiModelProperty("桥宽(米)")
    private Float width;

    /**
     * 横坐标
     */
    @TableField("X_")
    @ApiModelProperty("横坐标")
    private String x;

    /**
     * 纵坐标
     */
    @TableField("Y_")
    @ApiModelProperty("纵坐标")
    private String y;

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
     * 正面照
     */
    @TableField(exist = false)
    @ApiModelProperty("正面照")
    private List<Accessory> accessoriesFrontView;

    /**
     * 侧面照
     */
    @TableField(exist = false)
    @ApiModelProperty("侧面照")
    private List<Accessory> accessoriesLateralView;

    /**
     * 二维图
     */
    @TableField(exist = false)
    @ApiModelProperty("二维图")
    private List<Accessory> accessoriesTwoDimensionalView;

}
