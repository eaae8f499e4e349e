/*
 * Pages through the handled-task history table in two ways, both built from one QueryFilter. The
 * filter's page bean becomes a MyBatis-Plus page, and its conditions become a query wrapper for
 * this entity class. Both go to a custom mapper query, and PageList wraps the page that comes
 * back.
 */
package com.alrania.yhxt.task.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.task.dao.TaskAlreadyHandleHistoryDao;
import com.alrania.yhxt.task.manager.TaskAlreadyHandleHistoryManager;
import com.alrania.yhxt.task.model.TaskAlreadyHandleHistory;
import com.alrania.yhxt.task.vo.TaskAlreadyHandleHistoryVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 巡检任务历史表 服务实现类
 * </p>
 */
@Service
public class TaskAlreadyHandleHistoryManagerImpl extends BaseManagerImpl<TaskAlreadyHandleHistoryDao, TaskAlreadyHandleHistory> implements TaskAlreadyHandleHistoryManager {

    @Override
    public PageList<TaskAlreadyHandleHistoryVo> queryTaskWaitHandleHistory(QueryFilter<TaskAlreadyHandleHistory> queryFilter) {
        // This query's rows come back as TaskAlreadyHandleHistoryVo rather than as entities, so
        // the page carries the VO type.
        IPage<TaskAlreadyHandleHistoryVo> result = baseMapper.queryTaskWaitHandleHistory(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<TaskAlreadyHandleHistory> queryTaskWaitHandleLog(QueryFilter<TaskAlreadyHandleHistory> queryFilter) {
        // Same paging steps as the method above, but this query returns plain history entities.
        IPage<TaskAlreadyHandleHistory> result = baseMapper.queryTaskWaitHandleLog(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
