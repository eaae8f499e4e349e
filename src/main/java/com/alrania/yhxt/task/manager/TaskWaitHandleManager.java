/*
 * Defines the service contract for to-do tasks: creating them from a SiteInspection for a user,
 * updating or reassigning them from a SiteTaskVo, and paging them as VOs.
 */
package com.alrania.yhxt.task.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.alrania.yhxt.specialcheck.vo.SiteTaskVo;
import com.alrania.yhxt.task.model.TaskWaitHandle;
import com.alrania.yhxt.task.vo.TaskWaitHandleVo;

/**
 * <p>
 * 巡检待办任务表 服务类
 * </p>
 *
 */
public interface TaskWaitHandleManager extends BaseManager<TaskWaitHandle> {

    void saveTask(SiteInspection siteInspection, String userId);

    PageList<TaskWaitHandleVo> queryTaskWaitHandle(QueryFilter<TaskWaitHandle> queryFilter);

    void updateTask(SiteTaskVo siteTaskVo);

    /**
     * Called by the controller's otherSendPeople endpoint with the request body as received.
     */
    void otherSendPeople(SiteTaskVo siteTaskVo);
}
