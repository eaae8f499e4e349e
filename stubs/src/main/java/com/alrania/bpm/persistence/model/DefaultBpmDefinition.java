// Stand-in for the workflow engine's process definition model (com.alrania.bpm.persistence.model.DefaultBpmDefinition):
// one row of bpm_definition.
package com.alrania.bpm.persistence.model;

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
 * 流程定义
 */
@ApiModel(value = "DefaultBpmDefinition对象", description = "流程定义")
@TableName("bpm_definition")
@Data
@EqualsAndHashCode(callSuper = false)
public class DefaultBpmDefinition extends BaseModel<DefaultBpmDefinition> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "流程名称")
    @TableField(value = "NAME_")
    private String name;

    @ApiModelProperty(value = "流程业务主键")
    @TableField(value = "DEF_KEY_")
    private String defKey;

    @ApiModelProperty(value = "是否主版本 Y/N")
    @TableField(value = "IS_MAIN_")
    private String isMain;

    @ApiModelProperty(value = "是否显示紧急状态 1:是")
    @TableField(value = "SHOW_URGENT_STATE_")
    private String showUrgentState;
}
