/*
 * Service contract behind BizTpDeviceController. It adds device counts, a page, per-type counts
 * and an overall total to the inherited BaseManager operations, and each of these four methods
 * takes the same QueryFilter type.
 */
package com.alrania.yhxt.thirdparty.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.thirdparty.model.BizTpDevice;
import com.alrania.yhxt.thirdparty.vo.TpDeviceCountVo;
import com.alrania.yhxt.thirdparty.vo.TpDeviceTypeCountVo;

import java.util.Map;

/**
 * <pre>
 * 描述：第三方传输传感器基本信息 服务类
 * </pre>
 */
public interface BizTpDeviceManager extends BaseManager<BizTpDevice> {

    TpDeviceCountVo getDeviceCount(QueryFilter<BizTpDevice> queryFilter);

    /**
     * Returns entity rows rather than a view object, unlike the bridge manager's pageVo.
     */
    PageList<BizTpDevice> pageVo(QueryFilter<BizTpDevice> queryFilter);

    /**
     * Keys are strings, and each value uses the same type that deviceCountTotal returns for the
     * overall figure.
     */
    Map<String, TpDeviceTypeCountVo> getDeviceTypeCount(QueryFilter<BizTpDevice> queryFilter);

    TpDeviceTypeCountVo deviceCountTotal(QueryFilter<BizTpDevice> queryFilter);
}
