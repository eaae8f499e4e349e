// Stand-in for the platform's bean helper (com.alrania.base.util.BeanUtils).
package com.alrania.base.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class BeanUtils {
    private BeanUtils() {
    }

    /** 非 null，且字符串非空白、集合/Map/数组非空时为 true。 */
    public static boolean isNotEmpty(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof String) {
            return !((String) o).trim().isEmpty();
        }
        if (o instanceof Collection) {
            return !((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return !((Map<?, ?>) o).isEmpty();
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o) > 0;
        }
        return true;
    }

    /** 把 source 的同名属性复制到 target。 */
    public static void copyProperties(Object source, Object target) {
        org.springframework.beans.BeanUtils.copyProperties(source, target);
    }
}
