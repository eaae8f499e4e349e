package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizEmergeMaterialManagement;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 表 BIZ_EMERGE_MATERIAL_MANAGEMENT 对应的数据处理接口
 *
 */
public interface BizEmergeMaterialManagementDao extends BaseMapper<BizEmergeMaterialManagement> {

}
