package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.ProjectAcceptance;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 项目验收扩展类
 */
public interface ProjectAcceptanceDao extends BaseMapper<ProjectAcceptance> {
    /**
     * 查询项目验收信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<ProjectAcceptance> queryProjectAcceptance(IPage<ProjectAcceptance> page,@Param("ew") Wrapper<ProjectAcceptance> queryWrapper);

}
