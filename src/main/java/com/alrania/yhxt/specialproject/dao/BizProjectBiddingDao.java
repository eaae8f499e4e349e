package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectBidding;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 项目立项扩展类
 */
public interface BizProjectBiddingDao extends BaseMapper<BizProjectBidding> {
    /**
     *  查询项目立项数据
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectBidding> queryBizProjectBidding(IPage<BizProjectBidding> page,@Param("ew") Wrapper<BizProjectBidding> queryWrapper);

}
