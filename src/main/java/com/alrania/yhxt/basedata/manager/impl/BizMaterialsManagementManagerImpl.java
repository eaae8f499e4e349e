/*
 * Spring service bean that inherits the generic persistence operations of BaseManagerImpl over
 * BizMaterialsManagementDao and adds one bulk delete of material rows.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.basedata.dao.BizMaterialsManagementDao;
import com.alrania.yhxt.basedata.manager.BizMaterialsManagementManager;
import com.alrania.yhxt.basedata.model.BizMaterialsManagement;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 材料管理表 服务实现类
 * </p>
 */
@Service
public class BizMaterialsManagementManagerImpl extends BaseManagerImpl<BizMaterialsManagementDao, BizMaterialsManagement> implements BizMaterialsManagementManager {
    /**
     * Removes every row whose STRUCTURAL_ID_ column equals the argument, in one call; the argument
     * is matched against that column, not the row id, and no matching rows means nothing is
     * removed.
     */
    @Override
    public void deleteAllByManId(String id) {
        QueryWrapper<BizMaterialsManagement> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("STRUCTURAL_ID_",id);
        this.remove(queryWrapper);
    }
}
