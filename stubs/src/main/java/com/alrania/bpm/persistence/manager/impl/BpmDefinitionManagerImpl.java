// Stand-in for the workflow engine's process definition service implementation over bpm_definition.
package com.alrania.bpm.persistence.manager.impl;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.bpm.persistence.dao.BpmDefinitionDao;
import com.alrania.bpm.persistence.manager.BpmDefinitionManager;
import com.alrania.bpm.persistence.model.DefaultBpmDefinition;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * 流程定义 服务实现类
 */
@Service
public class BpmDefinitionManagerImpl implements BpmDefinitionManager {

    private final BpmDefinitionDao bpmDefinitionDao;

    public BpmDefinitionManagerImpl(BpmDefinitionDao bpmDefinitionDao) {
        this.bpmDefinitionDao = bpmDefinitionDao;
    }

    @Override
    public PageList<DefaultBpmDefinition> query(QueryFilter<DefaultBpmDefinition> queryFilter) {
        IPage<DefaultBpmDefinition> page = bpmDefinitionDao.selectPage(queryFilter.toPage(),
                queryFilter.toWrapper(DefaultBpmDefinition.class));
        return new PageList<>(page);
    }
}
