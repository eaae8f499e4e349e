/*
 * Serves tunnel records: paged lists, lookup with pictures, a number check, create, update and
 * per-organisation counts. The three paged queries share params, which puts a default sort by SN_
 * on the filter and copies the filter's params into a new map. The two check lists also add a
 * warning-day threshold from configuration before calling the mapper. Create and update each save
 * the tunnel row and then its three picture kinds through StructureAccessories in one transaction,
 * so a failure while saving pictures rolls back the row too. getTunnelById reads the same three
 * kinds back.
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
import com.alrania.yhxt.basedata.dao.AccessoryDao;
import com.alrania.yhxt.basedata.dao.TunnelInformationDao;
import com.alrania.yhxt.basedata.manager.TunnelInformationManager;
import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.alrania.yhxt.basedata.vo.TunnelCheckVo;
import com.alrania.yhxt.basedata.vo.TunnelRegularVo;
import com.alrania.yhxt.statistics.vo.Org4tunnelVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 描述：隧道信息 处理实现类
 * </pre>
 */
@Service
public class TunnelInformationManagerImpl extends BaseManagerImpl<TunnelInformationDao, TunnelInformation> implements TunnelInformationManager {

    /**
     * Picture rows for the three kinds go through this DAO, always by way of StructureAccessories.
     */
    @Resource
    private AccessoryDao accessoryDao;
    @Resource
    private RoadDao roadDao;
    /**
     * orgDao, roadDao and baseContext are used only to build the organisation and road tree in
     * getTunnelCount.
     */
    @Resource
    private OrgDao orgDao;
    @Resource
    private BaseContext baseContext;

    /** 经常检查预警时间（天）：距下次检查不超过此天数为临期 */
    @Value("${yhxt.check.tunnel-often-warning-days:7}")
    private Integer oftenWarningDays;
    /** 定期检查预警时间（天） */
    @Value("${yhxt.check.tunnel-regular-warning-days:30}")
    private Integer regularWarningDays;

    @Override
    public PageList<TunnelCheckVo> queryTunnel(QueryFilter<TunnelInformation> queryFilter) throws Exception {
        Map<String, Object> map = params(queryFilter);
        // The often-check list receives oftenWarningDays as warningDays; it is 7 when the property
        // is not set.
        map.put("warningDays", oftenWarningDays);
        IPage<TunnelCheckVo> result = baseMapper.queryTunnel(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<TunnelRegularVo> queryTunnelRegular(QueryFilter<TunnelInformation> queryFilter) throws Exception {
        Map<String, Object> map = params(queryFilter);
        // This is the same flow as queryTunnel, but it uses regularWarningDays (30 when the
        // property is not set) and the regular-check mapper query.
        map.put("warningDays", regularWarningDays);
        IPage<TunnelRegularVo> result = baseMapper.queryTunnelRegularCheckVo(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<TunnelInformation> queryTunnelInformation(QueryFilter<TunnelInformation> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        // No warning threshold is added here, only the shared params and the default sort.
        IPage<TunnelInformation> result = baseMapper.queryTunnelInformation(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 查询参数（复制一份）；调用方未给排序时按排序号升序
     */
    private Map<String, Object> params(QueryFilter<TunnelInformation> queryFilter) {
        // The default sort is written into the caller's own filter, before the callers pass that
        // filter to convert2IPage and convert2Wrapper. A sort the caller has given is left
        // unchanged.
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("SN_", Direction.ASC));
            queryFilter.setSorter(sorter);
        }
        // A new map is built, so putting warningDays never alters the filter's own params. A null
        // params map gives an empty map.
        Map<String, Object> map = new HashMap<>();
        if (queryFilter.getParams() != null) {
            map.putAll(queryFilter.getParams());
        }
        return map;
    }

    /**
     * 隧道及其正面图、侧面图、二维平面图；没有该隧道时为 null
     */
    @Override
    public TunnelInformation getTunnelById(String id) {
        TunnelInformation tunnel = getById(id);
        // Pictures are loaded only when the tunnel exists. Each kind is a separate query of rows
        // not marked deleted, oldest first.
        if (tunnel != null) {
            tunnel.setAccessoriesFrontView(StructureAccessories.load(accessoryDao, id, StructureAccessories.FRONT_VIEW));
            tunnel.setAccessoriesLateralView(StructureAccessories.load(accessoryDao, id, StructureAccessories.LATERAL_VIEW));
            tunnel.setAccessoriesTwoDimensionalView(StructureAccessories.load(accessoryDao, id, StructureAccessories.TWO_DIMENSIONAL_VIEW));
        }
        return tunnel;
    }

    /**
     * 编号已被其他未删除隧道使用时抛出异常；编号为空时不校验
     */
    @Override
    public void checkNumber(TunnelInformation tunnel) {
        // Blank covers null, empty and whitespace-only numbers, so a number of "  " passes without
        // a query.
        if (StringUtils.isBlank(tunnel.getNumber())) {
            return;
        }
        QueryWrapper<TunnelInformation> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("NUMBER_", tunnel.getNumber());
        queryWrapper.eq("IS_DELE_", "0");
        // When the tunnel already has an id, its own row is excluded, so keeping its number on
        // update is no clash. For a tunnel without an id, every row not marked deleted counts.
        queryWrapper.ne(StringUtils.isNotEmpty(tunnel.getId()), "ID_", tunnel.getId());
        // The exception ends the call; nothing is written here.
        if (baseMapper.selectCount(queryWrapper) > 0) {
            throw new RuntimeException("隧道编号已存在");
        }
    }

    @Override
    public Integer getSn() {
        return getNextSequence(null);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveTunnel(TunnelInformation tunnel) {
        // The pictures are saved after the tunnel row and use tunnel.getId() as their SOURCE_ID_.
        create(tunnel);
        saveAccessories(tunnel);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateTunnel(TunnelInformation tunnel) {
        update(tunnel);
        saveAccessories(tunnel);
    }

    /**
     * A null list leaves that kind unchanged, so an update that omits a list keeps those pictures.
     * An empty list marks all of them deleted.
     */
    private void saveAccessories(TunnelInformation tunnel) {
        StructureAccessories.save(accessoryDao, tunnel.getId(), StructureAccessories.FRONT_VIEW, tunnel.getAccessoriesFrontView());
        StructureAccessories.save(accessoryDao, tunnel.getId(), StructureAccessories.LATERAL_VIEW, tunnel.getAccessoriesLateralView());
        StructureAccessories.save(accessoryDao, tunnel.getId(), StructureAccessories.TWO_DIMENSIONAL_VIEW, tunnel.getAccessoriesTwoDimensionalView());
    }

    /**
     * 每个机构路段上的未删除隧道数量
     */
    @Override
    public List<Org4tunnelVO> getTunnelCount() {
        // The lambda gets each VO together with a collection of road ids and sets the VO's count
        // to the tunnels not marked deleted whose ROAD_SEGMENT_ID_ is in that collection.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4tunnelVO::new,
                (vo, roadIds) -> vo.setCount(count(new QueryWrapper<TunnelInformation>().in("ROAD_SEGMENT_ID_", roadIds).eq("IS_DELE_", "0"))));
    }
}
