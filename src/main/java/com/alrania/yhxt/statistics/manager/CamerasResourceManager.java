/*
 * Manager for CamerasResource entities, adding nothing to the inherited BaseManager operations.
 */
package com.alrania.yhxt.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.statistics.model.CamerasResource;

public interface CamerasResourceManager extends BaseManager<CamerasResource> {
}
