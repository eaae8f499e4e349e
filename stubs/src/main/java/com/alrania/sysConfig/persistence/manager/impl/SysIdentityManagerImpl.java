// Stand-in for the platform's numbering service implementation over sys_identity.
package com.alrania.sysConfig.persistence.manager.impl;

import com.alrania.sysConfig.persistence.dao.SysIdentityDao;
import com.alrania.sysConfig.persistence.manager.SysIdentityManager;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 流水号服务实现类：先加一（不存在时新建）再读取；加一锁定该行直到事务结束，所以并发调用得到不同的值。
 */
@Service
public class SysIdentityManagerImpl implements SysIdentityManager {

    private final SysIdentityDao sysIdentityDao;

    public SysIdentityManagerImpl(SysIdentityDao sysIdentityDao) {
        this.sysIdentityDao = sysIdentityDao;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String nextId(String alias) {
        sysIdentityDao.increase(IdWorker.getIdStr(), alias);
        return String.valueOf(sysIdentityDao.currentValue(alias));
    }
}
