/*
 * Serves bridge records: three paged queries, lookups by id and by number, a number uniqueness
 * check, transactional save and update with front, side and two-dimensional view accessories, and
 * bridge counts per organisation node. The paged queries share params(), which fills in the
 * default SN_ sort and copies the filter parameters, then add inspection settings under fixed keys
 * for the mapper. Accessories for the three views go through StructureAccessories, keyed by the
 * bridge id and a view constant, both when loading in getBridgeById and when saving after create
 * or update.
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
import com.alrania.yhxt.basedata.dao.BridgeInformationDao;
import com.alrania.yhxt.basedata.manager.BridgeInformationManager;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.vo.BridgeCheckVo;
import com.alrania.yhxt.basedata.vo.BridgeRegularVo;
import com.alrania.yhxt.statistics.vo.Org4BridgeVO;
import com.alrania.yhxt.statistics.vo.Org4bridgeInfoVO;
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
 * 描述：桥梁信息 处理实现类
 * </pre>
 */
@Service
public class BridgeInformationManagerImpl extends BaseManagerImpl<BridgeInformationDao, BridgeInformation> implements BridgeInformationManager {

    @Resource
    private AccessoryDao accessoryDao;
    @Resource
    private RoadDao roadDao;
    @Resource
    private OrgDao orgDao;
    @Resource
    private BaseContext baseContext;

    /** 经常检查周期（天）：桥梁经常检查记录没有下次检查日期，按上次检查日期加此天数计 */
    @Value("${yhxt.check.bridge-often-cycle-days:30}")
    private Integer oftenCycleDays;
    /** 经常检查预警时间（天）：距下次检查不超过此天数为临期 */
    @Value("${yhxt.check.bridge-often-warning-days:7}")
    private Integer oftenWarningDays;
    /** 定期检查预警时间（天） */
    @Value("${yhxt.check.bridge-regular-warning-days:30}")
    private Integer regularWarningDays;

    @Override
    public PageList<BridgeCheckVo> queryBridge(QueryFilter<BridgeInformation> queryFilter) throws Exception {
        // The routine-check query gets both the cycle length and the warning window; with the
        // defaults these are cycleDays 30 and warningDays 7.
        Map<String, Object> map = params(queryFilter);
        map.put("cycleDays", oftenCycleDays);
        map.put("warningDays", oftenWarningDays);
        IPage<BridgeCheckVo> result = baseMapper.getBridgeInformation(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<BridgeRegularVo> queryBridgeRegularCheckVo(QueryFilter<BridgeInformation> queryFilter) throws Exception {
        Map<String, Object> map = params(queryFilter);
        // Uses the same warningDays key as the routine query but with the regular-check setting,
        // default 30, so the mapper reads one key for either window.
        map.put("warningDays", regularWarningDays);
        IPage<BridgeRegularVo> result = baseMapper.queryBridgeRegularCheckVo(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<BridgeInformation> queryBridgeInformation(QueryFilter<BridgeInformation> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        // No inspection settings are added; only the caller's parameters reach the mapper.
        IPage<BridgeInformation> result = baseMapper.queryBridgeInformation(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 查询参数（复制一份）；调用方未给排序时按排序号升序
     */
    private Map<String, Object> params(QueryFilter<BridgeInformation> queryFilter) {
        // The default is set on the caller's filter before each caller runs convert2Wrapper, so
        // the SN_ order ends up in the wrapper.
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("SN_", Direction.ASC));
            queryFilter.setSorter(sorter);
        }
        // Copying keeps the keys the callers add out of the filter's own map; a null map becomes
        // an empty one.
        Map<String, Object> map = new HashMap<>();
        if (queryFilter.getParams() != null) {
            map.putAll(queryFilter.getParams());
        }
        return map;
    }

    /**
     * 桥梁及其正面照、侧面照、二维图；没有该桥梁时为 null
     */
    @Override
    public BridgeInformation getBridgeById(String id) {
        BridgeInformation bridge = getById(id);
        // Each view is loaded by a separate call, and nothing is loaded when the bridge does not
        // exist.
        if (bridge != null) {
            bridge.setAccessoriesFrontView(StructureAccessories.load(accessoryDao, id, StructureAccessories.FRONT_VIEW));
            bridge.setAccessoriesLateralView(StructureAccessories.load(accessoryDao, id, StructureAccessories.LATERAL_VIEW));
            bridge.setAccessoriesTwoDimensionalView(StructureAccessories.load(accessoryDao, id, StructureAccessories.TWO_DIMENSIONAL_VIEW));
        }
        return bridge;
    }

    /**
     * 编号为 code 的未删除桥梁（排序号为 sn 的除外，sn 为空时不排除），没有时为 null
     */
    @Override
    public BridgeInformation getBridgeByCode(String code, Integer sn) {
        QueryWrapper<BridgeInformation> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("NUMBER_", code);
        // Example: code K12 and sn 5 give NUMBER_ = K12 AND SN_ <> 5 AND IS_DELE_ = 0; with sn
        // null, the boolean flag drops the SN_ condition.
        queryWrapper.ne(sn != null, "SN_", sn);
        queryWrapper.eq("IS_DELE_", "0");
        // limit 1 is appended as raw SQL, so selectOne receives one row and does not fail when
        // several bridges share the code.
        queryWrapper.last("limit 1");
        return baseMapper.selectOne(queryWrapper);
    }

    /**
     * 编号已被其他未删除桥梁使用时抛出异常；编号为空时不校验
     */
    @Override
    public void checkNumber(BridgeInformation bridge) {
        // isBlank also skips numbers made only of spaces.
        if (StringUtils.isBlank(bridge.getNumber())) {
            return;
        }
        QueryWrapper<BridgeInformation> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("NUMBER_", bridge.getNumber());
        queryWrapper.eq("IS_DELE_", "0");
        // The bridge's own row is excluded only when its id is non-empty. On update the bridge
        // does not clash with itself; on create every non-deleted bridge with that number counts.
        queryWrapper.ne(StringUtils.isNotEmpty(bridge.getId()), "ID_", bridge.getId());
        // Example: bridge b1 saved with number Q3 while live bridge b2 also has Q3 gives count 1,
        // and the exception is thrown.
        if (baseMapper.selectCount(queryWrapper) > 0) {
            throw new RuntimeException("桥梁编号已存在");
        }
    }

    @Override
    public Integer getSn() {
        return getNextSequence(null);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveBridge(BridgeInformation bridge) {
        // create runs first so the accessories are saved against the id the bridge holds
        // afterwards; a failure in either step rolls both back.
        create(bridge);
        saveAccessories(bridge);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateBridge(BridgeInformation bridge) {
        // Accessories are saved after the row update in the same transaction;
        // StructureAccessories.save decides how each view list relates to the stored ones.
        update(bridge);
        saveAccessories(bridge);
    }

    private void saveAccessories(BridgeInformation bridge) {
        // One call per view constant, each paired with the list from the matching getter.
        StructureAccessories.save(accessoryDao, bridge.getId(), StructureAccessories.FRONT_VIEW, bridge.getAccessoriesFrontView());
        StructureAccessories.save(accessoryDao, bridge.getId(), StructureAccessories.LATERAL_VIEW, bridge.getAccessoriesLateralView());
        StructureAccessories.save(accessoryDao, bridge.getId(), StructureAccessories.TWO_DIMENSIONAL_VIEW, bridge.getAccessoriesTwoDimensionalView());
    }

    /**
     * 每个机构路段上的未删除桥梁数量
     */
    @Override
    public List<Org4BridgeVO> getBridgeCount() {
        // This method and getBridgeInfoCount build the same tree and count through countBridges;
        // they differ only in the view type created for each node.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4BridgeVO::new,
                (vo, roadIds) -> vo.setCount(countBridges(roadIds)));
    }

    /**
     * 每个机构路段上的未删除桥梁数量
     */
    @Override
    public List<Org4bridgeInfoVO> getBridgeInfoCount() {
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4bridgeInfoVO::new,
                (vo, roadIds) -> vo.setCount(countBridges(roadIds)));
    }

    private Integer countBridges(List<String> roadIds) {
        QueryWrapper<BridgeInformation> queryWrapper = new QueryWrapper<>();
        // Counts non-deleted bridges whose segment id is in the given list.
        queryWrapper.in("ROAD_SEGMENT_ID_", roadIds);
        queryWrapper.eq("IS_DELE_", "0");
        return count(queryWrapper);
    }

}
