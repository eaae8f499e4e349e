package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.basedata.dao.BizRoadIndexCodeDao;
import com.alrania.yhxt.basedata.manager.BizRoadIndexCodeManager;
import com.alrania.yhxt.basedata.model.BizRoadIndexCode;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 路段设备表 服务实现类
 * </p>
 */
@Service
public class BizRoadIndexCodeManagerImpl extends BaseManagerImpl<BizRoadIndexCodeDao, BizRoadIndexCode> implements BizRoadIndexCodeManager {

}
