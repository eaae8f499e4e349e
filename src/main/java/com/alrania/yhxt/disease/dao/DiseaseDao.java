/*
 * Declares the MyBatis-Plus mapper for Disease. It inherits BaseMapper's CRUD methods and adds
 * paged custom queries, each taking a page, a parameter map and a condition wrapper. It also adds
 * one no-argument query that returns a single string.
 */
package com.alrania.yhxt.disease.dao;

import com.alrania.yhxt.disease.model.Disease;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 病害 Dao 接口
 */
public interface DiseaseDao extends BaseMapper<Disease> {

    /**
     * MyBatis-Plus pages the result using the leading IPage argument when its pagination
     * interceptor is registered. The statement sees queryParam as map and the wrapper's conditions
     * as ew.
     */
    IPage<Disease> getDisease(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    /**
     * The next seven methods repeat this signature exactly, so only their mapped statements tell
     * them apart.
     */
    IPage<Disease> getJsonDiseaseOftenCheck(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    IPage<Disease> getJsonDiseaseRegularCheck(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    IPage<Disease> getCulvertDiseaseOftenCheck(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    IPage<Disease> getCulvertDiseaseRegularCheck(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    IPage<Disease> getTunnelDiseaseOftenCheck(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    IPage<Disease> getTunnelDiseaseRegularCheck(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    IPage<Disease> getSideDiseaseOftenCheck(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    IPage<Disease> getSideDiseaseRegularCheck(IPage<Disease>  page, @Param("map") Map<String, Object> queryParam, @Param("ew") Wrapper<Disease> queryWrapper);

    /**
     * With no parameters and a String result, the statement must yield at most one row, or MyBatis
     * fails with too many results.
     */
    String diseaseTimeDays();

}
