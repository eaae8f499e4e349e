/*
 * MyBatis-Plus mapper for devices that extends the inherited table operations with a paged query
 * and a total count, both accepting identical arguments.
 */
package com.alrania.yhxt.thirdparty.dao;

import com.alrania.yhxt.thirdparty.model.BizTpDevice;
import com.alrania.yhxt.thirdparty.vo.TpDeviceTypeCountVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 描述：第三方传输传感器基本信息 Dao接口
 * </pre>
 */
public interface BizTpDeviceDao extends BaseMapper<BizTpDevice> {

    /**
     * Parameters are bound as map and under the MyBatis-Plus wrapper name, and the IPage supplies
     * the page number and size.
     */
    IPage<BizTpDevice> queryPage(IPage<BizTpDevice> page, @Param("map") HashMap<String, Object> params, @Param(Constants.WRAPPER) Wrapper<BizTpDevice> queryWrapper);

    /**
     * Returns one TpDeviceTypeCountVo instead of a page, even though it takes the same page, map
     * and wrapper as queryPage.
     */
    TpDeviceTypeCountVo deviceCountTotal(IPage<BizTpDevice> page, @Param("map") HashMap<String, Object> params, @Param(Constants.WRAPPER) Wrapper<BizTpDevice> queryWrapper);
}
