/*
 * Service contract for warning events, adding a count total and a paged list to the inherited
 * BaseManager operations.
 */
package com.alrania.yhxt.thirdparty.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.thirdparty.model.BizTpWarningEvents;
import com.alrania.yhxt.thirdparty.vo.WarningEventsVountVo;

/**
 * <pre>
 * 描述：第三方传输 服务类
 * </pre>
 */
public interface BizTpWarningEventsManager extends BaseManager<BizTpWarningEvents> {

    /**
     * Produces the WarningEventsVountVo summary, the same type that
     * BizTpWarningEventsDao.warningCountTotal returns.
     */
    WarningEventsVountVo warningCountTotal(QueryFilter<BizTpWarningEvents> bizTpWarningEventsQueryFilter);

    /**
     * Pages BizTpWarningEvents entities using the given query filter.
     */
    PageList<BizTpWarningEvents> pageList(QueryFilter<BizTpWarningEvents> queryFilter);
}
