package com.alrania.yhxt.check.detail.dao;

import com.alrania.yhxt.check.detail.model.CulvertOftenCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 涵洞经常检查明细 Mapper 接口
 */
public interface CulvertOftenCheckDetailDao extends BaseMapper<CulvertOftenCheckDetail> {

}
