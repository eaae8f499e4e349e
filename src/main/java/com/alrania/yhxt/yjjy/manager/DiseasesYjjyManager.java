package com.alrania.yhxt.yjjy.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.yjjy.model.DiseasesYjjy;

/**
 *  服务类
 *
 */
public interface DiseasesYjjyManager extends BaseManager<DiseasesYjjy> {

}
