/*
 * Mapper for BIZ_ROADSIDE_FACILITIES that adds one paged query to the BaseMapper operations.
 */
package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizRoadsideFacilities;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 表 BIZ_ROADSIDE_FACILITIES 对应的数据处理接口
 *
 */
public interface BizRoadsideFacilitiesDao extends BaseMapper<BizRoadsideFacilities> {

    /**
     * Takes a map bound as map and a wrapper bound as ew alongside the page, and returns entity
     * rows.
     */
    IPage<BizRoadsideFacilities> getBizRoadsideFacilities(IPage<BizRoadsideFacilities>  page, @Param("map") Map<String, Object> map,@Param("ew") Wrapper<BizRoadsideFacilities> queryWrapper);
}
