// Stand-in for the platform's Excel column annotation (com.alrania.base.annotation.ExcelColumn): binds a field to a sheet column.
package com.alrania.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelColumn {
    /** 列名 */
    String value() default "";

    /** 列序号，从 0 开始 */
    int col() default 0;
}
