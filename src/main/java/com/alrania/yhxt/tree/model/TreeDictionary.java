/*
 * Maps one biz_tree_dictionary row, and the rows form a tree because parentId holds another row's
 * id. TreeDictionaryManagerImpl keeps number unique and supplies sn, the sort number, for new
 * rows. MyBatis-Plus generates the id on insert when it is null, and Lombok supplies the accessors
 * and an equality that covers only these fields.
 */
package com.alrania.yhxt.tree.model;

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
 * 树形字典
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_tree_dictionary")
@ApiModel(value = "TreeDictionary对象", description = "树形字典")
public class TreeDictionary extends BaseModel<TreeDictionary> {

    /**
     * Fixed so serialized instances stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 上级ID
     */
    @TableField("PARENT_ID_")
    @ApiModelProperty("上级ID")
    private String parentId;

    /**
     * 编号
     */
    @TableField("NUMBER_")
    @ApiModelProperty("编号")
    private String number;

    /**
     * 名称
     */
    @TableField("NAME_")
    @ApiModelProperty("名称")
    private String name;

    /**
     * 排序号
     */
    @TableField("SN_")
    @ApiModelProperty("排序号")
    private Integer sn;

}
