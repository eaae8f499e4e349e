package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizInspectionRecordsOfSupervision;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【巡查签到】扩展接口
 */
public interface BizInspectionRecordsOfSupervisionDao extends BaseMapper<BizInspectionRecordsOfSupervision> {
    /**
     * 查询巡查记录信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizInspectionRecordsOfSupervision> queryBizInspectionRecordsOfSupervision(IPage<BizInspectionRecordsOfSupervision> page,@Param("ew") Wrapper<BizInspectionRecordsOfSupervision> queryWrapper);

}
