package com.alrania.yhxt.yjjy.dao;

import com.alrania.yhxt.yjjy.model.DiseasesYjjy;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * DiseasesYjjy Dao 接口
 *
 */
public interface DiseasesYjjyDao extends BaseMapper<DiseasesYjjy> {

}
