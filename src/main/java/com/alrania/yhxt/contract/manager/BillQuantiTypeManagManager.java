package com.alrania.yhxt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.contract.model.BillQuantiTypeManag;

/**
 * 计量清单工程类型 -  服务类
 *
 *
 */
public interface BillQuantiTypeManagManager extends BaseManager<BillQuantiTypeManag> {

}
