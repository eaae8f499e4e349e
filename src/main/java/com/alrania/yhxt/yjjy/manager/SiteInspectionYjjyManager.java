package com.alrania.yhxt.yjjy.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.yjjy.model.SiteInspectionYjjy;

/**
 *  服务类
 *
 */
public interface SiteInspectionYjjyManager extends BaseManager<SiteInspectionYjjy> {

}
