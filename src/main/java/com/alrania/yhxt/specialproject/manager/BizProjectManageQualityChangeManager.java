/*
 * Declares the quality-list change service. A paged query returns BizProjectManageQualityChangeVo
 * rows, while save, update and read work on the separate ProjectManageQualityChangeVo type. The
 * plain entity query and lookup come from the same BaseManager base.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectManageQualityChange;
import com.alrania.yhxt.specialproject.vo.BizProjectManageQualityChangeVo;
import com.alrania.yhxt.specialproject.vo.ProjectManageQualityChangeVo;

/**
 * 项目管理行为质量清单变更Manager接口
 */
public interface BizProjectManageQualityChangeManager extends BaseManager<BizProjectManageQualityChange> {

    /**
     * 列表查询
     *
     * @param bizProjectManageQualityChange
     * @return
     */
    PageList<BizProjectManageQualityChange> queryBizProjectManageQualityChange(QueryFilter<BizProjectManageQualityChange> bizProjectManageQualityChange);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectManageQualityChange getBizProjectManageQualityChangeById(String id);

    /**
     * 列表查询变更及其质量清单
     */
    PageList<BizProjectManageQualityChangeVo> queryProjectManageQuality(QueryFilter<BizProjectManageQualityChange> bizProjectManageQualityChange);

    /**
     * Takes ProjectManageQualityChangeVo, not the BizProjectManageQualityChangeVo returned by
     * queryProjectManageQuality, so a list row cannot be passed straight back to saveVo or
     * updateVo.
     */
    void saveVo(ProjectManageQualityChangeVo projectManageQualityChangeVo);

    void updateVo(ProjectManageQualityChangeVo entity);

    ProjectManageQualityChangeVo getVo(String id);
}
