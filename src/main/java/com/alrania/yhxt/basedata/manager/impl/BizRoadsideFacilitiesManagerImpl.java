/*
 * Pages, soft-deletes, saves and reads roadside facility records, and counts non-deleted
 * facilities for each node of the organisation and road tree. The paged query fills in a default
 * SN_ sort, then passes the mapper a copy of the filter parameters alongside the converted
 * wrapper.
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
import com.alrania.yhxt.basedata.dao.BizRoadsideFacilitiesDao;
import com.alrania.yhxt.basedata.manager.BizRoadsideFacilitiesManager;
import com.alrania.yhxt.basedata.model.BizRoadsideFacilities;
import com.alrania.yhxt.statistics.vo.Org4roadSideVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：沿线设施 处理实现类
 * </pre>
 */
@Service
public class BizRoadsideFacilitiesManagerImpl extends BaseManagerImpl<BizRoadsideFacilitiesDao, BizRoadsideFacilities> implements BizRoadsideFacilitiesManager {

    @Resource
    private RoadDao roadDao;
    @Resource
    private OrgDao orgDao;
    @Resource
    private BaseContext baseContext;

    /**
     * 调用方未给排序时按排序号升序
     */
    @Override
    public PageList<BizRoadsideFacilities> queryBizRoadsideFacilities(QueryFilter<BizRoadsideFacilities> queryFilter) {
        // The default sort is written back into the caller's filter before convert2Wrapper reads
        // it below; a sort the caller supplied is left as it is.
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("SN_", Direction.ASC));
            queryFilter.setSorter(sorter);
        }
        // Copying gives the mapper a map even when the filter has no parameters; a null map
        // becomes an empty one.
        Map<String, Object> map = new HashMap<>();
        if (queryFilter.getParams() != null) {
            map.putAll(queryFilter.getParams());
        }
        IPage<BizRoadsideFacilities> result = baseMapper.getBizRoadsideFacilities(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 逻辑删除：IS_DELE_ 置为 1
     */
    @Override
    public void updateBizRoadsideFacilities(String id) {
        UpdateWrapper<BizRoadsideFacilities> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", id);
        updateWrapper.set("IS_DELE_", "1");
        // Only IS_DELE_ is set; an id that matches nothing updates zero rows and raises nothing.
        baseMapper.update(null, updateWrapper);
    }

    @Override
    public void saveRoadside(BizRoadsideFacilities roadside) {
        create(roadside);
    }

    @Override
    public void updateRoadside(BizRoadsideFacilities roadside) {
        update(roadside);
    }

    @Override
    public BizRoadsideFacilities getByFacilitiesId(String facilitiesId) {
        // Returns null when no row has that id.
        return getById(facilitiesId);
    }

    /**
     * 每个机构路段上的未删除沿线设施数量
     */
    @Override
    public List<Org4roadSideVO> getRoadSideCount() {
        // Counts only rows with IS_DELE_ "0" whose segment id is among the road ids handed in for
        // each view object.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4roadSideVO::new,
                (vo, roadIds) -> vo.setCount(count(new QueryWrapper<BizRoadsideFacilities>().in("ROAD_SEGMENT_ID_", roadIds).eq("IS_DELE_", "0"))));
    }
}
