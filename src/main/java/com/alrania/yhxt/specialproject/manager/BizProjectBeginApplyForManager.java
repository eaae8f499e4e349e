/*
 * Declares the start-application service: a paged query and lookup on the entity, plus view-object
 * methods. saveVo, updateVo and getVo share BizProjectBeginApplyForEngineeringVo, while a separate
 * method takes a different VO type. Everything builds on BaseManager.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectBeginApplyFor;
import com.alrania.yhxt.specialproject.vo.BizProjectBeginApplyForEngineeringVo;
import com.alrania.yhxt.specialproject.vo.BizProjectBeginApplyForVo;

/**
 * 开工申请Manager接口
 */
public interface BizProjectBeginApplyForManager extends BaseManager<BizProjectBeginApplyFor> {

    /**
     * 列表查询
     *
     * @param bizProjectBeginApplyFor
     * @return
     */
    PageList<BizProjectBeginApplyFor> queryBizProjectBeginApplyFor(QueryFilter<BizProjectBeginApplyFor> bizProjectBeginApplyFor);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectBeginApplyFor getBizProjectBeginApplyForById(String id);

    /**
     * Takes BizProjectBeginApplyForVo, a different type from the
     * BizProjectBeginApplyForEngineeringVo used by saveVo, updateVo and getVo, so the two payloads
     * are not interchangeable.
     */
    void saveProjectBeginApplyForStateVo(BizProjectBeginApplyForVo bizProjectBeginApplyForVo);

    /**
     * 保存开工申请
     *
     * @param vo
     */
    void saveVo(BizProjectBeginApplyForEngineeringVo vo);

    /**
     * 修改开工申请
     *
     * @param vo
     */
    void updateVo(BizProjectBeginApplyForEngineeringVo vo);

    /**
     * 根据主表id查询子表
     *
     * @param id
     * @return
     */
    BizProjectBeginApplyForEngineeringVo getVo(String id);
}
