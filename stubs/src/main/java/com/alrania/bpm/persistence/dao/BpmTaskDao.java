// Stand-in for the workflow engine's task DAO over bpm_task.
package com.alrania.bpm.persistence.dao;

import com.alrania.bpm.persistence.model.DefaultBpmTask;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 流程任务 Dao接口
 */
public interface BpmTaskDao extends BaseMapper<DefaultBpmTask> {
}
