/*
 * Holds one row of the BIZ_TUNNEL_INFORMATION table as a MyBatis-Plus entity, with each private
 * field bound to a column by its @TableId or @TableField name, so renaming a column only needs the
 * annotation value changed, not the field. The key uses MyBatis-Plus's ASSIGN_ID strategy, which
 * fills a string ID on insert when the field is left empty, so no database sequence is involved.
 * Lombok @Data generates the accessors, equals, hashCode and toString from every field declared
 * here, and callSuper = false keeps inherited BizModel state out of equals and hashCode. Coded
 * attributes are mostly strings such as "1" to "4" for type, but ventilation and lighting are
 * Integer codes starting at 10, so query conditions must pass the matching Java type. The bare
 * @JsonInclude uses Jackson's default of including every property, so null fields still appear in
 * JSON output.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>
 * BizTunnelInformation表 实体类
 * </p>
 *
 */
@ApiModel(value = "BizTunnelInformation对象", description = "隧道信息表")
@TableName("BIZ_TUNNEL_INFORMATION")
@JsonInclude
@Data
@EqualsAndHashCode(callSuper = false)
public class TunnelInformation extends BizModel<TunnelInformation> {

    /**
     * A fixed stream version means Java serialization does not compute one from the class shape,
     * so adding or removing a field, such as a new column, does not by itself make earlier
     * serialized instances unreadable; the value only has an effect if the class is serializable
     * through its superclass.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * COMPANY_ID公司ID
     */
    @ApiModelProperty(value = "公司ID")
    @TableField(value = "COMPANY_ID_")
    private String companyId;

    /**
     * COMPANY_NAME_所属公司名称
     */
    @ApiModelProperty(value = "所属公司名称")
    @TableField(value = "COMPANY_NAME_")
    private String companyName;

    /**
     * COMPANY_IDS_公司多个ID
     */
    @ApiModelProperty(value = "所属公司多个ID")
    @TableField(value = "COMPANY_IDS_")
    private String companyIds;

    /**
     * SN_排序
     */
    @ApiModelProperty(value = "排序")
    @TableField(value = "SN_")
    private Integer sn;

    /**
     * NUMBER_编号
     */
    @ApiModelProperty(value = "编号")
    @TableField(value = "NUMBER_")
    private String number;

    /**
     * ROAD_SEGMENT_ID_所在路段id
     */
    @ApiModelProperty(value = "所在路段id")
    @TableField(value = "ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    /**
     * ROAD_SEGMENT_NAME_所在路段NAME
     */
    @ApiModelProperty(value = "所在路段NAME")
    @TableField(value = "ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    /**
     * OFFICE_ID_管养单位ID
     */
    @ApiModelProperty(value = "管养单位ID")
    @TableField(value = "OFFICE_ID_")
    private String officeId;

    /**
     * OFFICE_NAME_管养单位名称
     */
    @ApiModelProperty(value = "管养单位名称")
    @TableField(value = "OFFICE_NAME_")
    private String officeName;

    /**
     * NAME_名称
     */
    @ApiModelProperty(value = "名称")
    @TableField(value = "NAME_")
    private String name;

    /**
     * TYPE_类型 1:特长隧道 2:长隧道 3:中隧道 4:短隧道
     */
    @ApiModelProperty(value = "类型 1:特长隧道 2:长隧道 3:中隧道 4:短隧道")
    @TableField(value = "TYPE_")
    private String type;

    /**
     * CENT_PEG_中心桩号
     */
    @ApiModelProperty(value = "中心桩号")
    @TableField(value = "CENT_PEG_")
    private String centPeg;


    /**
     * DIRECTION_方向 1:上行方向 2:下行方向 3:上下双向 4:匝道
     */
    @ApiModelProperty(value = "方向 1:上行方向 2:下行方向 3:上下双向 4:匝道")
    @TableField(value = "DIRECTION_")
    private String direction;

    /**
     * GRADE_等级 1:一级隧道 2:二级隧道 3:三级隧道
     */
    @ApiModelProperty(value = "等级 1:一级隧道 2:二级隧道 3:三级隧道")
    @TableField(value = "GRADE_")
    private String grade;

    /**
     * LENGTH_长度
     */
    @ApiModelProperty(value = "长度")
    @TableField(value = "LENGTH_")
    private Float length;

    /**
     * WIDTH_宽度
     */
    @ApiModelProperty(value = "宽度")
    @TableField(value = "WIDTH_")
    private Float width;

    /**
     * HIGHT_高度
     */
    @ApiModelProperty(value = "高度")
    @TableField(value = "HIGHT_")
    private Float hight;

    /**
     * PERSON_WIDTH_人行道宽度
     */
    @ApiModelProperty(value = "人行道宽度")
    @TableField(value = "PERSON_WIDTH_")
    private String personWidth;

    /**
     * ENTRANCE_FORM_入口 1:削竹式 2:端墙式 3:翼墙式 4:环框式 5:柱式 6:台阶式 7:拱圈式  8:组合路堑端墙明门洞 9:单压式端墙明门洞
     */
    @ApiModelProperty(value = "入口 1:削竹式 2:端墙式 3:翼墙式 4:环框式 5:柱式 6:台阶式 7:拱圈式  8:组合路堑端墙明门洞 9:单压式端墙明门洞")
    @TableField(value = "ENTRANCE_FORM_")
    private String entranceForm;

    /**
     * EXIT_FORM_出口 1:削竹式 2:端墙式 3:翼墙式 4:环框式 5:柱式 6:台阶式 7:拱圈式  8:组合路堑端墙明门洞 9:单压式端墙明门洞
     */
    @ApiModelProperty(value = "出口 1:削竹式 2:端墙式 3:翼墙式 4:环框式 5:柱式 6:台阶式 7:拱圈式  8:组合路堑端墙明门洞 9:单压式端墙明门洞")
    @TableField(value = "EXIT_FORM_")
    private String exitForm;

    /**
     * SURFACE_LAY_断面形式 1:直墙式单心圆拱 2:直墙式双心圆拱 3:曲墙式三心圆拱 4:圆曲线 5:多心圆拱 6:椭圆形7:直墙式坦顶双心圆拱8:其他9:曲墙式尖顶三心圆拱10:三心圆曲边墙11:曲边墙
     */
    @ApiModelProperty(value = "断面形式 1:直墙式单心圆拱 2:直墙式双心圆拱 3:曲墙式三心圆拱 4:圆曲线 5:多心圆拱 6:椭圆形7:直墙式坦顶双心圆拱8:其他9:曲墙式尖顶三心圆拱10:三心圆曲边墙11:曲边墙")
    @TableField(value = "SURFACE_LAY_")
    private String surfaceLay;

    /**
     * ON_MATERIAL_衬砌材料 1:连续配筋混凝土 2:水泥混凝土 3: 钢筋混凝土
     */
    @ApiModelProperty(value = "衬砌材料 1:连续配筋混凝土 2:水泥混凝土 3: 钢筋混凝土")
    @TableField(value = "ON_MATERIAL_")
    private String onMaterial;

    /**
     * BODY_MATERIAL_洞身材料 1:连续配筋混凝土 2:水泥混凝土 3: 钢筋混凝土
     */
    @ApiModelProperty(value = "洞身材料 1:连续配筋混凝土 2:水泥混凝土 3: 钢筋混凝土")
    @TableField(value = "BODY_MATERIAL_")
    private String bodyMaterial;

    /**
     * DESIGN_UNIT_设计单位
     */
    @ApiModelProperty(value = "设计单位")
    @TableField(value = "DESIGN_UNIT_")
    private String designUnit;

    /**
     * WATCH_UNIT_监管单位
     */
    @ApiModelProperty(value = "监管单位")
    @TableField(value = "WATCH_UNIT_")
    private String watchUnit;

    /**
     * CONSTRUCT_UNIT_施工单位
     */
    @ApiModelProperty(value = "施工单位")
    @TableField(value = "CONSTRUCT_UNIT_")
    private String constructUnit;

    /**
     * SAFE_CHANNELS_COUNT_安全通道统计
     */
    @ApiModelProperty(value = "安全通道统计")
    @TableField(value = "SAFE_CHANNELS_COUNT_")
    private String safeChannelsCount;

    /**
     * FINISH_DAY_完成日期
     */
    @ApiModelProperty(value = "完成日期")
    @TableField(value = "FINISH_DAY_")
    private String finishDay;

    /**
     * DESIGN_DRAWING_设计图纸
     */
    @ApiModelProperty(value = "设计图纸")
    @TableField(value = "DESIGN_DRAWING_")
    private String designDrawing;

    /**
     * DESIGN_FILE_设计文件
     */
    @ApiModelProperty(value = "设计文件")
    @TableField(value = "DESIGN_FILE_")
    private String designFile;

    /**
     * CONSTRUCTION_FILE_施工文件
     */
    @ApiModelProperty(value = "施工文件")
    @TableField(value = "CONSTRUCTION_FILE_")
    private String constructionFile;

    /**
     * COMPLETE_FILE_完成文件
     */
    @ApiModelProperty(value = "完成文件")
    @TableField(value = "COMPLETE_FILE_")
    private String completeFile;

    /**
     * CHECK_FILE_检查文件
     */
    @ApiModelProperty(value = "检查文件")
    @TableField(value = "CHECK_FILE_")
    private String checkFile;

    /**
     * ADMIN_FILE_管理员文件
     */
    @ApiModelProperty(value = "管理员文件")
    @TableField(value = "ADMIN_FILE_")
    private String adminFile;

    /**
     * REGULAR_CHECK_REPORT_定期检查报告
     */
    @ApiModelProperty(value = "定期检查报告")
    @TableField(value = "REGULAR_CHECK_REPORT_")
    private String regularCheckReport;

    /**
     * SPECIAL_CHECK_REPORT_专项检查报告
     */
    @ApiModelProperty(value = "专项检查报告")
    @TableField(value = "SPECIAL_CHECK_REPORT_")
    private String specialCheckReport;

    /**
     * FILE_NUM_文件编号
     */
    @ApiModelProperty(value = "文件编号")
    @TableField(value = "FILE_NUM_")
    private String fileNum;

    /**
     * FILE_PLACE_文件地址
     */
    @ApiModelProperty(value = "文件地址")
    @TableField(value = "FILE_PLACE_")
    private String filePlace;

    /**
     * CREATE_DAY_创建日期
     */
    @ApiModelProperty(value = "创建日期")
    @TableField(value = "CREATE_DAY_")
    private String createDay;

    /**
     * START_PEG_起点桩号
     */
    @ApiModelProperty(value = "起点桩号")
    @TableField(value = "START_PEG_")
    private Float startPeg;

    /**
     * END_PEG_止点桩号
     */
    @ApiModelProperty(value = "止点桩号")
    @TableField(value = "END_PEG_")
    private Float endPeg;

    /**
     * X_x
     */
    @ApiModelProperty(value = "x")
    @TableField(value = "X_")
    private String x;

    /**
     * Y_y
     */
    @ApiModelProperty(value = "y")
    @TableField(value = "Y_")
    private String y;

    /**
     * TYPE_VALUE_类型值
     */
    @ApiModelProperty(value = "类型值")
    @TableField(value = "TYPE_VALUE_")
    private String typeValue;


    /**
     * CENT_PEG_K_中心值
     */
    @ApiModelProperty(value = "中心值")
    @TableField(value = "CENT_PEG_K_")
    private String centPegK;

    /**
     * EXIT_FORM_VALUE_出口值
     */
    @ApiModelProperty(value = "出口值")
    @TableField(value = "EXIT_FORM_VALUE_")
    private String exitFormValue;

    /**
     * GRADE_VALUE_等级值
     */
    @ApiModelProperty(value = "等级值")
    @TableField(value = "GRADE_VALUE_")
    private String gradeValue;

    /**
     * DIRECTION_VALUE_方向值
     */
    @ApiModelProperty(value = "方向值")
    @TableField(value = "DIRECTION_VALUE_")
    private String directionValue;

    /**
     * BODY_MATERIAL_VALUE_身体材料值
     */
    @ApiModelProperty(value = "身体材料值")
    @TableField(value = "BODY_MATERIAL_VALUE_")
    private String bodyMaterialValue;

    /**
     * ENTRANCE_FORM_VALUE_入口样子值
     */
    @ApiModelProperty(value = "入口样子值")
    @TableField(value = "ENTRANCE_FORM_VALUE_")
    private String entranceFormValue;

    /**
     * SURFACE_LAY_VALUE_表面铺设值
     */
    @ApiModelProperty(value = "表面铺设值")
    @TableField(value = "SURFACE_LAY_VALUE_")
    private String surfaceLayValue;

    /**
     * ON_MATERIAL_VALUE_上层材料值
     */
    @ApiModelProperty(value = "上层材料值")
    @TableField(value = "ON_MATERIAL_VALUE_")
    private String onMaterialValue;

    /**
     * SUBMERGED_TUNNEL_是否为水下下隧道 (0:是 1:否 )
     */
    @ApiModelProperty(value = "是否为水下下隧道 (0:是 1:否 )")
    @TableField(value = "SUBMERGED_TUNNEL_")
    private String submergedTunnel;


    /**
     * LNG 经度
     */
    @ApiModelProperty(value = "经度")
    @TableField(value = "LNG")
    private Double lng;

    /**
     * LAT 维度
     */
    @ApiModelProperty(value = "维度")
    @TableField(value = "LAT")
    private Double lat;

    /**
     * DRAINAGE_TYPE_排水类型，
     * 1:洞顶排水
     * 2:洞内路侧排水
     * 3:洞内路而横向排水
     * 4:洞内地下排水
     * 5:洞口及明洞防排水
     * 6:洞口边墙盲沟排水
     * 7:明洞盲沟排水
     * 9:其它
     */
    @ApiModelProperty(value = "排水类型，1:洞顶排水2:洞内路侧排水3:洞内路而横向排水4:洞内地下排水5:洞口及明洞防排水6:洞口边墙盲沟排水7:明洞盲沟排水9:其它")
    @TableField(value = "DRAINAGE_TYPE_")
    private String drainageType;


    /**
     * TUNNEL_SHAPE_隧道形式，1:分离 2:连拱
     */
    @ApiModelProperty(value = "隧道形式，1:分离 2:连拱")
    @TableField(value = "TUNNEL_SHAPE_")
    private String tunnelShape;

    /**
     * FIRE_FIGHTING_FACILITIES_消防设施
     */
    @ApiModelProperty(value = "消防设施")
    @TableField(value = "FIRE_FIGHTING_FACILITIES_")
    private String fireFightingFacilities;

    /**
     * SAFETY_CHANNELS_AMOUNT_安全通道数量
     */
    @ApiModelProperty(value = "安全通道数量")
    @TableField(value = "SAFETY_CHANNELS_AMOUNT_")
    private Integer safetyChannelsAmount;

    /**
     * TUNNEL_VENTILATION_隧道通风，10:自然通风 11:机械通风 12:混合通风
     */
    @ApiModelProperty(value = "隧道通风，10:自然通风 11:机械通风 12:混合通风")
    @TableField(value = "TUNNEL_VENTILATION_")
    private Integer tunnelVentilation;

    /**
     * TUNNEL_LIGHTING_隧道照明，10:无照明 11:全部照明 12:局部照明
     */
    @ApiModelProperty(value = "隧道照明，10:无照明 11:全部照明 12:局部照明")
    @TableField(value = "TUNNEL_LIGHTING_")
    private Integer tunnelLighting;


    /**
     * ADMINISTRATIVE_REGION_所属行政区
     */
    @ApiModelProperty(value = "所属行政区")
    @TableField(value = "ADMINISTRATIVE_REGION_")
    private String administrativeRegion;

    /**
     * GEOGRAPHIC_POSITION_地理位置
     */
    @ApiModelProperty(value = "地理位置")
    @TableField(value = "GEOGRAPHIC_POSITION_")
    private String geographicPosition;

    /**
     * VEHICLE_LANE_AMOUNT_车道数
     */
    @ApiModelProperty(value = "车道数")
    @TableField(value = "VEHICLE_LANE_AMOUNT_")
    private String vehicleLaneAmount;

    /**
     * TUNNEL_ENTRY_DIRECTION_进洞方向
     */
    @ApiModelProperty(value = "进洞方向")
    @TableField(value = "TUNNEL_ENTRY_DIRECTION_")
    private String tunnelEntryDirection;

    /**
     * TUNNEL_TYPE_隧道洞别
     */
    @ApiModelProperty(value = "隧道洞别")
    @TableField(value = "TUNNEL_TYPE_")
    private String tunnelType;

    @ApiModelProperty(value = "正面图")
    @TableField(exist = false)
    private List<Accessory> accessoriesFrontView;

    /**
     * Side-view attachments, handled like the front-view list: not mapped to any column, so
     * storing them is up to whatever code persists Accessory records, and reading a tunnel does
     * not fill them. With the include-always JSON setting, a response built straight from a mapper
     * read shows this property as null rather than omitting it. Keeping one list per view lets a
     * caller hand the front, side and plan attachments to a client already grouped, without the
     * client sorting a single mixed list.
     */
    @ApiModelProperty(value = "侧面图")
    @TableField(exist = false)
    private List<Accessory> accessoriesLateralView;

    /**
     * Two-dimensional plan attachments, the third list with no column behind it. Like the other
     * two lists, it is part of the Lombok toString output, so logging a fully loaded entity prints
     * each Accessory's toString for all three lists as well as the long file and report columns
     * above. The generated setter stores the given list reference as is, so later changes made
     * through the caller's reference are seen by this entity too.
     */
    @ApiModelProperty(value = "二维平面图")
    @TableField(exist = false)
    private List<Accessory> accessoriesTwoDimensionalView;


}
