package com.alrania.yhxt.check.regular.dao;

import com.alrania.yhxt.check.regular.model.BridgeOftenCheck;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 桥梁经常检查 Mapper 接口
 */
public interface BridgeOftenCheckDao extends BaseMapper<BridgeOftenCheck> {

    /**
     * 分页查询桥梁经常检查
     * @param page 分页对象
     * @param map 查询条件
     * @param wrapper 查询包装器
     * @return 分页对象
     */
    IPage<BridgeOftenCheck> queryBridgeOftenCheck(IPage<BridgeOftenCheck> page,
                                                  @Param("map") Map<String, Object> map,
                                                  @Param("ew") Wrapper<BridgeOftenCheck> wrapper);


    /**
     *
     * 根据桥梁ID 获得最新的经常检查记录
     * @param id 桥梁ID
     * @return 最新的经常检查记录
     */
    @Select("SELECT * FROM BIZ_BRIDGE_OFTEN_CHECK  WHERE BRIGE_ID_ = #{id}   ORDER BY CHECK_DATE_ DESC LIMIT 0,1 ")
    BridgeOftenCheck selectMax(String id);

    // 统计指定月份的经常检查次数
    Integer countBridgeOften (@Param("ids")String ids, @Param("mouth")String mouth);

}
