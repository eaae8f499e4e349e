// Stand-in for the platform's string helper (com.alrania.base.util.StringUtil).
package com.alrania.base.util;

public final class StringUtil {
    private StringUtil() {
    }

    /** null 或空串（含只有空白）时为 true。 */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }
}
