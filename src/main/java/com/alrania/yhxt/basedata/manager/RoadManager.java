package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.statistics.vo.Org4RoadVO;

import java.util.List;

/**
 * <p>
 * 路线表 服务类
 * </p>
 *
 */
public interface RoadManager extends BaseManager<Road> {

    /**
     * 方法说明：
     * 路线-列表查询
     *
     * @return
     * @方法名称: queryRoad
     * @param: queryFilter
     */
    PageList<Road> queryRoad(QueryFilter<Road> queryFilter);

    /**
     * 方法说明 修改路线基础信息
     * @方法名称:updateRoad
     * @param ： id 主键
     * @return
     */
    void updateRoad(String id);

    /**
     * 方法说明：驾驶舱查询每个公司路线数量
     *
     * @return java.util.List<com.alrania.yhxt.statistics.vo.Org4RoadVO>
     * @throws
     * @方法名称: getRoadCount
     */
    List<Org4RoadVO> getRoadCount();
}
