/*
 * Declares bit-combinable levels 0 to 2; LEVEL_LOW is 0, so OR-ing it in changes nothing, and
 * LEVEL_MID | LEVEL_HIGH gives 3.
 */
package flags;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(flag = true, value = {LevelFlags.LEVEL_LOW, LevelFlags.LEVEL_MID, LevelFlags.LEVEL_HIGH})
@Retention(RetentionPolicy.SOURCE)
public @interface LevelFlags {
    public static final int LEVEL_LOW= 0;
    public static final int LEVEL_MID= 1;
    public static final int LEVEL_HIGH= 2;
}
