package com.alrania.yhxt.check.regular.dao;

import com.alrania.yhxt.check.regular.model.CulvertRegularCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
* 涵洞定期检查 Mapper 接口
*/
public interface CulvertRegularCheckDao extends BaseMapper<CulvertRegularCheck> {

    /**
     * 分页查询涵洞定期检查
     * @param page 分页对象
     * @param map 查询条件
     * @param wrapper 查询包装器
     * @return 分页对象
     */
    IPage<CulvertRegularCheck> queryCulvertRegularCheck(IPage<CulvertRegularCheck> page,
    @Param("map") Map<String,Object> map,@Param("ew") Wrapper<CulvertRegularCheck> wrapper);
}
