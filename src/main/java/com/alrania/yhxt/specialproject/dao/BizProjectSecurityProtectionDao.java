package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectSecurityProtection;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 项目安全防护扩展类
 */
public interface BizProjectSecurityProtectionDao extends BaseMapper<BizProjectSecurityProtection> {
    /**
     *  查询项目安全防护信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectSecurityProtection> queryBizProjectSecurityProtection(IPage<BizProjectSecurityProtection> page,@Param("ew") Wrapper<BizProjectSecurityProtection> queryWrapper);

}
