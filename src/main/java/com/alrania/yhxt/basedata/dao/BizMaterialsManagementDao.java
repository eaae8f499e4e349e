package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizMaterialsManagement;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 表 BIZ_MATERIALS_MANAGEMENT 对应的数据处理接口
 *
 */
public interface BizMaterialsManagementDao extends BaseMapper<BizMaterialsManagement> {

}
