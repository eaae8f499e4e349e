/*
 * Spring service that implements CamerasResourceManager entirely through the generic
 * BaseManagerImpl, bound to CamerasResourceDao and CamerasResource, with no methods of its own.
 */
package com.alrania.yhxt.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.statistics.dao.CamerasResourceDao;
import com.alrania.yhxt.statistics.manager.CamerasResourceManager;
import com.alrania.yhxt.statistics.model.CamerasResource;

import org.springframework.stereotype.Service;

@Service
public class CamerasResourceManagerImpl extends BaseManagerImpl<CamerasResourceDao, CamerasResource> implements CamerasResourceManager {
}
