/*
 * Service contract behind BizTpBridgeController. It adds lookups by code and by id, a count
 * summary, a page of view objects and a detail resource to the inherited BaseManager operations.
 */
package com.alrania.yhxt.thirdparty.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.thirdparty.model.BizTpBridge;
import com.alrania.yhxt.thirdparty.vo.BridgeResourceVo;
import com.alrania.yhxt.thirdparty.vo.TpBridgeCountVo;
import com.alrania.yhxt.thirdparty.vo.TpBridgePageVo;

/**
 * <pre>
 * 描述：第三方传输基础数据中结构信息表 服务类
 * </pre>
 */
public interface BizTpBridgeManager extends BaseManager<BizTpBridge> {

    /**
     * Looks up one bridge by its bridge code string.
     */
    BizTpBridge selectByCode(String bridgeCode);

    /**
     * The controller's getBridgeCount endpoint returns this result as is.
     */
    TpBridgeCountVo getBridgeCount(QueryFilter<BizTpBridge> queryFilter);

    /**
     * Pages into TpBridgePageVo rows, which the pageVo endpoint returns unchanged.
     */
    PageList<TpBridgePageVo> pageVo(QueryFilter<BizTpBridge> queryFilter);

    /**
     * A lookup by a single string key, whose parameter is named regionCode.
     */
    BizTpBridge selectById(String regionCode);

    /**
     * Returns a BridgeResourceVo rather than the entity. The controller's detail endpoint passes
     * its path id here.
     */
    BridgeResourceVo detailById(String id);
}
