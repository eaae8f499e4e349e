/*
 * Serves project completion application forms through a paged query and a read by id, each passing
 * straight to the DAO.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.BizProjectCompletionApplicationFormDao;
import com.alrania.yhxt.specialproject.manager.BizProjectCompletionApplicationFormManager;
import com.alrania.yhxt.specialproject.model.BizProjectCompletionApplicationForm;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.springframework.stereotype.Service;

/**
 * @description BizProjectCompletionApplicationFormManager实现类
 */
@Service
public class BizProjectCompletionApplicationFormManagerImpl extends BaseManagerImpl<BizProjectCompletionApplicationFormDao, BizProjectCompletionApplicationForm> implements BizProjectCompletionApplicationFormManager {

    @Override
    public PageList<BizProjectCompletionApplicationForm> queryBizProjectCompletionApplicationForm(QueryFilter<BizProjectCompletionApplicationForm> queryFilter) {
        // The page bean becomes the page request, and the filter's conditions become a wrapper
        // built against the completion form entity class, so they name its columns; the resulting
        // page is wrapped in a PageList.
        IPage<BizProjectCompletionApplicationForm> result = this.baseMapper.queryBizProjectCompletionApplicationForm(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectCompletionApplicationForm>(result);
    }

    @Override
    public BizProjectCompletionApplicationForm getBizProjectCompletionApplicationFormById(String id) {
        // Bypasses getById and asks the mapper directly; an id with no row gives null.
        return this.baseMapper.selectById(id);
    }
}
