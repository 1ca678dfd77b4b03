/*
 * Lets a method carry an array of string tags; with CLASS retention the tags are written into
 * class files but cannot be read by reflection at run time.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface MethodTag {
    String[] value();
}
