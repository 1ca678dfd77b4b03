/*
 * Runtime-retained field annotation that ViewInitializer reads by reflection to bind a view id,
 * listeners and a text path to a field.
 */
package com.draleno.module.common.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewAttrs {
    /**
     * The default -1 means no view is looked up and the field is skipped.
     */
    int id() default -1;

    String[] listeners() default {};

    String listenerName() default "";

    String variable() default  "";
}
