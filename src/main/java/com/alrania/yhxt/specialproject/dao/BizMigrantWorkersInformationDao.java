package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizMigrantWorkersInformation;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 农民工信息采集
 */
public interface BizMigrantWorkersInformationDao extends BaseMapper<BizMigrantWorkersInformation> {
    /**
     * 查询农民工信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizMigrantWorkersInformation> queryBizMigrantWorkersInformation(IPage<BizMigrantWorkersInformation> page,@Param("ew") Wrapper<BizMigrantWorkersInformation> queryWrapper);

}
