/*
 * Maps one row of biz_structure_vehicle: a vehicle type with quantity, plate number and nature,
 * tied to a parent record through structuralId. Lombok supplies accessors, equals and hashCode,
 * while pkVal and toString are written by hand.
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

import java.io.Serializable;

@ApiModel(value = "BizStructureVehicle对象", description = "结构物车辆类型")
@TableName("biz_structure_vehicle")
@Data
public class BizStructureVehicle extends BaseModel<BizStructureVehicle> {
    private static final long serialVersionUID = 1L;

    /**
     * Key in ID_, generated by MyBatis-Plus on insert when left null.
     */
    @ApiModelProperty(value = "主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "主表id")
    @TableField(value = "STRUCTURAL_ID_")
    private String structuralId;

    @ApiModelProperty(value = "数量")
    @TableField(value = "QUANTITY_")
    private Integer quantity;

    @ApiModelProperty(value = "车辆类型")
    @TableField(value = "TYPE_")
    private String type;

    @ApiModelProperty(value = "车辆类型值")
    @TableField(value = "TYPE_VALUE_")
    private String typeValue;

    @ApiModelProperty(value = "车牌号")
    @TableField(value = "CAR_NUMBER_")
    private String carNumber;

    @ApiModelProperty(value = "性质")
    @TableField(value = "NATURE_")
    private String natrue;

    /**
     * Reports id as this entity's primary key value, which stays null until set or assigned on
     * insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Because this is hand-written, Lombok skips its own toString, and carNumber and natrue
        // are left out. For example, id "7", quantity 2 and other fields null gives
        // BizStructureVehicle{id=7, structuralId=null, quantity=2, type=null, typeValue=null}.
        return "BizStructureVehicle{" +
                "id=" + id +
                ", structuralId=" + structuralId +
                ", quantity=" + quantity +
                ", type=" + type +
                ", typeValue=" + typeValue +
                "}";
    }
}
