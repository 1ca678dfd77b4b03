// Stand-in for Pangle (com.bytedance, not served, native upstream) internals, under the R8 names the app uses: the RestrictTo annotation.
package com.bytedance.component.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD, ElementType.PACKAGE})
public @interface RestrictTo {

    Scope[] value();

    enum Scope {
        LIBRARY, LIBRARY_GROUP, GROUP_ID, TESTS, SUBCLASSES
    }
}
