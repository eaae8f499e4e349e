package com.alrania.yhxt.yjjy.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.yjjy.dao.SiteInspectionYjjyDao;
import com.alrania.yhxt.yjjy.manager.SiteInspectionYjjyManager;
import com.alrania.yhxt.yjjy.model.SiteInspectionYjjy;

import org.springframework.stereotype.Service;

/**
 * <p>
 * SiteInspectionYjjy 业务实现类
 * </p>
 *
 */
@Service
public class SiteInspectionYjjyManagerImpl extends BaseManagerImpl<SiteInspectionYjjyDao, SiteInspectionYjjy> implements SiteInspectionYjjyManager {

}
