// Stand-in for the workflow engine's process instance model: one row of bpm_pro_inst, a running or ended
// process started for a business object (BIZ_KEY_).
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

import java.time.LocalDateTime;

/**
 * 流程实例
 */
@ApiModel(value = "DefaultBpmProcessInstance对象", description = "流程实例")
@TableName("bpm_pro_inst")
@Data
@EqualsAndHashCode(callSuper = false)
public class DefaultBpmProcessInstance extends BaseModel<DefaultBpmProcessInstance> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "标题")
    @TableField(value = "SUBJECT_")
    private String subject;

    @ApiModelProperty(value = "流程定义ID")
    @TableField(value = "PROC_DEF_ID_")
    private String procDefId;

    @ApiModelProperty(value = "流程定义业务主键")
    @TableField(value = "PROC_DEF_KEY_")
    private String procDefKey;

    @ApiModelProperty(value = "流程名称")
    @TableField(value = "PROC_DEF_NAME_")
    private String procDefName;

    @ApiModelProperty(value = "业务主键")
    @TableField(value = "BIZ_KEY_")
    private String bizKey;

    @ApiModelProperty(value = "引擎流程实例ID")
    @TableField(value = "BPMN_INST_ID_")
    private String bpmnInstId;

    @ApiModelProperty(value = "分类ID")
    @TableField(value = "TYPE_ID_")
    private String typeId;

    @ApiModelProperty(value = "状态：running,end,manualend,cancel,back,revoke,revokeToStart")
    @TableField(value = "STATUS_")
    private String status;

    @ApiModelProperty(value = "发起人ID")
    @TableField(value = "CREATE_BY_")
    private String createBy;

    @ApiModelProperty(value = "创建时间")
    @TableField(value = "CREATE_TIME_")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "结束时间")
    @TableField(value = "END_TIME_")
    private LocalDateTime endTime;
}
