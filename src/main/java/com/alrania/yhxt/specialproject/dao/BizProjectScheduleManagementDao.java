package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectScheduleManagement;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【工程进度管理】扩展接口
 */
public interface BizProjectScheduleManagementDao extends BaseMapper<BizProjectScheduleManagement> {
    /**
     * 查询【工程进度管理】信息
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectScheduleManagement> queryBizProjectScheduleManagement(IPage<BizProjectScheduleManagement> page,@Param("ew") Wrapper<BizProjectScheduleManagement> queryWrapper);

}
