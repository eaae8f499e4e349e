package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.basedata.model.BizMaterialsManagement;

/**
 * <p>
 * 方法说明：
 * 物资管理
 * </p>
 *
 */
public interface BizMaterialsManagementManager extends BaseManager<BizMaterialsManagement> {

    /**
     * 方法说明 根据明细id删除所有物资详情
     * @方法名称:deleteAllByManId
     * @param： manId 物资明细父id
     * @return
     */
    void deleteAllByManId(String manId);
}
