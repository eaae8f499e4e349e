// Stand-in for the workflow engine's task model (com.alrania.bpm.persistence.model.DefaultBpmTask): one row of
// bpm_task, a task waiting for its assignee.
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
 * 流程任务
 */
@ApiModel(value = "DefaultBpmTask对象", description = "流程任务")
@TableName("bpm_task")
@Data
@EqualsAndHashCode(callSuper = false)
public class DefaultBpmTask extends BaseModel<DefaultBpmTask> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "任务名称")
    @TableField(value = "NAME_")
    private String name;

    @ApiModelProperty(value = "任务标题")
    @TableField(value = "SUBJECT_")
    private String subject;

    @ApiModelProperty(value = "流程实例ID（bpm_pro_inst.ID_）")
    @TableField(value = "PROC_INST_ID_")
    private String procInstId;

    @ApiModelProperty(value = "引擎流程实例ID（bpm_pro_inst.BPMN_INST_ID_）")
    @TableField(value = "BPMN_INST_ID_")
    private String bpmnInstId;

    @ApiModelProperty(value = "任务节点ID")
    @TableField(value = "NODE_ID_")
    private String nodeId;

    @ApiModelProperty(value = "流程定义ID")
    @TableField(value = "PROC_DEF_ID_")
    private String procDefId;

    @ApiModelProperty(value = "流程定义业务主键")
    @TableField(value = "PROC_DEF_KEY_")
    private String procDefKey;

    @ApiModelProperty(value = "流程名称")
    @TableField(value = "PROC_DEF_NAME_")
    private String procDefName;

    @ApiModelProperty(value = "执行人ID（uc_user.ID_）")
    @TableField(value = "ASSIGNEE_ID_")
    private String assigneeId;

    @ApiModelProperty(value = "执行人姓名")
    @TableField(value = "ASSIGNEE_NAME_")
    private String assigneeName;

    @ApiModelProperty(value = "任务状态")
    @TableField(value = "STATUS_")
    private String status;

    @ApiModelProperty(value = "分类ID")
    @TableField(value = "TYPE_ID_")
    private String typeId;

    @ApiModelProperty(value = "创建时间")
    @TableField(value = "CREATE_TIME_")
    private LocalDateTime createTime;
}
