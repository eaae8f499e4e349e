package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizVehicle;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 表 biz_vehicle 对应的数据处理接口
 *
 */
public interface BizVehicleDao extends BaseMapper<BizVehicle> {
    /**
     * 配置设备信息表
     * @param ew
     * @return
     */
    IPage<BizVehicle> getBizVehicle(IPage<BizVehicle> page,@Param("ew") Wrapper<BizVehicle> ew);
}
