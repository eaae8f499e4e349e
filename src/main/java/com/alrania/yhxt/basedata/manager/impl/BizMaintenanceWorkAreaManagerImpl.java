/*
 * Lists maintenance work areas through the base paging query and builds the organisation and road
 * tree, giving each node the number of work areas on the road segments it receives.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.dao.OrgDao;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.dao.BizMaintenanceWorkAreaDao;
import com.alrania.yhxt.basedata.manager.BizMaintenanceWorkAreaManager;
import com.alrania.yhxt.basedata.model.BizMaintenanceWorkArea;
import com.alrania.yhxt.statistics.vo.Org4MaintenanceVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 养护工区 服务实现类
 * </p>
 */
@Service
public class BizMaintenanceWorkAreaManagerImpl extends BaseManagerImpl<BizMaintenanceWorkAreaDao, BizMaintenanceWorkArea> implements BizMaintenanceWorkAreaManager {

    @Resource
    private BaseContext baseContext;
    @Resource
    private OrgDao orgDao;
    @Resource
    private RoadDao roadDao;

    @Override
    public PageList<BizMaintenanceWorkArea> queryMaintenanceWorkArea(QueryFilter<BizMaintenanceWorkArea> queryFilter) {
        // Delegates to the base query with the filter unchanged; no default sort is added here.
        return query(queryFilter);
    }

    /**
     * 组织机构树，每个机构带其路段上的养护工区数量（四级机构另带其第一个路段）
     */
    @Override
    public List<Org4MaintenanceVO> getMaintenanceCount() {
        // toVo hands the lambda each view object with a list of road ids. The count is the number
        // of work-area rows whose ROAD_SEGMENT_ID_ is in that list, with no IS_DELE_ condition, so
        // rows with either flag value are counted.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4MaintenanceVO::new,
                (vo, roadIds) -> vo.setCount(count(new QueryWrapper<BizMaintenanceWorkArea>().in("ROAD_SEGMENT_ID_", roadIds))));
    }
}
