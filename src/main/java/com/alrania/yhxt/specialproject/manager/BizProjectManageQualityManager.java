/*
 * Declares the quality-list service: a paged query and lookup on the entity, and a list fetch by
 * parent id. It adds three update methods that each take only a parent id, updateReformFlag,
 * updateConfirmResult and updateConfirmResults. Save, update and read work on one view-object
 * type.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectManageQuality;
import com.alrania.yhxt.specialproject.vo.BizProjectManageQualityVo;

import java.util.List;

/**
 * 项目管理行为质量清单Manager接口
 */
public interface BizProjectManageQualityManager extends BaseManager<BizProjectManageQuality> {

    /**
     * 列表查询
     *
     * @param bizProjectManageQuality
     * @return
     */
    PageList<BizProjectManageQuality> queryBizProjectManageQuality(QueryFilter<BizProjectManageQuality> bizProjectManageQuality);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectManageQuality getBizProjectManageQualityById(String id);

    /**
     * 根据主表id查询子表
     *
     * @param id
     * @return
     */
    List<BizProjectManageQuality> selectListById(String id);

    /**
     * 根据主表id修改问题整改意见上一次为Y
     *
     * @param id
     */
    void updateReformFlag(String id);

    /**
     *
     * @param id
     * 根据主表id修改问题是否审核通过
     */
    void updateConfirmResult(String id);

    /**
     *
     * @param id
     * 根据主表id修改问题是否审核通过
     */
    void updateConfirmResults(String id);

    /**
     * The VO methods use BizProjectManageQualityVo throughout, while selectListById and the update
     * methods above take only a String id and return a List or nothing.
     */
    void saveVo(BizProjectManageQualityVo bizProjectManageQualityVo);

    void updateVo(BizProjectManageQualityVo bizProjectManageQualityVo);

    BizProjectManageQualityVo getVo(String id);
}
