package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BizRoadsideFacilities;
import com.alrania.yhxt.statistics.vo.Org4roadSideVO;

import java.util.List;

/**
 * <p>
 * 沿线设施信息表 服务类
 * </p>
 *
 */
public interface BizRoadsideFacilitiesManager extends BaseManager<BizRoadsideFacilities> {

    /**
     * 方法说明：
     * 沿线设施-列表查询
     *
     * @return
     * @方法名称: queryBizRoadsideFacilities
     * @param: queryFilter
     */
    PageList<BizRoadsideFacilities> queryBizRoadsideFacilities(QueryFilter<BizRoadsideFacilities> queryFilter);

    /**
     * 方法说明 修改沿线设施
     * @方法名称:updateBizRoadsideFacilities
     * @param ： id 主键
     * @return
     */
    void updateBizRoadsideFacilities(String id);

    /**
     * 方法说明 沿线设施保存
     * @方法名称: saveRoadside
     * @param： roadside  实体类
     * @return
     */
    void saveRoadside(BizRoadsideFacilities roadside);

    /**
     * 方法说明：修改沿线设施
     * @方法名称: updateRoadside
     * @param：roadside  实体类
     * @return
     */
    void updateRoadside(BizRoadsideFacilities roadside);

    /**
     * 方法说明 查询单条信息
     * @方法名称:getByFacilitiesId
     * @param： facilitiesId 主键id
     * @return
     */
    BizRoadsideFacilities getByFacilitiesId(String facilitiesId);

    /**
     * 方法说明：驾驶舱统计每个公司的沿线设施数量
     *
     * @return java.util.List<com.alrania.yhxt.statistics.vo.Org4roadSideVO>
     * @throws
     * @方法名称: getRoadSideCount
     */
    List<Org4roadSideVO> getRoadSideCount();
}
