/*
 * MyBatis-Plus entity for biz_task_already_handle_history, with one row per closed pending task.
 * Each row holds the inspection id and the sender and receiver ids and names copied from the task.
 * Its ASSIGN_ID key is generated on insert when id is null. The deletion flag set on it comes from
 * BizModel, not from this class, and @EqualsAndHashCode(callSuper = false) compares only the
 * fields declared here.
 */
package com.alrania.yhxt.task.model;

import com.alrania.base.entity.BizModel;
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
 * 巡检任务历史
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_task_already_handle_history")
@ApiModel(value = "TaskAlreadyHandleHistory对象", description = "巡检任务历史")
public class TaskAlreadyHandleHistory extends BizModel<TaskAlreadyHandleHistory> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 业务ID（巡检ID）
     */
    @TableField("BIZ_ID")
    @ApiModelProperty("业务ID（巡检ID）")
    private String bizId;

    /**
     * 发送人ID
     */
    @TableField("SEND_USER_ID")
    @ApiModelProperty("发送人ID")
    private String sendUserId;

    /**
     * 发送人姓名
     */
    @TableField("SEND_USER_NAME")
    @ApiModelProperty("发送人姓名")
    private String sendUserName;

    /**
     * 接收人ID
     */
    @TableField("RECEIVE_USER_ID")
    @ApiModelProperty("接收人ID")
    private String receiveUserId;

    /**
     * 接收人姓名
     */
    @TableField("RECEIVE_USER_NAME")
    @ApiModelProperty("接收人姓名")
    private String receiveUserName;

}
