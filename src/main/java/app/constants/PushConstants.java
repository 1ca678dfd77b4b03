/*
 * Lists the four allowed push action strings.
 */
package app.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushConstants {

    /**
     * Actions of pushing
     */
    @StringDef({
            PushActions.PUSH_REGISTER,
            PushActions.PUSH_TRANSMIT,
            PushActions.PUSH_NO_SHOW_BY_FOLD,
            PushActions.PUSH_DELETE_BY_FOLD,})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushActions {
        // With SOURCE retention, lint checks values where @PushActions is applied, and the
        // annotation is dropped from compiled classes; these interface fields are implicitly
        // public static final.
        String PUSH_REGISTER = "push_register";
        String PUSH_TRANSMIT = "push_transmit";
        String PUSH_NO_SHOW_BY_FOLD = "push_no_show_by_fold";
        String PUSH_DELETE_BY_FOLD = "push_delete_by_fold";
    }


}
