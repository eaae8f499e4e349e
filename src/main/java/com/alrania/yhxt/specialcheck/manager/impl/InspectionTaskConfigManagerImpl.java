/*
 * Serves inspection task arrangements with the inspector's and recorder's names added. The paged
 * query passes the mapper the filter's page, a copy of its parameters and a condition wrapper
 * built for the entity class. getVo loads one row by ID, copies it into the view object and looks
 * up both names through the mapper.
 */
package com.alrania.yhxt.specialcheck.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.dao.InspectionTaskConfigDao;
import com.alrania.yhxt.specialcheck.manager.InspectionTaskConfigManager;
import com.alrania.yhxt.specialcheck.model.InspectionTaskConfig;
import com.alrania.yhxt.specialcheck.vo.InspectionTaskConfigVo;

import java.util.HashMap;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 巡检任务安排 服务实现类
 */
@Service
public class InspectionTaskConfigManagerImpl extends BaseManagerImpl<InspectionTaskConfigDao, InspectionTaskConfig> implements InspectionTaskConfigManager {

    /**
     * 巡检配置带巡检人、记录人姓名
     */
    @Override
    public PageList<InspectionTaskConfigVo> queryInspectionTaskConfig(QueryFilter<InspectionTaskConfig> queryFilter) {
        return new PageList<>(baseMapper.queryInspectionTaskConfig(convert2IPage(queryFilter.getPageBean()), new HashMap<>(queryFilter.getParams()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 巡检配置带巡检人、记录人姓名；没有该配置时为 null
     */
    @Override
    public InspectionTaskConfigVo getVo(String id) {
        InspectionTaskConfig config = getById(id);
        if (config == null) {
            return null;
        }
        InspectionTaskConfigVo vo = new InspectionTaskConfigVo();
        // Copies the matching properties; the two name fields are set afterwards.
        BeanUtils.copyProperties(config, vo);
        vo.setRummagerName(baseMapper.getRummagerName(config.getRummagerId()));
        // The recorder's name goes through the same mapper lookup as the inspector's, keyed by the
        // recorder ID.
        vo.setRecorderName(baseMapper.getRummagerName(config.getRecorderId()));
        return vo;
    }
}
