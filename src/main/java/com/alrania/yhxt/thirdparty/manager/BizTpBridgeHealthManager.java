/*
 * Service contract for bridge health records, adding one summary method to the inherited
 * BaseManager operations.
 */
package com.alrania.yhxt.thirdparty.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.thirdparty.model.BizTpBridgeHealth;
import com.alrania.yhxt.thirdparty.vo.AbnormalCountVo;

/**
 * <pre>
 * 描述：第三方传输 服务类
 * </pre>
 */
public interface BizTpBridgeHealthManager extends BaseManager<BizTpBridgeHealth> {

    /**
     * Builds an AbnormalCountVo from a query filter; it is the same type that
     * BizTpBridgeHealthDao.pageCount returns.
     */
    AbnormalCountVo abnormalCountVo(QueryFilter<BizTpBridgeHealth> queryFilter);
}
