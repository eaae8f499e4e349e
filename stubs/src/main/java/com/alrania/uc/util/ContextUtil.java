// Stand-in for the user centre's second context helper (com.alrania.uc.util.ContextUtil): the same current
// user as com.alrania.uc.api.impl.util.ContextUtil.
package com.alrania.uc.util;

/**
 * 当前用户上下文
 */
public class ContextUtil {

    private ContextUtil() {
    }

    /**
     * 当前用户ID，没有当前用户时为 null
     */
    public static String getCurrentUserId() {
        return com.alrania.uc.api.impl.util.ContextUtil.getCurrentUserId();
    }

    /**
     * 当前用户姓名，没有当前用户时为 null
     */
    public static String getCurrentUserName() {
        return com.alrania.uc.api.impl.util.ContextUtil.getCurrentUserName();
    }
}
