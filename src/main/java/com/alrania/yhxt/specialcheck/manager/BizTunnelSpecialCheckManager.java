/*
 * Service contract for tunnel special checks. It mirrors the bridge contract: a paged query and a
 * lookup over the entity, and save, update and load over BizTunnelSpecialCheckVo.
 */
package com.alrania.yhxt.specialcheck.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.model.BizTunnelSpecialCheck;
import com.alrania.yhxt.specialcheck.vo.BizTunnelSpecialCheckVo;

/**
 * <p>
 *  隧道特殊检测服务类
 * </p>
 *
 */
public interface BizTunnelSpecialCheckManager extends BaseManager<BizTunnelSpecialCheck> {
    /**
     * Builds a PageList of entities from the QueryFilter.
     */
    PageList<BizTunnelSpecialCheck> queryBizTunnelSpecialCheck(QueryFilter<BizTunnelSpecialCheck> queryFilter);

    /**
     * The name says bridge, but the result is a BizTunnelSpecialCheck.
     */
    BizTunnelSpecialCheck getBizBridgeSpecialById(String id);

    /**
     * Takes the Vo and returns nothing.
     */
    void saveVo(BizTunnelSpecialCheckVo vo);

    /**
     * Takes the Vo and returns nothing.
     */
    void updateVo(BizTunnelSpecialCheckVo vo);

    /**
     * Returns the Vo form for an id.
     */
    BizTunnelSpecialCheckVo getVo(String id);
}
