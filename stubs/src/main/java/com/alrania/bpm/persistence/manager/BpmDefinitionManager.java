// Stand-in for the workflow engine's process definition service (com.alrania.bpm.persistence.manager.BpmDefinitionManager).
package com.alrania.bpm.persistence.manager;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.bpm.persistence.model.DefaultBpmDefinition;

/**
 * 流程定义 服务类
 */
public interface BpmDefinitionManager {

    /**
     * 按条件分页查询流程定义
     *
     * @param queryFilter 查询条件（属性名或 bpm_definition 列名）
     */
    PageList<DefaultBpmDefinition> query(QueryFilter<DefaultBpmDefinition> queryFilter);
}
