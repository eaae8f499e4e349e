package com.alrania.yhxt.check.detail.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.check.detail.model.BridgeOftenCheckDetail;

/**
 * <p>
 * 桥梁经常检查明细 服务类
 * </p>
 *
 */
public interface BridgeOftenCheckDetailManager extends BaseManager<BridgeOftenCheckDetail> {

}
