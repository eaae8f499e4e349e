package com.alrania.yhxt.contract.dao;

import com.alrania.yhxt.contract.model.ContractPayment;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 合同支付 Dao接口
 *
 *
 */
public interface ContractPaymentDao extends BaseMapper<ContractPayment> {


}
