// Stand-in for the platform's numbering service (com.alrania.sysConfig.persistence.manager.SysIdentityManager).
package com.alrania.sysConfig.persistence.manager;

/**
 * 流水号服务
 */
public interface SysIdentityManager {

    /**
     * 取得指定流水号的下一个值。第一次使用时从 1 开始；任意两次调用不会得到相同的值。
     *
     * @param alias 流水号别名
     * @return 下一个值
     */
    String nextId(String alias);
}
