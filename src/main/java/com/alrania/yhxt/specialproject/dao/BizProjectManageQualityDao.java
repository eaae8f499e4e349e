package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectManageQuality;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 项目维保扩展类
 */
public interface BizProjectManageQualityDao extends BaseMapper<BizProjectManageQuality> {
    /**
     * 获取项目维保内容
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectManageQuality> queryBizProjectManageQuality(IPage<BizProjectManageQuality> page,@Param("ew") Wrapper<BizProjectManageQuality> queryWrapper);

}
