/*
 * Declares combinable type values -1 to 3; TYPE_FIRST | TYPE_SECOND gives 3, equal to TYPE_THIRD,
 * and TYPE_UNKNOWN (-1) absorbs any value it is OR-ed with.
 */
package flags;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(flag = true, value = {TypeFlags.TYPE_UNKNOWN, TypeFlags.TYPE_NONE, TypeFlags.TYPE_FIRST,
        TypeFlags.TYPE_SECOND, TypeFlags.TYPE_THIRD})
@Retention(RetentionPolicy.SOURCE)
public @interface TypeFlags {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;
}
