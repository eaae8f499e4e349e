package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectSecurityProtection;

/**
 * 工程项目安全文明措施Manager接口
 */
public interface BizProjectSecurityProtectionManager extends BaseManager<BizProjectSecurityProtection> {

    /**
     * 列表查询
     *
     * @param bizProjectSecurityProtection
     * @return
     */
    PageList<BizProjectSecurityProtection> queryBizProjectSecurityProtection(QueryFilter<BizProjectSecurityProtection> bizProjectSecurityProtection);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectSecurityProtection getBizProjectSecurityProtectionById(String id);
}
