package com.alrania.yhxt.contract.dao;

import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 工单的主表 Dao接口
 *
 *
 */
public interface WorkOrderInformationDao extends BaseMapper<WorkOrderInformation> {

}
