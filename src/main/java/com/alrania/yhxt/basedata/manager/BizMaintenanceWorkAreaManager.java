package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BizMaintenanceWorkArea;
import com.alrania.yhxt.statistics.vo.Org4MaintenanceVO;

import java.util.List;

/**
 * <p>
 * 养护作业区信息 服务类
 * </p>
 *
 */
public interface BizMaintenanceWorkAreaManager extends BaseManager<BizMaintenanceWorkArea> {
    /**
     *
     * 方法说明：
     * 查询养护工区列表
     * @方法名称: queryMaintenanceWorkArea
     * @param queryFilter 查询条件
     * @return PageList<BizMaintenanceWorkArea>
     * @throws
     */
    PageList<BizMaintenanceWorkArea> queryMaintenanceWorkArea(QueryFilter<BizMaintenanceWorkArea> queryFilter);

    /**
     *
     * 方法说明: 驾驶舱 养护工区
     * @方法名称: getMaintenanceCount
     * @param
     * @return
     * @throws
     */
    List<Org4MaintenanceVO> getMaintenanceCount();
}
