/*
 * Pages and soft-deletes route records; the paged query sorts by SN_ ascending when the caller
 * gives no sort.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.dao.RouteDao;
import com.alrania.yhxt.basedata.manager.RouteManager;
import com.alrania.yhxt.basedata.model.Route;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：路线管理 处理实现类
 * </pre>
 */
@Service
public class RouteManagerImpl extends BaseManagerImpl<RouteDao, Route> implements RouteManager {

    /**
     * 调用方未给排序时按排序号升序
     */
    @Override
    public PageList<Route> queryRoute(QueryFilter<Route> queryFilter) {
        // The default sort is written into the caller's filter before convert2Wrapper reads it, so
        // the caller sees the added sort afterwards.
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("SN_", Direction.ASC));
            queryFilter.setSorter(sorter);
        }
        IPage<Route> result = baseMapper.getRoute(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 逻辑删除：IS_DELE_ 置为 1
     */
    @Override
    public void updateRoute(String id) {
        // Only IS_DELE_ is set to 1 on the row with that ID_; an unknown id matches no row, and
        // nothing is thrown.
        UpdateWrapper<Route> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", id);
        updateWrapper.set("IS_DELE_", "1");
        baseMapper.update(null, updateWrapper);
    }
}
