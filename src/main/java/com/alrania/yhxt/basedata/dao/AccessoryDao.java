package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.Accessory;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 表 BIZ_ACCESSORY 对应的数据处理接口
 *
 */
public interface AccessoryDao extends BaseMapper<Accessory> {

}
