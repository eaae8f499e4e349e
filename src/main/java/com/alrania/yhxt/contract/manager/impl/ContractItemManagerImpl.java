/*
 * Pages contract item rows through a custom mapper query. The filter's params are copied into a
 * fresh map and passed to the SQL together with the page and a wrapper built from the filter's
 * conditions. Plain CRUD is inherited from the base manager.
 */
package com.alrania.yhxt.contract.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.contract.dao.ContractItemDao;
import com.alrania.yhxt.contract.manager.ContractItemManager;
import com.alrania.yhxt.contract.model.ContractItem;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 合同子项（标段） 业务实现类
 * </p>
 *
 */
@Service
public class ContractItemManagerImpl extends BaseManagerImpl<ContractItemDao, ContractItem> implements ContractItemManager {

    /**
     * 分页查询合同子项；params 作为 map 传给 SQL
     */
    @Override
    public PageList<ContractItem> queryContractItem(QueryFilter<ContractItem> queryFilter) {
        // Building a new map means the mapper always gets a non-null parameter map, even when the
        // filter has no params.
        Map<String, Object> map = new HashMap<>();
        if (queryFilter.getParams() != null) {
            map.putAll(queryFilter.getParams());
        }
        // The page bean becomes the IPage the mapper fills. The wrapper carries the filter's field
        // conditions for the contract item model class.
        IPage<ContractItem> result = baseMapper.queryContractItem(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }
}
