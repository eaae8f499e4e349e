/*
 * Serves rescue points and their vehicles, which link to a point through STRUCTURAL_ID_. The paged
 * query copies each point into a VO and runs one vehicle query per point, then puts the paging
 * numbers back on the new list. getRescueCount counts rescue points for each node of the
 * organization/road tree built by OrgRoadTree.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.dao.OrgDao;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.dao.BizEmergencyRescueManagementDao;
import com.alrania.yhxt.basedata.manager.BizEmergencyRescueManagementManager;
import com.alrania.yhxt.basedata.manager.BizStructureVehicleManager;
import com.alrania.yhxt.basedata.model.BizEmergencyRescueManagement;
import com.alrania.yhxt.basedata.model.BizStructureVehicle;
import com.alrania.yhxt.basedata.vo.BizEmergencyRescueManagementVO;
import com.alrania.yhxt.statistics.vo.Org4RescueVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 救援点 服务实现类：救援点的车辆为 biz_structure_vehicle 中 STRUCTURAL_ID_ 等于救援点 id 的行。
 * </p>
 */
@Service
public class BizEmergencyRescueManagementManagerImpl extends BaseManagerImpl<BizEmergencyRescueManagementDao, BizEmergencyRescueManagement> implements BizEmergencyRescueManagementManager {

    @Resource
    private BizStructureVehicleManager bizStructureVehicleManager;
    @Resource
    private BaseContext baseContext;
    @Resource
    private OrgDao orgDao;
    @Resource
    private RoadDao roadDao;

    /**
     * 分页查询救援点，每个救援点带其救援车辆
     */
    @Override
    public PageList<BizEmergencyRescueManagementVO> queryEmergencyRescueManagement(QueryFilter<BizEmergencyRescueManagement> queryFilter) {
        // Paging applies only to rescue points; each point's vehicle list is returned in full.
        PageList<BizEmergencyRescueManagement> page = query(queryFilter);
        List<BizEmergencyRescueManagementVO> rows = new ArrayList<>();
        for (BizEmergencyRescueManagement rescue : page.getRows()) {
            BizEmergencyRescueManagementVO vo = new BizEmergencyRescueManagementVO();
            // Properties with matching names are copied first, and the vehicles are added
            // afterwards.
            BeanUtils.copyProperties(rescue, vo);
            QueryWrapper<BizStructureVehicle> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("STRUCTURAL_ID_", rescue.getId());
            vo.setStructureVehicles(bizStructureVehicleManager.list(queryWrapper));
            rows.add(vo);
        }
        PageList<BizEmergencyRescueManagementVO> result = new PageList<>(rows);
        // The totals come from the rescue-point page, because the PageList built from a list has
        // none.
        result.setTotal(page.getTotal());
        result.setPage(page.getPage());
        result.setPageSize(page.getPageSize());
        return result;
    }

    /**
     * 组织机构树，每个机构带其路段上的救援点数量（四级机构另带其第一个路段）
     */
    @Override
    public List<Org4RescueVO> getRescueCount() {
        // No IS_DELE_ condition is added, so every rescue point on the node's segments is counted.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4RescueVO::new,
                (vo, roadIds) -> vo.setCount(count(new QueryWrapper<BizEmergencyRescueManagement>().in("ROAD_SEGMENT_ID_", roadIds))));
    }
}
