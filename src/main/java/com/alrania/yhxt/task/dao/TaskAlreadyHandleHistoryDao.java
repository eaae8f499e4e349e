/*
 * Declares the MyBatis-Plus mapper for history rows, adding two paged queries to the inherited
 * BaseMapper operations.
 */
package com.alrania.yhxt.task.dao;

import com.alrania.yhxt.task.model.TaskAlreadyHandleHistory;
import com.alrania.yhxt.task.vo.TaskAlreadyHandleHistoryVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡检任务历史表 Mapper 接口
 * </p>
 *
 */
public interface TaskAlreadyHandleHistoryDao extends BaseMapper<TaskAlreadyHandleHistory> {

    /**
     * Conditions built into the wrapper reach the mapped SQL under the name ew, and each returned
     * record combines a history row with inspection data.
     */
    IPage<TaskAlreadyHandleHistoryVo> queryTaskWaitHandleHistory (IPage<TaskAlreadyHandleHistory> page, @Param("ew") Wrapper<TaskAlreadyHandleHistory> queryWrapper);

    IPage<TaskAlreadyHandleHistory> queryTaskWaitHandleLog (IPage<TaskAlreadyHandleHistory> page, @Param("ew") Wrapper<TaskAlreadyHandleHistory> queryWrapper);

}
