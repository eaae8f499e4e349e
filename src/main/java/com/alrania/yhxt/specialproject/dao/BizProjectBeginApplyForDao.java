package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectBeginApplyFor;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 项目开工申请扩展类
 */
public interface BizProjectBeginApplyForDao extends BaseMapper<BizProjectBeginApplyFor> {
    /**
     * 查询项目开工申请信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectBeginApplyFor> queryBizProjectBeginApplyFor(IPage<BizProjectBeginApplyFor> page,@Param("ew") Wrapper<BizProjectBeginApplyFor> queryWrapper);

}
