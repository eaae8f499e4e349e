// Stand-in for the user centre's organisation model (com.alrania.uc.model.Org): one row of uc_org.
package com.alrania.uc.model;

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
 * 组织机构
 */
@ApiModel(value = "Org对象", description = "组织机构")
@TableName("uc_org")
@Data
@EqualsAndHashCode(callSuper = false)
public class Org extends BaseModel<Org> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "组织名称")
    @TableField(value = "NAME_")
    private String name;

    @ApiModelProperty(value = "组织编码")
    @TableField(value = "CODE_")
    private String code;

    @ApiModelProperty(value = "上级组织ID")
    @TableField(value = "PARENT_ID_")
    private String parentId;

    @ApiModelProperty(value = "组织级别")
    @TableField(value = "GRADE_")
    private String grade;

    @ApiModelProperty(value = "维度ID")
    @TableField(value = "DEM_ID_")
    private String demId;

    @ApiModelProperty(value = "排序号")
    @TableField(value = "ORDER_NO_")
    private Long orderNo;

    @ApiModelProperty(value = "招商编码")
    @TableField(value = "ZS_CODE_")
    private String zsCode;

    @ApiModelProperty(value = "是否删除 0:否 1:是")
    @TableField(value = "IS_DELE_")
    private String isDele;
}
