/*
 * Maps one row of the biz_culvert_information table to a culvert record, with MyBatis-Plus column
 * mappings, Swagger field descriptions and Lombok-generated accessors. Each coded attribute (type,
 * direction, uses, materials, entrance and exit forms) is stored as a String code next to a
 * separate *Value column, and nothing in this class keeps each pair consistent. The three
 * accessory lists are not columns, so another step must fill them after the row is loaded. pkVal
 * exposes id as the primary key to the generic BizModel base.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * 描述：涵洞信息表实体
 * </pre>
 */
@ApiModel(description = "涵洞信息表")
@TableName("biz_culvert_information")
@JsonInclude(JsonInclude.Include.ALWAYS)
@Data
public class BizCulvertInformation extends BizModel<BizCulvertInformation> {
    /**
     * Kept fixed so serialized instances stay readable after compatible field changes; the class
     * is Serializable through its base model.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Carries no id generation type in the annotation, so how new ids are assigned depends on
     * configuration outside this class.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_")
    private String id;
    @ApiModelProperty(value = "公司ID")
    @TableField(value = "COMPANY_ID_")
    private String companyId;
    /**
     * Stored as a single String column, so any list of several company ids has to be packed into
     * and parsed out of one value by calling code.
     */
    @ApiModelProperty(value = "所属公司多个ID")
    @TableField(value = "COMPANY_IDS_")
    private String companyIds;
    @ApiModelProperty(value = "所属公司名称")
    @TableField(value = "COMPANY_NAME_")
    private String companyName;
    @ApiModelProperty(value = "排序")
    @TableField(value = "SN_")
    private Integer sn;
    @ApiModelProperty(value = "编号")
    @TableField(value = "NUMBER_")
    private String number;
    @ApiModelProperty(value = "所在路段id(关联路段表ID)")
    @TableField(value = "ROAD_SEGMENT_ID_")
    private String roadSegmentId;
    @ApiModelProperty(value = "所在路段NAME")
    @TableField(value = "ROAD_SEGMENT_NAME_")
    private String roadSegmentName;
    @ApiModelProperty(value = "管养单位ID")
    @TableField(value = "OFFICE_ID_")
    private String officeId;
    @ApiModelProperty(value = "管养单位名称")
    @TableField(value = "OFFICE_NAME_")
    private String officeName;
    @ApiModelProperty(value = "名称")
    @TableField(value = "NAME_")
    private String name;
    /**
     * The codes are Strings, so a lookup or comparison must use "1" rather than the integer 1.
     */
    @ApiModelProperty(value = "类型1:盖板涵 2:管涵 3:箱涵 4:拱涵 5:倒虹吸")
    @TableField(value = "TYPE_")
    private String type;
    @ApiModelProperty(value = "中心桩号")
    @TableField(value = "CENT_PEG_")
    private String centPeg;
    @ApiModelProperty(value = "方向 1:上行方向 2:下行方向 3:上下双向 4:匝道")
    @TableField(value = "DIRECTION_")
    private String direction;
    @ApiModelProperty(value = "匝道桩号")
    @TableField(value = "RAMP_PEG_")
    private String rampPeg;
    /**
     * Float keeps about seven significant digits, so measurements with more precision are rounded
     * when stored here.
     */
    @ApiModelProperty(value = "高度")
    @TableField(value = "HEIGHT_")
    private Float height;
    @ApiModelProperty(value = "长度")
    @TableField(value = "LENGTH_")
    private Float length;
    @ApiModelProperty(value = "跨径")
    @TableField(value = "SPAN_")
    private Float span;
    @ApiModelProperty(value = "孔数")
    @TableField(value = "HOLE_COUNT_")
    private Integer holeCount;
    @ApiModelProperty(value = "洞身材料")
    @TableField(value = "BODY_MATERIAL_")
    private String bodyMaterial;
    @ApiModelProperty(value = "洞顶材料")
    @TableField(value = "TOP_MATERIAL_")
    private String topMaterial;
    @ApiModelProperty(value = "进洞口材料 1:预应力混凝土 2:整齐块石或条石 3:钢筋混凝土 4:其他混凝土 5:型钢（普通钢） 6:钢波纹管 7:球墨铸铁 ")
    @TableField(value = "ENTRANCE_MATERIAL_")
    private String entranceMaterial;
    @ApiModelProperty(value = "进洞口形式 1:一字墙 2:八字墙 3:扇形 4:跌水井 5：端墙 6：直翼墙 7:锥坡 8:竖井 9:排水沟 10:急流槽 11:挡墙12:挡墙+跌水井 13 其他")
    @TableField(value = "ENTRANCE_FORM_")
    private String entranceForm;
    @ApiModelProperty(value = "出洞口材料 1:预应力混凝土 2:整齐块石或条石 3:钢筋混凝土 4:其他混凝土 5:型钢（普通钢） 6:钢波纹管 7:球墨铸铁 ")
    @TableField(value = "EXIT_MATERIAL_")
    private String exitMaterial;
    @ApiModelProperty(value = "出洞口形式 1:一字墙 2:八字墙 3:扇形 4:跌水井 5：端墙 6：直翼墙 7:锥坡 8:竖井 9:排水沟 10:急流槽 11:挡墙12:挡墙+跌水井 13 其他")
    @TableField(value = "EXIT_FORM_")
    private String exitForm;
    /**
     * Held as a String with no format enforced here, so date parsing and ordering are left to the
     * code that reads it.
     */
    @ApiModelProperty(value = "完成日期")
    @TableField(value = "FINISH_DAY_")
    private String finishDay;
    @ApiModelProperty(value = "用途 1:排水 2:过人3:过车4:管线5:过人兼排水6:过人兼管线7:排水兼管线8:过人过车兼排水9:综合10:其他")
    @TableField(value = "USES_")
    private String uses;
    /**
     * X and Y are Strings, while the lng and lat fields further down are Doubles in separate
     * columns; this class does not link the two coordinate pairs.
     */
    @ApiModelProperty(value = "X")
    @TableField(value = "X_")
    private String x;
    @ApiModelProperty(value = "Y")
    @TableField(value = "Y_")
    private String y;
    /**
     * Each *Value field is its own column, separate from its code field, so updating the code
     * alone leaves the stored Value unchanged.
     */
    @ApiModelProperty(value = "类型值")
    @TableField(value = "TYPE_VALUE_")
    private String typeValue;
    @ApiModelProperty(value = "中心桩号KM")
    @TableField(value = "CENT_PEG_K_")
    private String centPegK;
    @ApiModelProperty(value = "匝道桩号")
    @TableField(value = "RAMP_PEG_K_")
    private String rampPegK;
    @ApiModelProperty(value = "出口形式值")
    @TableField(value = "EXIT_FORM_VALUE_")
    private String exitFormValue;
    @ApiModelProperty(value = "用途值")
    @TableField(value = "USES_VALUE_")
    private String usesValue;
    @ApiModelProperty(value = "方向值")
    @TableField(value = "DIRECTION_VALUE_")
    private String directionValue;
    /**
     * Combined centre and ramp peg text is stored as its own column rather than being built from
     * centPegK and rampPegK when read.
     */
    @ApiModelProperty(value = "中心桩号匝道桩号")
    @TableField(value = "CENT_PEG_AND_RAMP_PEG_K_")
    private String centPegAndRampPegK;
    @ApiModelProperty(value = "洞身材料值")
    @TableField(value = "BODY_MATERIAL_VALUE_")
    private String bodyMaterialValue;
    @ApiModelProperty(value = "洞顶材料值")
    @TableField(value = "TOP_MATERIAL_VALUE_")
    private String topMaterialValue;
    @ApiModelProperty(value = "入口材料值")
    @TableField(value = "ENTRANCE_MATERIAL_VALUE_")
    private String entranceMaterialValue;
    @ApiModelProperty(value = "入口形式值")
    @TableField(value = "ENTRANCE_FORM_VALUE_")
    private String entranceFormValue;
    @ApiModelProperty(value = "出口材料值")
    @TableField(value = "EXIT_MATERIAL_VALUE_")
    private String exitMaterialValue;
    @ApiModelProperty(value = "经度")
    @TableField(value = "LNG")
    private Double lng;
    @ApiModelProperty(value = "维度")
    @TableField(value = "LAT")
    private Double lat;
    @ApiModelProperty(value = "交叉角度")
    @TableField(value = "CROSS_ANGLE_")
    private String crossAngle;
    @ApiModelProperty(value = "所属行政区")
    @TableField(value = "ADMINISTRATIVE_REGION_")
    private String administrativeRegion;
    @ApiModelProperty(value = "起点桩号")
    @TableField(value = "START_PEG_")
    private String startPeg;
    @ApiModelProperty(value = "止点桩号")
    @TableField(value = "END_PEG_")
    private String endPeg;
    /**
     * exist = false keeps this list out of generated inserts, updates and selects, so it stays
     * null after a plain database read until it is set explicitly.
     */
    @ApiModelProperty(value = "正面图")
    @TableField(exist = false)
    private List<Accessory> accessoriesFrontView;
    @ApiModelProperty(value = "侧面图")
    @TableField(exist = false)
    private List<Accessory> accessoriesLateralView;
    /**
     * Because of JsonInclude ALWAYS on the class, these lists still appear in JSON output as null
     * when they were never filled.
     */
    @ApiModelProperty(value = "二维平面图")
    @TableField(exist = false)
    private List<Accessory> accessoriesTwoDimensionalView;


    /**
     * Supplies id as the record's primary key value to the base model, so key-based operations
     * inherited from it act on this field; a null id leaves them without a key.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
