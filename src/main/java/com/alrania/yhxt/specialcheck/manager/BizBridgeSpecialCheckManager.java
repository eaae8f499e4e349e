/*
 * Service contract for bridge special checks. It adds a filtered paged query and a single-record
 * lookup over the entity, and save, update and load methods that take or return
 * BizBridgeSpecialCheckVo.
 */
package com.alrania.yhxt.specialcheck.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.model.BizBridgeSpecialCheck;
import com.alrania.yhxt.specialcheck.vo.BizBridgeSpecialCheckVo;

/**
 * <p>
 * 桥梁特殊检测 服务类
 * </p>
 *
 */
public interface BizBridgeSpecialCheckManager extends BaseManager<BizBridgeSpecialCheck> {
    /**
     * Takes the framework QueryFilter instead of a page and wrapper, and returns a PageList of
     * entities.
     */
    PageList<BizBridgeSpecialCheck> queryBizBridgeSpecialCheck(QueryFilter<BizBridgeSpecialCheck> queryFilter);

    /**
     * Returns the entity for an id, whereas getVo returns the Vo form.
     */
    BizBridgeSpecialCheck getBizBridgeSpecialById(String id);

    /**
     * Accepts the Vo rather than the entity and returns nothing.
     */
    void saveVo(BizBridgeSpecialCheckVo vo);

    /**
     * Also takes the Vo and returns nothing.
     */
    void updateVo(BizBridgeSpecialCheckVo vo);

    /**
     * Returns the Vo form for an id.
     */
    BizBridgeSpecialCheckVo getVo(String id);


}
