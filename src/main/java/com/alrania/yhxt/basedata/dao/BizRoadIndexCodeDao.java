package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizRoadIndexCode;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 表 BIZ_ROAD_INDEX_CODE 对应的数据处理接口
 *
 */
public interface BizRoadIndexCodeDao extends BaseMapper<BizRoadIndexCode> {

}
