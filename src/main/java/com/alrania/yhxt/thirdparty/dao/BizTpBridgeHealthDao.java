/*
 * MyBatis-Plus mapper for bridge health records that adds a paged query and a count query to the
 * inherited single-table operations. Both methods take the same page, parameter map and wrapper,
 * so one filter can drive both the list and its summary.
 */
package com.alrania.yhxt.thirdparty.dao;

import com.alrania.yhxt.thirdparty.model.BizTpBridgeHealth;
import com.alrania.yhxt.thirdparty.vo.AbnormalCountVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 描述：第三方异常 Dao接口
 * </pre>
 */
public interface BizTpBridgeHealthDao extends BaseMapper<BizTpBridgeHealth> {
    /**
     * The HashMap is bound under the name map and the wrapper under the MyBatis-Plus wrapper name,
     * so the mapped SQL can read both. The IPage argument carries the page number and size.
     */
    IPage<BizTpBridgeHealth> queryPage(IPage<BizTpBridgeHealth> page, @Param("map") HashMap<String, Object> params, @Param(Constants.WRAPPER) Wrapper<BizTpBridgeHealth> queryWrapper);

    /**
     * 第三方统计
     *
     * @param page    分页
     * @param params  参数
     * @param wrapper 条件
     * @return AbnormalCountVo
     */
    AbnormalCountVo pageCount(IPage<BizTpBridgeHealth> page, @Param("map") HashMap<String, Object> params, @Param(Constants.WRAPPER) Wrapper<BizTpBridgeHealth> wrapper);
}
