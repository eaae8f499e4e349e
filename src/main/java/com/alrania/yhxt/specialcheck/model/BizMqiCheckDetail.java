/*
 * Maps one row of the MQI check detail table: a stake range, linked through mqiDataId to an MQI
 * check data record, with the MQI score and its sub-indices for that range. All scores and stakes
 * are boxed Doubles, so a value that was never measured stays null rather than reading as 0.
 * MyBatis-Plus assigns the ID on insert when none is set. Lombok generates accessors, and its
 * equals and hashCode ignore the base class's fields because callSuper is false. The easypoi
 * @Excel names give the spreadsheet column headers for every field except id and mqiDataId, so
 * those two take no part in Excel import or export.
 */
package com.alrania.yhxt.specialcheck.model;

import cn.afterturn.easypoi.excel.annotation.Excel;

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
 * MQI检查明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_mqi_check_detail")
@ApiModel(value = "BizMqiCheckDetail对象", description = "MQI检查明细")
public class BizMqiCheckDetail extends BaseModel<BizMqiCheckDetail> {

    /**
     * Serialization version of this model; changing it makes earlier serialized forms
     * incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * MQI检查数据ID
     */
    @TableField("MQI_DATA_ID_")
    @ApiModelProperty("MQI检查数据ID")
    private String mqiDataId;

    /**
     * 起点桩号
     */
    @TableField("START_STAKE_")
    @ApiModelProperty("起点桩号")
    @Excel(name = "起点桩号")
    private Double startStake;

    /**
     * 终点桩号
     */
    @TableField("END_STAKE_")
    @ApiModelProperty("终点桩号")
    @Excel(name = "终点桩号")
    private Double endStake;

    /**
     * MQI
     */
    @TableField("MQI_")
    @ApiModelProperty("MQI")
    @Excel(name = "MQI")
    private Double mqi;

    /**
     * 路基SCI
     */
    @TableField("SCI_")
    @ApiModelProperty("路基SCI")
    @Excel(name = "路基SCI")
    private Double sci;

    /**
     * 路面PQI
     */
    @TableField("PQI_")
    @ApiModelProperty("路面PQI")
    @Excel(name = "路面PQI")
    private Double pqi;

    /**
     * 路面损坏PCI
     */
    @TableField("PCI_")
    @ApiModelProperty("路面损坏PCI")
    @Excel(name = "路面损坏PCI")
    private Double pci;

    /**
     * 行驶质量RQI
     */
    @TableField("RQI_")
    @ApiModelProperty("行驶质量RQI")
    @Excel(name = "行驶质量RQI")
    private Double rqi;

    /**
     * 车辙深度RDI
     */
    @TableField("RDI_")
    @ApiModelProperty("车辙深度RDI")
    @Excel(name = "车辙深度RDI")
    private Double rdi;

    /**
     * 跳车PBI
     */
    @TableField("PBI_")
    @ApiModelProperty("跳车PBI")
    @Excel(name = "跳车PBI")
    private Double pbi;

    /**
     * 磨耗PWI
     */
    @TableField("PWI_")
    @ApiModelProperty("磨耗PWI")
    @Excel(name = "磨耗PWI")
    private Double pwi;

    /**
     * 抗滑性能SRI
     */
    @TableField("SRI_")
    @ApiModelProperty("抗滑性能SRI")
    @Excel(name = "抗滑性能SRI")
    private Double sri;

    /**
     * 结构强度PSSI
     */
    @TableField("PSSI_")
    @ApiModelProperty("结构强度PSSI")
    @Excel(name = "结构强度PSSI")
    private Double pssi;

    /**
     * 桥隧构造物BCI
     */
    @TableField("BCI_")
    @ApiModelProperty("桥隧构造物BCI")
    @Excel(name = "桥隧构造物BCI")
    private Double bci;

    /**
     * 沿线设施TCI
     */
    @TableField("TCI_")
    @ApiModelProperty("沿线设施TCI")
    @Excel(name = "沿线设施TCI")
    private Double tci;

}
