package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizConstructionLog;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 施工日志数据扩展类
 */
public interface BizConstructionLogDao extends BaseMapper<BizConstructionLog> {
    /**
     * 查询施工日志内容
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizConstructionLog> queryBizConstructionLog(IPage<BizConstructionLog> page,@Param("ew") Wrapper<BizConstructionLog> queryWrapper);

}
