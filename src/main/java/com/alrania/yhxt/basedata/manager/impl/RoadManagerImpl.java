/*
 * Pages and soft-deletes road segments and builds the organisation tree with a road count per
 * node. Unlike the other managers, it passes its own mapper to OrgRoadTree.build as the road
 * source.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.dao.OrgDao;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.statistics.vo.Org4RoadVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：路段管理 处理实现类
 * </pre>
 */
@Service
public class RoadManagerImpl extends BaseManagerImpl<RoadDao, Road> implements RoadManager {

    @Resource
    private OrgDao orgDao;
    @Resource
    private BaseContext baseContext;

    /**
     * 调用方未给排序时按排序号升序
     */
    @Override
    public PageList<Road> queryRoad(QueryFilter<Road> queryFilter) {
        // When the caller gives no sort, SN_ ascending is written into the filter before
        // convert2Wrapper reads it.
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("SN_", Direction.ASC));
            queryFilter.setSorter(sorter);
        }
        IPage<Road> result = baseMapper.getRoad(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 逻辑删除：IS_DELE_ 置为 1
     */
    @Override
    public void updateRoad(String id) {
        // Only IS_DELE_ is set to 1; an unknown id updates nothing and raises nothing.
        UpdateWrapper<Road> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", id);
        updateWrapper.set("IS_DELE_", "1");
        baseMapper.update(null, updateWrapper);
    }

    /**
     * 每个机构的未删除路段数量；四级机构带上其第一条路段的 id
     */
    @Override
    public List<Org4RoadVO> getRoadCount() {
        // The count is the size of the road id list handed to the lambda, so no extra query runs
        // per node; a node given ids r1 and r2 gets 2.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, baseMapper), Org4RoadVO::new,
                (vo, roadIds) -> vo.setCount(roadIds.size()));
    }
}
