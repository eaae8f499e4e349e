/*
 * Serves bridge records received from a third party and stored in biz_tp_bridge. It supports
 * lookup by code or id, counts by structure type, paged lists copied into page VOs, and a detail
 * view. The detail view pulls in data from other tables: the maintenance system's bridge
 * information, video camera points, monitoring devices and health assessments. Each of these is
 * read through its own mapper, keyed on the bridge's code, unit index code or id.
 */
package com.alrania.yhxt.thirdparty.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.dao.BridgeInformationDao;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.statistics.dao.CamerasResourceDao;
import com.alrania.yhxt.statistics.model.CamerasResource;
import com.alrania.yhxt.thirdparty.dao.BizTpBridgeDao;
import com.alrania.yhxt.thirdparty.dao.BizTpBridgeHealthDao;
import com.alrania.yhxt.thirdparty.dao.BizTpDeviceDao;
import com.alrania.yhxt.thirdparty.manager.BizTpBridgeManager;
import com.alrania.yhxt.thirdparty.model.BizTpBridge;
import com.alrania.yhxt.thirdparty.model.BizTpBridgeHealth;
import com.alrania.yhxt.thirdparty.model.BizTpDevice;
import com.alrania.yhxt.thirdparty.vo.BridgeResourceVo;
import com.alrania.yhxt.thirdparty.vo.TpBridgeCountVo;
import com.alrania.yhxt.thirdparty.vo.TpBridgePageVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：第三方传输基础数据中结构信息表 处理实现类
 * </pre>
 */
@Service
public class BizTpBridgeManagerImpl extends BaseManagerImpl<BizTpBridgeDao, BizTpBridge> implements BizTpBridgeManager {

    /**
     * These four mappers are read only by detailById.
     */
    @Resource
    private BridgeInformationDao bridgeInformationDao;
    @Resource
    private CamerasResourceDao camerasResourceDao;
    @Resource
    private BizTpDeviceDao bizTpDeviceDao;
    @Resource
    private BizTpBridgeHealthDao bizTpBridgeHealthDao;

    /**
     * 按桥梁编码取一座未删除的桥梁，没有时为 null
     */
    @Override
    public BizTpBridge selectByCode(String bridgeCode) {
        QueryWrapper<BizTpBridge> wrapper = new QueryWrapper<>();
        wrapper.eq("BRIDGE_CODE_", bridgeCode).eq("IS_DELE_", "0");
        // With false, getOne does not throw when several rows share the code; it returns the first
        // one.
        return getOne(wrapper, false);
    }

    /**
     * 符合条件的桥梁按结构类型(1悬索桥 2斜拉桥 3拱桥 4梁桥)计数，不分页
     */
    @Override
    public TpBridgeCountVo getBridgeCount(QueryFilter<BizTpBridge> queryFilter) {
        QueryWrapper<BizTpBridge> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // Replaces the selected columns with a grouped count, so each returned map is one
        // structure type with its row count; the filter's conditions still apply.
        wrapper.select("BRIDGE_TYPE_ AS bridgeType", "COUNT(*) AS num").groupBy("BRIDGE_TYPE_");
        TpBridgeCountVo vo = new TpBridgeCountVo();
        for (Map<String, Object> row : baseMapper.selectMaps(wrapper)) {
            Object type = row.get("bridgeType");
            // COUNT(*) may come back as different Number types depending on the driver, so it is
            // read through Number.
            int num = ((Number) row.get("num")).intValue();
            // A null type maps to 0 and falls to default, as does any code outside 1 to 4, so
            // those rows are left out of every count. Example: rows (1,5), (4,2), (null,3) give
            // suspension 5 and girder 2, and the other two setters are not called.
            switch (type == null ? 0 : ((Number) type).intValue()) {
                case 1:
                    vo.setSuspensionCount(num);
                    break;
                case 2:
                    vo.setCableStayedCount(num);
                    break;
                case 3:
                    vo.setArchCount(num);
                    break;
                case 4:
                    vo.setGirderCount(num);
                    break;
                default:
            }
        }
        return vo;
    }

    @Override
    public PageList<TpBridgePageVo> pageVo(QueryFilter<BizTpBridge> queryFilter) {
        // The filter's params go to the mapper as a separate shallow map copy, alongside the
        // wrapper built from the same filter; each entity in the page is then turned into a
        // TpBridgePageVo.
        IPage<BizTpBridge> result = baseMapper.queryBizTpBridge(convert2IPage(queryFilter.getPageBean()), new HashMap<>(queryFilter.getParams()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result.convert(bridge -> {
            TpBridgePageVo vo = new TpBridgePageVo();
            // Only properties with matching names and compatible types are copied; any VO field
            // without a counterpart keeps its default.
            BeanUtils.copyProperties(bridge, vo);
            return vo;
        }));
    }

    /**
     * 按主键取桥梁，不另加条件(已删除的也取)
     */
    @Override
    public BizTpBridge selectById(String regionCode) {
        // detailById relies on this lookup, so its detail view also covers bridges flagged
        // deleted.
        return baseMapper.selectByIdNoElse(regionCode);
    }

    /**
     * 桥梁明细：养护系统中桥梁编号等于桥梁编码的桥梁信息、组织编号等于桥梁 UNIT_INDEX_CODE_ 的监控点、
     * 桥上未删除的设备台数和评估时间最近的健康评估等级；桥梁不存在时为 null
     */
    @Override
    public BridgeResourceVo detailById(String id) {
        // Returns null only when no row has this id at all; a soft-deleted bridge still gets a
        // detail view.
        BizTpBridge bridge = selectById(id);
        if (bridge == null) {
            return null;
        }
        BridgeResourceVo vo = new BridgeResourceVo();
        // Without a bridge code the bridge information stays null. LIMIT 1 keeps selectOne from
        // failing when several records share the number.
        if (bridge.getBridgeCode() != null) {
            QueryWrapper<BridgeInformation> infoWrapper = new QueryWrapper<>();
            infoWrapper.eq("NUMBER_", bridge.getBridgeCode()).eq("IS_DELE_", "0").last("LIMIT 1");
            vo.setBridgeInformation(bridgeInformationDao.selectOne(infoWrapper));
        }
        // Starts as an empty list, so the VO carries an empty list, not null, when the bridge has
        // no unit index code.
        List<CamerasResource> resources = new ArrayList<>();
        if (bridge.getUnitIndexCode() != null) {
            QueryWrapper<CamerasResource> cameraWrapper = new QueryWrapper<>();
            cameraWrapper.eq("UNIT_INDEX_CODE_", bridge.getUnitIndexCode());
            resources = camerasResourceDao.selectList(cameraWrapper);
        }
        vo.setResources(resources);
        QueryWrapper<BizTpDevice> deviceWrapper = new QueryWrapper<>();
        // Counts devices by this bridge's id, leaving out ones flagged deleted.
        deviceWrapper.eq("TP_BRIDGE_ID_", id).eq("IS_DELE_", "0");
        vo.setCount(bizTpDeviceDao.selectCount(deviceWrapper));
        QueryWrapper<BizTpBridgeHealth> healthWrapper = new QueryWrapper<>();
        // The newest assessment by ASSESSMENT_DATE_ wins, and with no assessment the level is
        // null. Example: an earlier assessment with level A and a later one with level B give B.
        healthWrapper.eq("TP_BRIDGE_ID_", id).eq("IS_DELE_", "0").orderByDesc("ASSESSMENT_DATE_").last("LIMIT 1");
        BizTpBridgeHealth health = bizTpBridgeHealthDao.selectOne(healthWrapper);
        vo.setHealthAssessmentLevel(health == null ? null : health.getHealthAssessmentLevel());
        return vo;
    }
}
