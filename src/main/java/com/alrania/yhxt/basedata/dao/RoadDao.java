package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.Road;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 表 BIZ_ROAD 对应的数据处理接口
 *
 */
public interface RoadDao extends BaseMapper<Road> {
    /**
     * 查询表数据
     * @param ew
     * @return
     */
    IPage<Road> getRoad(IPage<Road> page,@Param("ew") Wrapper<Road> ew);
}
