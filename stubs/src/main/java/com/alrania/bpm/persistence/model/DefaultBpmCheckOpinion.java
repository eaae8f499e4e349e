// Stand-in for the workflow engine's approval opinion model (com.alrania.bpm.persistence.model.DefaultBpmCheckOpinion):
// one row of bpm_check_opinion, a step a user handled in a process instance.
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
 * 流程审批意见
 */
@ApiModel(value = "DefaultBpmCheckOpinion对象", description = "流程审批意见")
@TableName("bpm_check_opinion")
@Data
@EqualsAndHashCode(callSuper = false)
public class DefaultBpmCheckOpinion extends BaseModel<DefaultBpmCheckOpinion> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "流程定义ID")
    @TableField(value = "PROC_DEF_ID_")
    private String procDefId;

    @ApiModelProperty(value = "流程实例ID（bpm_pro_inst.ID_）")
    @TableField(value = "PROC_INST_ID_")
    private String procInstId;

    @ApiModelProperty(value = "任务ID")
    @TableField(value = "TASK_ID_")
    private String taskId;

    @ApiModelProperty(value = "任务节点ID")
    @TableField(value = "TASK_KEY_")
    private String taskKey;

    @ApiModelProperty(value = "任务名称")
    @TableField(value = "TASK_NAME_")
    private String taskName;

    @ApiModelProperty(value = "审批人ID（uc_user.ID_）")
    @TableField(value = "AUDITOR_")
    private String auditor;

    @ApiModelProperty(value = "审批人姓名")
    @TableField(value = "AUDITOR_NAME_")
    private String auditorName;

    @ApiModelProperty(value = "审批意见")
    @TableField(value = "OPINION_")
    private String opinion;

    @ApiModelProperty(value = "审批状态")
    @TableField(value = "STATUS_")
    private String status;

    @ApiModelProperty(value = "创建时间")
    @TableField(value = "CREATE_TIME_")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "完成时间")
    @TableField(value = "COMPLETE_TIME_")
    private LocalDateTime completeTime;
}
