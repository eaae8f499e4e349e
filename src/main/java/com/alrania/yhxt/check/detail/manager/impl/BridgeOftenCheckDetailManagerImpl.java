package com.alrania.yhxt.check.detail.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.check.detail.dao.BridgeOftenCheckDetailDao;
import com.alrania.yhxt.check.detail.manager.BridgeOftenCheckDetailManager;
import com.alrania.yhxt.check.detail.model.BridgeOftenCheckDetail;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 桥梁经常检查明细 Service 实现类
 * </p>
 *
 */
@Service
public class BridgeOftenCheckDetailManagerImpl extends BaseManagerImpl<BridgeOftenCheckDetailDao, BridgeOftenCheckDetail> implements BridgeOftenCheckDetailManager {

}
