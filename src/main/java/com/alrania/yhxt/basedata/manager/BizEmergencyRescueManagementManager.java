package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BizEmergencyRescueManagement;
import com.alrania.yhxt.basedata.vo.BizEmergencyRescueManagementVO;
import com.alrania.yhxt.statistics.vo.Org4RescueVO;

import java.util.List;

/**
 * <p>
 * 应急救援管理 服务类
 * </p>
 *
 */
public interface BizEmergencyRescueManagementManager extends BaseManager<BizEmergencyRescueManagement> {
    /**
     *
     * 方法说明：
     * 列表查询
     * @方法名称: queryEmergencyRescueManagement
     * @param  queryFilter 查询条件
     * @return com.alrania.base.query.PageList<com.alrania.yhxt.basedata.vo.BizEmergencyRescueManagementVO>
     * @throws
     */
    PageList<BizEmergencyRescueManagementVO> queryEmergencyRescueManagement(QueryFilter<BizEmergencyRescueManagement> queryFilter);

    /**
     *
     * 方法说明: 驾驶舱 应急救援
     * @方法名称: getRescueCount
     * @param
     * @return
     * @throws
     */
    List<Org4RescueVO> getRescueCount();
}
