/*
 * Syncs organisations and users; the caller runs organisations first.
 */
package com.alrania.yhxt.push.service;

public interface SynchronizationDataService {

    /**
     * 组织机构数据同步
     */
    void synchronizationOrg() throws Exception;

    /**
     * 人员数据同步
     */
    void synchronizationUser() throws Exception;

}
