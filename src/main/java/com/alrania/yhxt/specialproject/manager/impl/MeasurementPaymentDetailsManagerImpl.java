package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.specialproject.dao.MeasurementPaymentDetailsDao;
import com.alrania.yhxt.specialproject.manager.MeasurementPaymentDetailsManager;
import com.alrania.yhxt.specialproject.model.MeasurementPaymentDetails;

import org.springframework.stereotype.Service;

/**
 * @description MeasurementPaymentDetailsManager实现类
 */
@Service
public class MeasurementPaymentDetailsManagerImpl extends BaseManagerImpl<MeasurementPaymentDetailsDao, MeasurementPaymentDetails> implements MeasurementPaymentDetailsManager {

}
