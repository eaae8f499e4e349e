/*
 * Defines the service contract for history rows used by the history controller, adding two paged
 * queries to BaseManager.
 */
package com.alrania.yhxt.task.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.task.model.TaskAlreadyHandleHistory;
import com.alrania.yhxt.task.vo.TaskAlreadyHandleHistoryVo;

/**
 * <p>
 * 巡检任务历史表 服务类
 * </p>
 *
 */
public interface TaskAlreadyHandleHistoryManager extends BaseManager<TaskAlreadyHandleHistory> {

    PageList<TaskAlreadyHandleHistoryVo> queryTaskWaitHandleHistory(QueryFilter<TaskAlreadyHandleHistory> queryFilter);

    /**
     * Returns plain history rows rather than the VO that pairs them with inspection data.
     */
    PageList<TaskAlreadyHandleHistory> queryTaskWaitHandleLog(QueryFilter<TaskAlreadyHandleHistory> queryFilter);

}
