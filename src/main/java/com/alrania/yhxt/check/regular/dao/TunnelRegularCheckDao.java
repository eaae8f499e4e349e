package com.alrania.yhxt.check.regular.dao;

import com.alrania.yhxt.check.regular.model.TunnelRegularCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 隧道定期检查 Mapper 接口
 */
public interface TunnelRegularCheckDao extends BaseMapper<TunnelRegularCheck> {

    /**
     * 分页查询隧道定期检查
     * @param page 分页对象参数
     * @param wrapper 查询条件
     * @param parmMap 自定义参数
     * @return 隧道定期检查类型对象的分页列表
     */
    IPage<TunnelRegularCheck> queryTunnelRegularCheck(IPage<TunnelRegularCheck> page,
    @Param("map") Map<String,Object> parmMap,@Param("ew") Wrapper<TunnelRegularCheck> wrapper);

}
