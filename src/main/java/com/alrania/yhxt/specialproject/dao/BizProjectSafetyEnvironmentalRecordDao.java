package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectSafetyEnvironmentalRecord;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 项目质量安全问题记录扩展类
 */
public interface BizProjectSafetyEnvironmentalRecordDao extends BaseMapper<BizProjectSafetyEnvironmentalRecord> {
    /**
     * 获取质量安全问题记录
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectSafetyEnvironmentalRecord> queryBizProjectSafetyEnvironmentalRecord(IPage<BizProjectSafetyEnvironmentalRecord> page,@Param("ew") Wrapper<BizProjectSafetyEnvironmentalRecord> queryWrapper);

}
