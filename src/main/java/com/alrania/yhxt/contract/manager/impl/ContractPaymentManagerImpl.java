package com.alrania.yhxt.contract.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.contract.dao.ContractPaymentDao;
import com.alrania.yhxt.contract.manager.ContractPaymentManager;
import com.alrania.yhxt.contract.model.ContractPayment;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 合同付款 业务实现类
 * </p>
 *
 */
@Service
public class ContractPaymentManagerImpl extends BaseManagerImpl<ContractPaymentDao, ContractPayment> implements ContractPaymentManager {

}
