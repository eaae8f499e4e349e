package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.Route;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 表 BIZ_ROUTE 对应的数据处理接口
 *
 */
public interface RouteDao extends BaseMapper<Route> {
    /**
     * 查询表数据
     * @param ew
     * @return
     */
    IPage<Route> getRoute(IPage<Route> page,@Param("ew") Wrapper<Route> ew);
}
