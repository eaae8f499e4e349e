package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.ProjectOverApplyFor;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【超限作业安全交底】Dao类
 */
public interface ProjectOverApplyForDao extends BaseMapper<ProjectOverApplyFor> {
    /***
     * 获取超限作业数据
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<ProjectOverApplyFor> queryProjectOverApplyFor(IPage<ProjectOverApplyFor> page,@Param("ew") Wrapper<ProjectOverApplyFor> queryWrapper);
}
