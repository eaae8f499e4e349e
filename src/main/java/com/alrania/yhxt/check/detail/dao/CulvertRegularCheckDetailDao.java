package com.alrania.yhxt.check.detail.dao;

import com.alrania.yhxt.check.detail.model.CulvertRegularCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 涵洞定期检查明细 Mapper 接口
 */
public interface CulvertRegularCheckDetailDao extends BaseMapper<CulvertRegularCheckDetail> {

}
