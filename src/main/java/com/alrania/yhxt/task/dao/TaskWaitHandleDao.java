/*
 * Declares the MyBatis-Plus mapper for to-do task rows, with one paged query added to the
 * BaseMapper operations.
 */
package com.alrania.yhxt.task.dao;

import com.alrania.yhxt.task.model.TaskWaitHandle;
import com.alrania.yhxt.task.vo.TaskWaitHandleVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 巡检待办任务表 Mapper 接口
 * </p>
 *
 */
public interface TaskWaitHandleDao extends BaseMapper<TaskWaitHandle> {

    /**
     * The wrapper is exposed to the mapped SQL as ew, and each result pairs a task with its
     * inspection.
     */
    IPage<TaskWaitHandleVo> queryTaskWaitHandleVo (IPage<TaskWaitHandle> page, @Param("ew") Wrapper<TaskWaitHandle> queryWrapper);

}
