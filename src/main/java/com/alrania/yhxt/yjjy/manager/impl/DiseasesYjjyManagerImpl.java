package com.alrania.yhxt.yjjy.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.yjjy.dao.DiseasesYjjyDao;
import com.alrania.yhxt.yjjy.manager.DiseasesYjjyManager;
import com.alrania.yhxt.yjjy.model.DiseasesYjjy;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 应急救援-巡检点 业务实现类
 * </p>
 *
 */
@Service
public class DiseasesYjjyManagerImpl extends BaseManagerImpl<DiseasesYjjyDao, DiseasesYjjy> implements DiseasesYjjyManager {

}
