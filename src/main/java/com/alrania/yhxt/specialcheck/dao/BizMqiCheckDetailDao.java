/*
 * MyBatis-Plus mapper for MQI check-detail rows, relying on BaseMapper for its CRUD methods.
 */
package com.alrania.yhxt.specialcheck.dao;

import com.alrania.yhxt.specialcheck.model.BizMqiCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * MQI检测明细 Mapper 接口
 * </p>
 *
 */
public interface BizMqiCheckDetailDao extends BaseMapper<BizMqiCheckDetail> {

    /**
     * A no-argument, void overload alongside BaseMapper's keyed selectById.
     */
    void selectById();
}
