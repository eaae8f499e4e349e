/*
 * Mapper for TUNNEL_INFORMATION with three paged queries, each taking a page, a map bound as map
 * and a wrapper bound as ew, that return entity rows, TunnelCheckVo rows or TunnelRegularVo rows.
 */
package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.alrania.yhxt.basedata.vo.TunnelCheckVo;
import com.alrania.yhxt.basedata.vo.TunnelRegularVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 表 TUNNEL_INFORMATION 对应的数据处理接口
 */
public interface TunnelInformationDao extends BaseMapper<TunnelInformation> {

    /**
     * The parameter named entityMap is visible to the statement only as map; the rows come back as
     * TunnelCheckVo.
     */
    IPage<TunnelCheckVo> queryTunnel(IPage<TunnelInformation> page,@Param("map") Map<String,Object> entityMap,@Param("ew") Wrapper<TunnelInformation> ew);

    /**
     * Returns rows as TunnelInformation entities.
     */
    IPage<TunnelInformation> queryTunnelInformation(IPage<TunnelInformation> page, @Param("map") Map<String, Object> map,@Param("ew") Wrapper<TunnelInformation> ew);

    /**
     * Same inputs, with rows returned as TunnelRegularVo.
     */
    IPage<TunnelRegularVo> queryTunnelRegularCheckVo(IPage<TunnelInformation> page, @Param("map") Map<String, Object> map,@Param("ew") Wrapper<TunnelInformation> ew);
}
