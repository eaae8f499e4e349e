/*
 * MyBatis-Plus mapper for tunnel special-check records, with the same shape as the bridge mapper:
 * BaseMapper CRUD plus one paged query.
 */
package com.alrania.yhxt.specialcheck.dao;

import com.alrania.yhxt.specialcheck.model.BizTunnelSpecialCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 隧道特殊检测 Mapper 接口
 * </p>
 *
 */
public interface BizTunnelSpecialCheckDao extends BaseMapper<BizTunnelSpecialCheck> {
    /**
     * The map is bound as "map" and the wrapper as "ew". The mapped SQL reads filter values and
     * wrapper conditions through these names, and the page argument sets offset and size.
     */
    IPage<BizTunnelSpecialCheck> queryBizTunnelSpecialCheck(IPage<BizTunnelSpecialCheck> page, @Param("map") Map<String,Object> map, @Param("ew") Wrapper<BizTunnelSpecialCheck> queryWrapper);

}
