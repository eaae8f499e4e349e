package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectCompletionApplicationForm;

/**
 * 工程完工申请Manager接口
 */
public interface BizProjectCompletionApplicationFormManager extends BaseManager<BizProjectCompletionApplicationForm> {

    /**
     * 列表查询
     *
     * @param bizProjectCompletionApplicationForm
     * @return
     */
    PageList<BizProjectCompletionApplicationForm> queryBizProjectCompletionApplicationForm(QueryFilter<BizProjectCompletionApplicationForm> bizProjectCompletionApplicationForm);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectCompletionApplicationForm getBizProjectCompletionApplicationFormById(String id);
}
