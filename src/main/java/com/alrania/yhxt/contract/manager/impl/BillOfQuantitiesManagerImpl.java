/*
 * Pages bill-of-quantities rows through a custom mapper query; the rest of the CRUD comes from the
 * generic base manager. The filter's free-form params are copied into a new map and passed to the
 * SQL, along with the page and a wrapper built from the filter's field conditions.
 */
package com.alrania.yhxt.contract.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.contract.dao.BillOfQuantitiesDao;
import com.alrania.yhxt.contract.manager.BillOfQuantitiesManager;
import com.alrania.yhxt.contract.model.BillOfQuantities;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 计量清单 业务实现类
 * </p>
 *
 */
@Service
public class BillOfQuantitiesManagerImpl extends BaseManagerImpl<BillOfQuantitiesDao, BillOfQuantities> implements BillOfQuantitiesManager {

    /**
     * 分页查询计量清单（带所属工单的工单号和工程部位）；params 作为 map 传给 SQL
     */
    @Override
    public PageList<BillOfQuantities> queryBillOfQuantities(QueryFilter<BillOfQuantities> queryFilter) {
        // A new map is always built, so the mapper gets a non-null parameter map even when the
        // filter has no params.
        Map<String, Object> map = new HashMap<>();
        if (queryFilter.getParams() != null) {
            map.putAll(queryFilter.getParams());
        }
        // The page bean becomes the IPage the mapper fills. convert2Wrapper turns the filter
        // conditions into a wrapper for the model class of this manager.
        IPage<BillOfQuantities> result = baseMapper.queryBillOfQuantities(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
