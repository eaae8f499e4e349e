// Stand-in for the workflow engine's process definition DAO over bpm_definition.
package com.alrania.bpm.persistence.dao;

import com.alrania.bpm.persistence.model.DefaultBpmDefinition;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 流程定义 Dao接口
 */
public interface BpmDefinitionDao extends BaseMapper<DefaultBpmDefinition> {
}
