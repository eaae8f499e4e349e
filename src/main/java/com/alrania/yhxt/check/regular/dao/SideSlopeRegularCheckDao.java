package com.alrania.yhxt.check.regular.dao;

import com.alrania.yhxt.check.regular.model.SideSlopeRegularCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
* 饮用边坡定期检查表 Mapper 接口
*/
public interface SideSlopeRegularCheckDao extends BaseMapper<SideSlopeRegularCheck> {

    /**
     * 分页查询饮用边坡定期检查表
     * @param page 分页对象
     * @param map 查询条件
     * @param wrapper 查询包装器
     * @return 分页对象
     */
    IPage<SideSlopeRegularCheck> querySideSlopeRegularCheck(IPage<SideSlopeRegularCheck> page,
    @Param("map") Map<String,Object> map,@Param("ew") Wrapper<SideSlopeRegularCheck> wrapper);
}
