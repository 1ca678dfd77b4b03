package popup;

import android.content.Context;

/**
 * The permission note of the scan screen; the same note as ImageSourcePopup.
 */
public class PermissionTipPopup extends ImageSourcePopup {

    public PermissionTipPopup(Context context, String type) {
        super(context, type);
    }
}
