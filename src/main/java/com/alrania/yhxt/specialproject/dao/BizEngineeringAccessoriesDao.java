package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 工程零件数据扩展类
 */
public interface BizEngineeringAccessoriesDao extends BaseMapper<BizEngineeringAccessories> {
    /**
     * 查询工程零件完善信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizEngineeringAccessories> queryBizEngineeringAccessories(IPage<BizEngineeringAccessories> page,@Param("ew") Wrapper<BizEngineeringAccessories> queryWrapper);

}
