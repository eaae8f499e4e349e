/*
 * Entity for table biz_bill_quanti_type_manag that holds only a string key in ID_. MyBatis-Plus
 * assigns the key on insert when it is null (ASSIGN_ID). Lombok's equals and hashCode compare that
 * id alone.
 */
package com.alrania.yhxt.contract.model;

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
 * 工程量清单工程类型
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_bill_quanti_type_manag")
@ApiModel(value = "BillQuantiTypeManag对象", description = "工程量清单工程类型")
public class BillQuantiTypeManag extends BaseModel<BillQuantiTypeManag> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

}
