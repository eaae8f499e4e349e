package com.alrania.yhxt.contract.dao;

import com.alrania.yhxt.contract.model.BillQuantiTypeManag;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 工程类型 Dao接口
 *
 *
 */
public interface BillQuantiTypeManagDao extends BaseMapper<BillQuantiTypeManag> {


}
