package com.alrania.yhxt.check.regular.dao;

import com.alrania.yhxt.check.regular.model.BridgeRegularCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
* 桥梁定期检查 Mapper 接口
*/
public interface BridgeRegularCheckDao extends BaseMapper<BridgeRegularCheck> {

    /**
     * 分页查询桥梁定期检查
     * @param page 分页对象
     * @param map 查询条件
     * @param wrapper 查询包装器
     * @return 分页对象
     */
    IPage<BridgeRegularCheck> queryBridgeRegularCheck(IPage<BridgeRegularCheck> page,
    @Param("map") Map<String,Object> map,@Param("ew") Wrapper<BridgeRegularCheck> wrapper);
}
