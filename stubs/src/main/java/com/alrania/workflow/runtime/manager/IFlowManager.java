// Stand-in for the workflow engine's flow service (com.alrania.workflow.runtime.manager.IFlowManager): to-do
// tasks and handled instances of a user, read from bpm_task, bpm_pro_inst and bpm_check_opinion.
package com.alrania.workflow.runtime.manager;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.bpm.persistence.model.DefaultBpmTask;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * 流程服务
 */
public interface IFlowManager {

    /**
     * 用户的待办任务：执行人为该账号用户的 bpm_task 行
     *
     * @param account 用户账号
     * @param queryFilter 查询条件（DefaultBpmTask 属性名或 bpm_task 列名）
     */
    CompletableFuture<PageList<DefaultBpmTask>> getTodoList(String account, QueryFilter<DefaultBpmTask> queryFilter);

    /**
     * 用户经办的流程实例：有该账号用户审批意见的 bpm_pro_inst 行，每行为一个 Map
     * （键 id, subject, procDefId, procDefKey, procDefName, bizKey, bpmnInstId, typeId, status, createBy, createTime, endTime）
     *
     * @param account 用户账号
     * @param queryFilter 查询条件（bpm_pro_inst 列名，可带 wfInst. 前缀）
     * @param status 流程状态，为空时不限
     */
    CompletableFuture<PageList<Map<String, Object>>> getDoneInstList(String account, QueryFilter<?> queryFilter, String status);
}
