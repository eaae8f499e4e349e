package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.basedata.model.BizRoadIndexCode;

/**
 * <p>
 * 管养单位代码 服务类
 * </p>
 *
 */
public interface BizRoadIndexCodeManager extends BaseManager<BizRoadIndexCode> {

}
