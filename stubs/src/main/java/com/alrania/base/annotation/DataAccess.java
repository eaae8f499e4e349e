// Stand-in for the platform's data-access annotation (com.alrania.base.annotation.DataAccess): marks a method whose
// query is limited by data permission (the project adds the condition itself; the marker has no effect here).
package com.alrania.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DataAccess {
}
