package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectScheduleManagement;

/**
 * 工程项目进度管理Manager接口
 */
public interface BizProjectScheduleManagementManager extends BaseManager<BizProjectScheduleManagement> {

    /**
     * 列表查询
     *
     * @param bizProjectScheduleManagement
     * @return
     */
    PageList<BizProjectScheduleManagement> queryBizProjectScheduleManagement(QueryFilter<BizProjectScheduleManagement> bizProjectScheduleManagement);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectScheduleManagement getBizProjectScheduleManagementById(String id);
}
