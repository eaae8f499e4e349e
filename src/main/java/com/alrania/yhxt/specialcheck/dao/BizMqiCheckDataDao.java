/*
 * MyBatis-Plus mapper for MQI check-data records: BaseMapper CRUD plus one paged query driven only
 * by a wrapper.
 */
package com.alrania.yhxt.specialcheck.dao;

import com.alrania.yhxt.specialcheck.model.BizMqiCheckData;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * MQI检测数据 Mapper 接口
 * </p>
 *
 */
public interface BizMqiCheckDataDao extends BaseMapper<BizMqiCheckData> {

    /**
     * Only the wrapper is bound, under "ew", so every filter must be expressed as wrapper
     * conditions rather than map values.
     */
    IPage<BizMqiCheckData> queryBizMqiCheckData(IPage<BizMqiCheckData> page, @Param("ew") Wrapper<BizMqiCheckData> queryWrapper);
}
