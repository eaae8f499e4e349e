package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 工程设计变更通知书服务扩展类
 */
public interface BizEngineeringProjectDao extends BaseMapper<BizEngineeringProject> {
    /**
     * 查询工程设计变更通知内容
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizEngineeringProject> queryBizEngineeringProject(IPage<BizEngineeringProject> page,@Param("ew") Wrapper<BizEngineeringProject> queryWrapper);

}
