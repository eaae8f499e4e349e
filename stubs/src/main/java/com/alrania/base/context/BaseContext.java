// Stand-in for the platform's request context (com.alrania.base.context.BaseContext): the current user's id,
// account, name, org and department; null when the request names no user.
package com.alrania.base.context;

public interface BaseContext {

    /** 当前用户ID */
    String getCurrentUserId();

    /** 当前用户账号 */
    String getCurrentUserAccout();

    /** 当前用户姓名 */
    String getCurrentUserName();

    /** 当前用户所属组织ID */
    String getCurrentOrgId();

    /** 当前用户所属部门（组织）名称 */
    String getCurrentDeptName();
}
