package com.alrania.yhxt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.contract.model.ContractPayment;

/**
 * 合同支付 - 服务类
 *
 *
 */
public interface ContractPaymentManager extends BaseManager<ContractPayment> {

}
