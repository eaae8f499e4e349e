/*
 * Service contract for MQI check data. It combines a filtered paged query over the entity with
 * lookup and two save methods that all work on BizMqiCheckDataVo.
 */
package com.alrania.yhxt.specialcheck.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckData;
import com.alrania.yhxt.specialcheck.vo.BizMqiCheckDataVo;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface BizMqiCheckDataManager extends BaseManager<BizMqiCheckData> {

    /**
     * Returns a PageList of entities built from the QueryFilter.
     */
    PageList<BizMqiCheckData> queryBizMqiCheckData(QueryFilter<BizMqiCheckData> queryFilter);

    /**
     * Despite its name, this returns a BizMqiCheckDataVo.
     */
    BizMqiCheckDataVo getBizBridgeSpecialById(String id);

    /**
     * Both save methods take the same Vo type and return nothing.
     */
    void saveBizMqiCheckDataVo(BizMqiCheckDataVo vo);

    void saveVo(BizMqiCheckDataVo vo);

    /**
     * Returns the Vo for an id.
     */
    BizMqiCheckDataVo getVo(String id);
}
