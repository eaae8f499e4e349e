/*
 * Service contract for inspection task arrangements: a filtered paged query and a single lookup,
 * both returning InspectionTaskConfigVo.
 */
package com.alrania.yhxt.specialcheck.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.model.InspectionTaskConfig;
import com.alrania.yhxt.specialcheck.vo.InspectionTaskConfigVo;

/**
 * <p>
 * 巡检任务安排 服务类
 * </p>
 *
 */
public interface InspectionTaskConfigManager extends BaseManager<InspectionTaskConfig> {

    /**
     * The filter is typed to the entity, but the pages hold InspectionTaskConfigVo.
     */
    PageList<InspectionTaskConfigVo> queryInspectionTaskConfig(QueryFilter<InspectionTaskConfig> queryFilter);

    /**
     * Returns the Vo for an id.
     */
    InspectionTaskConfigVo getVo(String id);
}
