/*
 * MyBatis-Plus mapper for bridge special-check records. It inherits the generic CRUD methods of
 * BaseMapper and adds one paged query that has no inline SQL.
 */
package com.alrania.yhxt.specialcheck.dao;

import com.alrania.yhxt.specialcheck.model.BizBridgeSpecialCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 桥梁特殊检测 Mapper 接口
 * </p>
 *
 */
public interface BizBridgeSpecialCheckDao extends BaseMapper<BizBridgeSpecialCheck> {

    /**
     * The page argument sets offset and size. The map is bound as "map" and the wrapper as "ew",
     * so the mapped SQL must use these prefixes to reach filter values and wrapper conditions.
     */
    IPage<BizBridgeSpecialCheck> queryBizBridgeSpecialCheck(IPage<BizBridgeSpecialCheck> page, @Param("map") Map<String,Object> map, @Param("ew") Wrapper<BizBridgeSpecialCheck> queryWrapper);
}
