/*
 * Maps one row of biz_materials_management, a material entry with its purpose, name, quantity,
 * unit and used quantity, linked to a parent row through STRUCTURAL_ID_. Lombok @Data supplies the
 * accessors, equals and hashCode from this class's fields only. The hand-written pkVal and
 * toString take the place of the inherited or generated versions.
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

import java.io.Serializable;

/**
 * <p>
 * 物资类型及数量
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_materials_management")
@ApiModel(value = "BizMaterialsManagement对象", description = "物资类型及数量")
public class BizMaterialsManagement extends BaseModel<BizMaterialsManagement> {

    /**
     * Fixed serial version for Java serialization of this entity.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * Key of the parent row this material entry belongs to; a parent can therefore own many
     * entries.
     */
    @TableField("STRUCTURAL_ID_")
    @ApiModelProperty("主表id")
    private String structuralId;

    /**
     * 用途
     */
    @TableField("MATERIAL_TYPE_")
    @ApiModelProperty("用途")
    private String materialType;

    /**
     * 名称
     */
    @TableField("MATERIAL_TYPE_VALUE_")
    @ApiModelProperty("名称")
    private String materialTypeValue;

    /**
     * 数量
     */
    @TableField("QUANTITY_")
    @ApiModelProperty("数量")
    private String quantity;

    /**
     * 单位
     */
    @TableField("UNIT_")
    @ApiModelProperty("单位")
    private String unit;

    /**
     * 已用数量
     */
    @TableField("QUANTITY_USED_")
    @ApiModelProperty("已用数量")
    private String quantityUsed;

    /**
     * 备注
     */
    @TableField("REMARK_")
    @ApiModelProperty("备注")
    private String remark;

    /**
     * Hands the id field to the superclass as the primary key value, so it stays null until set or
     * generated on insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * Lombok skips its own toString because this one is declared.
     */
    @Override
    public String toString() {
        // Lists id through unit only, so quantityUsed and remark never show up in logged output.
        return "BizMaterialsManagement{" +
        "id=" + id +
        ", structuralId=" + structuralId +
        ", materialType=" + materialType +
        ", materialTypeValue=" + materialTypeValue +
        ", quantity=" + quantity +
        ", unit=" + unit +
        "}";
    }
}
