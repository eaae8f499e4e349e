package com.alrania.yhxt.check.regular.dao;

import com.alrania.yhxt.check.regular.model.SideSlopeOftenCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 饮用边坡经常检查表 Mapper 接口
 */
public interface SideSlopeOftenCheckDao extends BaseMapper<SideSlopeOftenCheck> {

    /**
     * 分页查询饮用边坡经常检查表
     * @param page 分页对象
     * @param map 查询条件
     * @param wrapper 查询包装器
     * @return 分页对象
     */
    IPage<SideSlopeOftenCheck> querySideSlopeOftenCheck(IPage<SideSlopeOftenCheck> page,
    @Param("map") Map<String,Object> map,@Param("ew") Wrapper<SideSlopeOftenCheck> wrapper);

    // 根据边坡ID获得最新的经常检查记录
    @Select("SELECT * FROM BIZ_SIDE_SLOPE_OFTEN_CHECK WHERE SIDE_SLOPE_ID_ = #{id}  ORDER BY CHECK_DATE_ DESC LIMIT 0,1")
    SideSlopeOftenCheck selectMaxcheckDate(String id);

    /*
     *  填报率  返回当月检查几次
     */

    int countSideSlopeOften (@Param("ids")String ids, @Param("mouth")String mouth);
}
