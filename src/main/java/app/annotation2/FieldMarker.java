package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段
 **/
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface FieldMarker {
}
