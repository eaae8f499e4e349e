// Stand-in for the platform's API group annotation (com.alrania.base.annotation.ApiGroup): names the API group of a controller.
package com.alrania.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ApiGroup {
    String[] group() default {};
}
