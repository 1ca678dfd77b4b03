/*
 * Marks methods only; with SOURCE retention the compiler discards it, so it never reaches class
 * files or reflection.
 */
package app.charge.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
@Documented
public @interface MethodOnlyMarker {
}
