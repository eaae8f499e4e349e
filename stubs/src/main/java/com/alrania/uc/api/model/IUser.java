// Stand-in for the user centre's user interface (com.alrania.uc.api.model.IUser).
package com.alrania.uc.api.model;

/**
 * 用户
 */
public interface IUser {

    String getUserId();

    String getAccount();

    String getFullname();

    String getTenantId();

    /**
     * 所属组织ID
     */
    String getOrgId();
}
