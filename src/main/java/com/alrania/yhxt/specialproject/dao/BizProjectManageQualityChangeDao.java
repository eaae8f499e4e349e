package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectManageQualityChange;
import com.alrania.yhxt.specialproject.vo.BizProjectManageQualityChangeVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 项目维保变更扩展类
 */
public interface BizProjectManageQualityChangeDao extends BaseMapper<BizProjectManageQualityChange> {
    /**
     * 查询项目维保变更信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectManageQualityChange> queryBizProjectManageQualityChange(IPage<BizProjectManageQualityChange> page,@Param("ew") Wrapper<BizProjectManageQualityChange> queryWrapper);
    /**
     * 获取所有项目维保变更内容
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectManageQualityChangeVo> queryBizProjectManageQuality(IPage<BizProjectManageQualityChange> page, @Param("ew") Wrapper<BizProjectManageQualityChange> queryWrapper);
}
