/*
 * Aggregates sensor devices received from a third party. It produces counts by category in fixed
 * fields, counts by device type with online and offline splits, an overall total, and a paged
 * list. Each method builds its conditions from the same QueryFilter. The grouped counts reuse that
 * wrapper with its selected columns replaced by aggregates.
 */
package com.alrania.yhxt.thirdparty.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.thirdparty.dao.BizTpDeviceDao;
import com.alrania.yhxt.thirdparty.manager.BizTpDeviceManager;
import com.alrania.yhxt.thirdparty.model.BizTpDevice;
import com.alrania.yhxt.thirdparty.vo.TpDeviceCountVo;
import com.alrania.yhxt.thirdparty.vo.TpDeviceTypeCountVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：第三方传输传感器基本信息 处理实现类
 * </pre>
 */
@Service
public class BizTpDeviceManagerImpl extends BaseManagerImpl<BizTpDeviceDao, BizTpDevice> implements BizTpDeviceManager {

    /**
     * 符合条件的设备按类别(1环境 2作用 3结构响应 4结构变化)计数，不分页
     */
    @Override
    public TpDeviceCountVo getDeviceCount(QueryFilter<BizTpDevice> queryFilter) {
        QueryWrapper<BizTpDevice> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // Grouped count per category. A null or unknown category lands in default and is not added
        // to any field. Example: rows (1,10), (3,4) set vibe 10 and structural 4, and leave motive
        // and vary unset.
        wrapper.select("DEVICE_CATEGORY_ AS category", "COUNT(*) AS num").groupBy("DEVICE_CATEGORY_");
        TpDeviceCountVo vo = new TpDeviceCountVo();
        for (Map<String, Object> row : baseMapper.selectMaps(wrapper)) {
            Object category = row.get("category");
            int num = ((Number) row.get("num")).intValue();
            switch (category == null ? 0 : ((Number) category).intValue()) {
                case 1:
                    vo.setVibeCount(num);
                    break;
                case 2:
                    vo.setMotiveCount(num);
                    break;
                case 3:
                    vo.setStructuralCount(num);
                    break;
                case 4:
                    vo.setVaryCount(num);
                    break;
                default:
            }
        }
        return vo;
    }

    @Override
    public PageList<BizTpDevice> pageVo(QueryFilter<BizTpDevice> queryFilter) {
        // Returns entities directly, with no VO conversion; params go as a separate map copy next
        // to the wrapper.
        return new PageList<>(baseMapper.queryPage(convert2IPage(queryFilter.getPageBean()), new HashMap<>(queryFilter.getParams()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 符合条件的设备按设备类型分组，键为设备类型(为空的键为空串)，值为该类型的总数、在线数(ONLINE_STATE_ 为 1)与离线数(为 0)
     */
    @Override
    public Map<String, TpDeviceTypeCountVo> getDeviceTypeCount(QueryFilter<BizTpDevice> queryFilter) {
        QueryWrapper<BizTpDevice> wrapper = convert2Wrapper(queryFilter, currentModelClass());
        // A null device type becomes '' in both the select and the group by, so all such rows form
        // one group. Each SUM adds up a comparison that counts as 1 or 0 per row, and COALESCE
        // turns a NULL sum into 0. A row whose state is any other value, or null, counts in total
        // only. Example: states 1, 1, 0, null give total 4, online 2, offline 1.
        wrapper.select("COALESCE(DEVICE_TYPE_, '') AS deviceType", "COUNT(*) AS total",
                "COALESCE(SUM(ONLINE_STATE_ = 1), 0) AS onlineCount", "COALESCE(SUM(ONLINE_STATE_ = 0), 0) AS offlineCount")
                .groupBy("COALESCE(DEVICE_TYPE_, '')");
        // LinkedHashMap keeps the groups in the order the database returned them; grouping on the
        // same expression makes each key unique.
        Map<String, TpDeviceTypeCountVo> map = new LinkedHashMap<>();
        for (Map<String, Object> row : baseMapper.selectMaps(wrapper)) {
            TpDeviceTypeCountVo vo = new TpDeviceTypeCountVo();
            vo.setTotal(((Number) row.get("total")).intValue());
            vo.setOnlineCount(((Number) row.get("onlineCount")).intValue());
            vo.setOfflineCount(((Number) row.get("offlineCount")).intValue());
            // deviceType is never null because of COALESCE, so toString does not hit a null.
            map.put(row.get("deviceType").toString(), vo);
        }
        return map;
    }

    /**
     * 符合条件的全部设备的总数、在线数与离线数(不分页)
     */
    @Override
    public TpDeviceTypeCountVo deviceCountTotal(QueryFilter<BizTpDevice> queryFilter) {
        // Uses the same params and wrapper as pageVo, so the totals follow the same filter as the
        // paged list.
        return baseMapper.deviceCountTotal(convert2IPage(new PageBean(1, PageBean.WITHOUT_PAGE)), new HashMap<>(queryFilter.getParams()), convert2Wrapper(queryFilter, currentModelClass()));
    }
}
