package com.alrania.yhxt.check.regular.dao;

import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 隧道经常检查 Mapper 接口
 */
public interface TunnelOftenCheckDao extends BaseMapper<TunnelOftenCheck> {

    /**
     * 分页查询隧道经常检查
     * @param page 分页对象
     * @param map 查询条件
     * @param wrapper 查询包装器
     * @return 分页对象
     */
    IPage<TunnelOftenCheck> queryTunnelOftenCheck(IPage<TunnelOftenCheck> page,
    @Param("map") Map<String,Object> map,@Param("ew") Wrapper<TunnelOftenCheck> wrapper);

    // 根据隧道ID获得最新的经常检查记录
    @Select("SELECT * FROM BIZ_TUNNEL_OFTEN_CHECK WHERE TUNNEL_ID_ = #{id} ORDER BY CHECK_DATE_ DESC LIMIT 0,1")
    TunnelOftenCheck selectMaxcheckDate(String id);

    // 统计指定月份的经常检查次数
    int countTunnelOften (@Param("ids")String ids, @Param("mouth")String mouth);


}
