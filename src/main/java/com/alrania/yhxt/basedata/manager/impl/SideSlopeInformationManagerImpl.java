/*
 * Serves side slope records: three paged queries, lookup by id, a number uniqueness check,
 * transactional save and update with front, side and two-dimensional view accessories, and slope
 * counts per organisation node. The paged queries share params(), which fills in the default SN_
 * sort and copies the filter parameters; two of them then add a warning window under the
 * warningDays key. Accessories for the three views go through StructureAccessories, keyed by the
 * slope id and a view constant, both when loading and when saving after create or update.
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
import com.alrania.yhxt.basedata.dao.SideSlopeInformationDao;
import com.alrania.yhxt.basedata.manager.SideSlopeInformationManager;
import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.alrania.yhxt.basedata.vo.SideSlopCheckVo;
import com.alrania.yhxt.basedata.vo.SideSlopeRegularVo;
import com.alrania.yhxt.statistics.vo.Org4sideSlopelVO;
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
 * 描述：边坡信息 处理实现类
 * </pre>
 */
@Service
public class SideSlopeInformationManagerImpl extends BaseManagerImpl<SideSlopeInformationDao, SideSlopeInformation> implements SideSlopeInformationManager {

    @Resource
    private AccessoryDao accessoryDao;
    @Resource
    private RoadDao roadDao;
    @Resource
    private OrgDao orgDao;
    @Resource
    private BaseContext baseContext;

    /** 经常检查预警时间（天）：距下次检查不超过此天数为临期 */
    @Value("${yhxt.check.side-slope-often-warning-days:7}")
    private Integer oftenWarningDays;
    /** 定期检查预警时间（天） */
    @Value("${yhxt.check.side-slope-regular-warning-days:30}")
    private Integer regularWarningDays;

    @Override
    public PageList<SideSlopCheckVo> querySideSlope(QueryFilter<SideSlopeInformation> queryFilter) throws Exception {
        Map<String, Object> map = params(queryFilter);
        // The routine-check query gets only warningDays, default 7; no cycle length is passed,
        // unlike the bridge query.
        map.put("warningDays", oftenWarningDays);
        IPage<SideSlopCheckVo> result = baseMapper.querySideSlope(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<SideSlopeRegularVo> queryRegularSideSlope(QueryFilter<SideSlopeInformation> queryFilter) throws Exception {
        Map<String, Object> map = params(queryFilter);
        // The same key carries the regular-check window, default 30.
        map.put("warningDays", regularWarningDays);
        IPage<SideSlopeRegularVo> result = baseMapper.querySideSlopeRegularCheckVo(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<SideSlopeInformation> querySideSlopeInformation(QueryFilter<SideSlopeInformation> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        // No warning window is added; only the caller's parameters reach the mapper.
        IPage<SideSlopeInformation> result = baseMapper.querySideSlopeInformation(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 查询参数（复制一份）；调用方未给排序时按排序号升序
     */
    private Map<String, Object> params(QueryFilter<SideSlopeInformation> queryFilter) {
        // The default is set on the caller's filter before each caller runs convert2Wrapper, so
        // the SN_ order ends up in the wrapper.
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("SN_", Direction.ASC));
            queryFilter.setSorter(sorter);
        }
        // Copying keeps the added warningDays out of the filter's own map; a null map becomes an
        // empty one.
        Map<String, Object> map = new HashMap<>();
        if (queryFilter.getParams() != null) {
            map.putAll(queryFilter.getParams());
        }
        return map;
    }

    /**
     * 边坡及其正面图、侧面图、二维平面图；没有该边坡时为 null
     */
    @Override
    public SideSlopeInformation getSideSlopeById(String id) {
        SideSlopeInformation sideSlope = getById(id);
        // Each view is loaded by a separate call, and nothing is loaded when the slope does not
        // exist.
        if (sideSlope != null) {
            sideSlope.setAccessoriesFrontView(StructureAccessories.load(accessoryDao, id, StructureAccessories.FRONT_VIEW));
            sideSlope.setAccessoriesLateralView(StructureAccessories.load(accessoryDao, id, StructureAccessories.LATERAL_VIEW));
            sideSlope.setAccessoriesTwoDimensionalView(StructureAccessories.load(accessoryDao, id, StructureAccessories.TWO_DIMENSIONAL_VIEW));
        }
        return sideSlope;
    }

    /**
     * 编号已被其他未删除边坡使用时抛出异常；编号为空时不校验
     */
    @Override
    public void checkNumber(SideSlopeInformation sideSlope) {
        // isBlank also skips numbers made only of spaces.
        if (StringUtils.isBlank(sideSlope.getNumber())) {
            return;
        }
        QueryWrapper<SideSlopeInformation> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("NUMBER_", sideSlope.getNumber());
        queryWrapper.eq("IS_DELE_", "0");
        // The slope's own row is excluded only when its id is non-empty. On update the slope does
        // not clash with itself; on create every non-deleted slope with that number counts.
        queryWrapper.ne(StringUtils.isNotEmpty(sideSlope.getId()), "ID_", sideSlope.getId());
        // Example: slope s1 saved with number B7 while live slope s2 also has B7 gives count 1,
        // and the exception is thrown.
        if (baseMapper.selectCount(queryWrapper) > 0) {
            throw new RuntimeException("边坡编号已存在");
        }
    }

    @Override
    public Integer getSn() {
        return getNextSequence(null);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveSideSlope(SideSlopeInformation sideSlope) {
        // create runs first so the accessories are saved against the id the slope holds
        // afterwards; a failure in either step rolls both back.
        create(sideSlope);
        saveAccessories(sideSlope);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateSideSlope(SideSlopeInformation sideSlope) {
        // Accessories are saved after the row update in the same transaction;
        // StructureAccessories.save decides how each view list relates to the stored ones.
        update(sideSlope);
        saveAccessories(sideSlope);
    }

    private void saveAccessories(SideSlopeInformation sideSlope) {
        // One call per view constant, each paired with the list from the matching getter.
        StructureAccessories.save(accessoryDao, sideSlope.getId(), StructureAccessories.FRONT_VIEW, sideSlope.getAccessoriesFrontView());
        StructureAccessories.save(accessoryDao, sideSlope.getId(), StructureAccessories.LATERAL_VIEW, sideSlope.getAccessoriesLateralView());
        StructureAccessories.save(accessoryDao, sideSlope.getId(), StructureAccessories.TWO_DIMENSIONAL_VIEW, sideSlope.getAccessoriesTwoDimensionalView());
    }

    /**
     * 每个机构路段上的未删除边坡数量
     */
    @Override
    public List<Org4sideSlopelVO> getsideSlopelCount() {
        // Counts only rows with IS_DELE_ "0" whose segment id is among the road ids handed in for
        // each view object.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4sideSlopelVO::new,
                (vo, roadIds) -> vo.setCount(count(new QueryWrapper<SideSlopeInformation>().in("ROAD_SEGMENT_ID_", roadIds).eq("IS_DELE_", "0"))));
    }
}
