package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.Route;

/**
 * <p>
 * 路线表 服务类
 * </p>
 *
 */
public interface RouteManager extends BaseManager<Route> {

    /**
     * 方法说明：
     * 路线-列表查询
     *
     * @return
     * @方法名称: queryRoute
     * @param: queryFilter
     */
    PageList<Route> queryRoute(QueryFilter<Route> queryFilter);

    /**
     * 方法说明 修改路线基础信息
     * @方法名称:updateRoute
     * @param ： id 主键
     * @return
     */
    void updateRoute(String id);
}
