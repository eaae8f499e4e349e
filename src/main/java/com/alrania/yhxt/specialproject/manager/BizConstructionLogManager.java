/*
 * Declares the construction-log service: a paged query and single lookup on the entity, plus read,
 * save and update on its view object, alongside the operations inherited from BaseManager.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizConstructionLog;
import com.alrania.yhxt.specialproject.vo.BizConstructionLogVo;

/**
 * 施工日志Manager接口
 */
public interface BizConstructionLogManager extends BaseManager<BizConstructionLog> {

    /**
     * 列表查询
     *
     * @param bizConstructionLog
     * @return
     */
    PageList<BizConstructionLog> queryBizConstructionLog(QueryFilter<BizConstructionLog> bizConstructionLog);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizConstructionLog getBizConstructionLogById(String id);


    /**
     * Keyed by the same String id as the entity lookup, but it returns the view-object form.
     */
    BizConstructionLogVo getVo(String id);

    void saveVo(BizConstructionLogVo bizConstructionLogVo);

    void updateVo(BizConstructionLogVo bizConstructionLogVo);
}
