/*
 * Declares combinable state values -1 to 2; STATE_UNKNOWN is -1 with all bits set, so OR-ing it
 * with any other state yields -1 again.
 */
package flags;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(flag = true, value = {StateFlags.STATE_UNKNOWN, StateFlags.STATE_IDLE, StateFlags.STATE_ACTIVE, StateFlags.STATE_OTHER})
@Retention(RetentionPolicy.SOURCE)
public @interface StateFlags {
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_OTHER = 2;
}
