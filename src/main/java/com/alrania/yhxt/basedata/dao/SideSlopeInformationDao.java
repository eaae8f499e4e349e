/*
 * Mapper for SIDE_SLOPE_INFORMATION with three paged queries that share one shape: a page, a map
 * bound as map and a wrapper bound as ew. They differ only in the row type they return.
 */
package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.alrania.yhxt.basedata.vo.SideSlopCheckVo;
import com.alrania.yhxt.basedata.vo.SideSlopeRegularVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 表 SIDE_SLOPE_INFORMATION 对应的数据处理接口
 *
 */
public interface SideSlopeInformationDao extends BaseMapper<SideSlopeInformation> {


    /**
     * The Java name entityMap does not matter; the statement sees it only as map.
     */
    IPage<SideSlopeInformation> querySideSlopeInformation(IPage<SideSlopeInformation> page, @Param("map") Map<String,Object> entityMap,@Param("ew") Wrapper<SideSlopeInformation> ew);

    /**
     * The page is typed on the entity, but the rows come back as SideSlopCheckVo.
     */
    IPage<SideSlopCheckVo> querySideSlope(IPage<SideSlopeInformation> page, @Param("map") Map<String,Object> map, @Param("ew") Wrapper<SideSlopeInformation> queryWrapper);

    /**
     * Same inputs as the other two queries, with rows returned as SideSlopeRegularVo.
     */
    IPage<SideSlopeRegularVo> querySideSlopeRegularCheckVo(IPage<SideSlopeInformation> page, @Param("map")Map<String,Object> map,@Param("ew") Wrapper<SideSlopeInformation> queryWrapper);
}
