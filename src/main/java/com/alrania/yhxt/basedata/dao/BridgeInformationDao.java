/*
 * Mapper for BRIDGE_INFORMATION with three paged queries, each taking a page, a map bound as map
 * and a wrapper bound as ew, plus a setXY call keyed by a points id.
 */
package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.vo.BridgeCheckVo;
import com.alrania.yhxt.basedata.vo.BridgeRegularVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 表 BRIDGE_INFORMATION 对应的数据处理接口
 */
public interface BridgeInformationDao extends BaseMapper<BridgeInformation> {

    /**
     * The page is typed on the entity, but the rows come back as BridgeCheckVo.
     */
    IPage<BridgeCheckVo> getBridgeInformation(IPage<BridgeInformation> page, @Param("map") Map<String, Object> map, @Param("ew") Wrapper<BridgeInformation> ew);

    /**
     * Returns nothing, so its effect shows only in the database; the single unannotated argument
     * binds under any placeholder name.
     */
    void setXY(String pointsId);

    /**
     * Returns rows as BridgeInformation entities.
     */
    IPage<BridgeInformation> queryBridgeInformation(IPage<BridgeInformation> page, @Param("map") Map<String, Object> map,@Param("ew") Wrapper<BridgeInformation> ew);

    /**
     * Same inputs, with rows returned as BridgeRegularVo.
     */
    IPage<BridgeRegularVo> queryBridgeRegularCheckVo(IPage<BridgeInformation> page, @Param("map") Map<String, Object> map,@Param("ew") Wrapper<BridgeInformation> ew);
}
