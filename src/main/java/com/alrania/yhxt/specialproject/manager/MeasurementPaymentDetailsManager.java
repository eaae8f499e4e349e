package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.specialproject.model.MeasurementPaymentDetails;

/**
 * 工程计量支付详情信息Manager接口
 */
public interface MeasurementPaymentDetailsManager extends BaseManager<MeasurementPaymentDetails> {
}
