/*
 * Serves culvert records. Its three paged queries share params, which defaults the sort to SN_
 * ascending and copies the filter params into a fresh map. The two inspection lists add a
 * configurable warning-day threshold to that map before the mapper runs. Saving or updating a
 * culvert writes its front, lateral and two-dimensional view attachments through
 * StructureAccessories inside one transaction, and getByCulvertId reads them back. getCulvertCount
 * walks the organization/road tree from OrgRoadTree and counts undeleted culverts for each node.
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
import com.alrania.yhxt.basedata.dao.BizCulvertInformationDao;
import com.alrania.yhxt.basedata.manager.BizCulvertInformationManager;
import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.alrania.yhxt.basedata.vo.CulvertCheckVo;
import com.alrania.yhxt.basedata.vo.CulvertRegularVo;
import com.alrania.yhxt.statistics.vo.Org4culvertVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 描述：涵洞信息 处理实现类
 * </pre>
 */
@Service
public class BizCulvertInformationManagerImpl extends BaseManagerImpl<BizCulvertInformationDao, BizCulvertInformation> implements BizCulvertInformationManager {

    /**
     * Attachment mapper passed to StructureAccessories for the three view lists.
     */
    @Resource
    private AccessoryDao accessoryDao;
    /**
     * roadDao, orgDao and baseContext are used only as arguments to OrgRoadTree.build.
     */
    @Resource
    private RoadDao roadDao;
    @Resource
    private OrgDao orgDao;
    @Resource
    private BaseContext baseContext;

    /** 经常检查预警时间（天）：距下次检查不超过此天数为临期 */
    @Value("${yhxt.check.culvert-often-warning-days:7}")
    private Integer oftenWarningDays;
    /** 定期检查预警时间（天） */
    @Value("${yhxt.check.culvert-regular-warning-days:30}")
    private Integer regularWarningDays;

    @Override
    public PageList<BizCulvertInformation> queryBizCulvertInformation(QueryFilter<BizCulvertInformation> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        // The copied map goes to the mapper alongside the wrapper built from the same filter.
        IPage<BizCulvertInformation> result = baseMapper.getBizCulvertInformation(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<CulvertCheckVo> queryBizCulvert(QueryFilter<BizCulvertInformation> queryFilter) throws Exception {
        Map<String, Object> map = params(queryFilter);
        // warningDays holds oftenWarningDays here (7 unless configured) and regularWarningDays
        // below (30), so both lists share one parameter name.
        map.put("warningDays", oftenWarningDays);
        IPage<CulvertCheckVo> result = baseMapper.queryBizCulvert(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public PageList<CulvertRegularVo> queryCulvertRegular(QueryFilter<BizCulvertInformation> queryFilter) throws Exception {
        Map<String, Object> map = params(queryFilter);
        map.put("warningDays", regularWarningDays);
        IPage<CulvertRegularVo> result = baseMapper.queryCulvertRegularCheckVo(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 查询参数（复制一份）；调用方未给排序时按排序号升序
     */
    private Map<String, Object> params(QueryFilter<BizCulvertInformation> queryFilter) {
        // A null or empty sorter is replaced on the caller's QueryFilter itself. Because every
        // caller runs convert2Wrapper after params, the wrapper also orders by SN_.
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("SN_", Direction.ASC));
            queryFilter.setSorter(sorter);
        }
        // A new map is used so that the warningDays added by callers never lands in the filter's
        // own params; a null params map yields an empty map.
        Map<String, Object> map = new HashMap<>();
        if (queryFilter.getParams() != null) {
            map.putAll(queryFilter.getParams());
        }
        return map;
    }

    /**
     * 逻辑删除：IS_DELE_ 置为 1
     */
    @Override
    public void updateBizCulvertInformation(String id) {
        UpdateWrapper<BizCulvertInformation> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", id);
        updateWrapper.set("IS_DELE_", "1");
        // Only IS_DELE_ is set; the row and its attachments stay in the table.
        baseMapper.update(null, updateWrapper);
    }

    /**
     * create and the attachment writes commit or roll back together on any exception.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveCulvert(BizCulvertInformation culvert) {
        // The culvert is created first so that its id is available for the attachment rows.
        create(culvert);
        saveAccessories(culvert);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateCulvert(BizCulvertInformation culvert) {
        update(culvert);
        // An update rewrites the view attachments as well, through the same helper that create
        // uses.
        saveAccessories(culvert);
    }

    private void saveAccessories(BizCulvertInformation culvert) {
        StructureAccessories.save(accessoryDao, culvert.getId(), StructureAccessories.FRONT_VIEW, culvert.getAccessoriesFrontView());
        StructureAccessories.save(accessoryDao, culvert.getId(), StructureAccessories.LATERAL_VIEW, culvert.getAccessoriesLateralView());
        StructureAccessories.save(accessoryDao, culvert.getId(), StructureAccessories.TWO_DIMENSIONAL_VIEW, culvert.getAccessoriesTwoDimensionalView());
    }

    /**
     * 涵洞及其正面图、侧面图、二维平面图；没有该涵洞时为 null
     */
    @Override
    public BizCulvertInformation getByCulvertId(String culvertId) {
        BizCulvertInformation culvert = getById(culvertId);
        if (culvert != null) {
            // Each view list is loaded under its own kind constant, matching saveAccessories.
            culvert.setAccessoriesFrontView(StructureAccessories.load(accessoryDao, culvertId, StructureAccessories.FRONT_VIEW));
            culvert.setAccessoriesLateralView(StructureAccessories.load(accessoryDao, culvertId, StructureAccessories.LATERAL_VIEW));
            culvert.setAccessoriesTwoDimensionalView(StructureAccessories.load(accessoryDao, culvertId, StructureAccessories.TWO_DIMENSIONAL_VIEW));
        }
        // An unknown id returns null without any attachment lookups.
        return culvert;
    }

    /**
     * 每个机构路段上的未删除涵洞数量
     */
    @Override
    public List<Org4culvertVO> getCulvertCount() {
        // For each tree node, the callback receives the node's road segment ids, and only culverts
        // with IS_DELE_ "0" are counted.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4culvertVO::new,
                (vo, roadIds) -> vo.setCount(count(new QueryWrapper<BizCulvertInformation>().in("ROAD_SEGMENT_ID_", roadIds).eq("IS_DELE_", "0"))));
    }
}
