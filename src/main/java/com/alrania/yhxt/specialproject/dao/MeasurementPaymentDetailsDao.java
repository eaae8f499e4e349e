package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.MeasurementPaymentDetails;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 计量支付详情
 */
public interface MeasurementPaymentDetailsDao extends BaseMapper<MeasurementPaymentDetails> {
}
