package com.alrania.yhxt.yjjy.dao;

import com.alrania.yhxt.yjjy.model.SiteInspectionYjjy;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * SiteInspectionYjjy Dao 接口
 *
 */
public interface SiteInspectionYjjyDao extends BaseMapper<SiteInspectionYjjy> {

}
