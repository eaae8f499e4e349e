package com.alrania.yhxt.check.detail.dao;

import com.alrania.yhxt.check.detail.model.SideRegularCheckDetail;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 边坡定期检查明细 Mapper 接口
 */
public interface SideRegularCheckDetailDao extends BaseMapper<SideRegularCheckDetail> {

}
