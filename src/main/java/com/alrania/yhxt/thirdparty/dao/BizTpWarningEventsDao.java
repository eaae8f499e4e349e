/*
 * MyBatis-Plus mapper for warning events that pairs a paged query with a count query. Both take a
 * page, a parameter map bound as map, and a condition wrapper.
 */
package com.alrania.yhxt.thirdparty.dao;

import com.alrania.yhxt.thirdparty.model.BizTpWarningEvents;
import com.alrania.yhxt.thirdparty.vo.WarningEventsVountVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.HashMap;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 描述：第三方传输 Dao接口
 * </pre>
 */
public interface BizTpWarningEventsDao extends BaseMapper<BizTpWarningEvents> {

    /**
     * The wrapper is bound under the MyBatis-Plus wrapper name so that its conditions can be
     * spliced into the mapped SQL.
     */
    IPage<BizTpWarningEvents> queryPage(IPage<BizTpWarningEvents> page, @Param("map") HashMap<String, Object> params, @Param(Constants.WRAPPER) Wrapper<BizTpWarningEvents> queryWrapper );

    /**
     * Returns a single WarningEventsVountVo. Its parameter map is still bound under the name map,
     * matching queryPage.
     */
    WarningEventsVountVo warningCountTotal(IPage<BizTpWarningEvents> page, @Param("map") HashMap<String, Object> map, @Param(Constants.WRAPPER) Wrapper<BizTpWarningEvents> bizMonitorWrapper);
}
