package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.MeasurementPayment;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 计量支付扩展类
 */
public interface MeasurementPaymentDao extends BaseMapper<MeasurementPayment> {
}
