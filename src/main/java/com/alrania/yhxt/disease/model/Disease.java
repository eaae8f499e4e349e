/*
 * MyBatis-Plus entity for biz_disease: one reported disease, tied to a road, a company, the check
 * record it came from and a structure, with position, stake, text, coordinates and timestamps.
 * checkDate and deadline are LocalDateTime values exchanged as yyyy-MM-dd HH:mm:ss in GMT+8. The
 * manager's statistics key on checkDate and deadline and treat handlingSituation 2 as handled.
 * Coordinates map to LNG and LAT, without the trailing underscore the other columns use.
 * accessories is not a column (exist = false), so it is filled separately by attachment source id
 * and ignored when the row itself is saved.
 */
package com.alrania.yhxt.disease.model;

import com.alrania.base.entity.BizModel;
import com.alrania.yhxt.basedata.model.Accessory;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 病害
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_disease")
@ApiModel(value = "Disease对象", description = "病害")
public class Disease extends BizModel<Disease> {

    /**
     * Explicit serialization version, kept at 1 across field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 所属路段ID(关联路段表ID)
     */
    @TableField("ROAD_ID_")
    @ApiModelProperty("所属路段ID(关联路段表ID)")
    private String roadId;

    /**
     * 所属路段名称
     */
    @TableField("ROAD_NAME_")
    @ApiModelProperty("所属路段名称")
    private String roadName;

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
     * 检查类型（日常、经常、定期、临时）
     */
    @TableField("CHECK_TYPE_")
    @ApiModelProperty("检查类型（日常、经常、定期、临时）")
    private String checkType;

    /**
     * 来源检查记录ID
     */
    @TableField("CHECK_ID_")
    @ApiModelProperty("来源检查记录ID")
    private String checkId;

    /**
     * 结构物类型（路基、路面、桥梁、隧道、涵洞、高边坡、绿化等）
     */
    @TableField("STRUCTURE_TYPE_")
    @ApiModelProperty("结构物类型（路基、路面、桥梁、隧道、涵洞、高边坡、绿化等）")
    private String structureType;

    /**
     * 结构物ID
     */
    @TableField("STRUCTURE_ID_")
    @ApiModelProperty("结构物ID")
    private String structureId;

    /**
     * 结构物名称
     */
    @TableField("STRUCTURE_NAME_")
    @ApiModelProperty("结构物名称")
    private String structureName;

    /**
     * 病害类别CODE
     */
    @TableField("CATEGORY_ID_")
    @ApiModelProperty("病害类别CODE")
    private String categoryId;

    /**
     * 病害细目CODE
     */
    @TableField("DETAILS_ID_")
    @ApiModelProperty("病害细目CODE")
    private String detailsId;

    /**
     * 病害位置
     */
    @TableField("POSITION_")
    @ApiModelProperty("病害位置")
    private String position;

    /**
     * 桩号
     */
    @TableField("PEG_K_")
    @ApiModelProperty("桩号")
    private String pegK;

    /**
     * 病害描述
     */
    @TableField("DESCRIPTION_")
    @ApiModelProperty("病害描述")
    private String description;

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
     * 检查日期
     */
    @TableField("CHECK_DATE_")
    @ApiModelProperty("检查日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime checkDate;

    /**
     * 处理期限
     */
    @TableField("DEADLINE_")
    @ApiModelProperty("处理期限")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime deadline;

    /**
     * 处理情况 0未处理 1处理中 2已处理 3观察记录
     */
    @TableField("HANDLING_SITUATION_")
    @ApiModelProperty("处理情况 0未处理 1处理中 2已处理 3观察记录")
    private Integer handlingSituation;

    /**
     * 上报人账号
     */
    @TableField("CREATE_ACCOUNT_")
    @ApiModelProperty("上报人账号")
    private String createAccount;

    /**
     * 病害附件
     */
    @TableField(exist = false)
    @ApiModelProperty("病害附件")
    private List<Accessory> accessories;

}
