/*
 * Restricts values annotated with @KindFlags to 1, 2 or 3; with no @Retention it keeps the default
 * class-file retention.
 */
package flags;

import androidx.annotation.IntDef;

@IntDef({KindFlags.KIND_ONE,KindFlags.KIND_TWO,KindFlags.KIND_THREE})
public @interface KindFlags {
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
}
