package keyboard;

import android.app.Activity;

/**
 * The plate keyboard under the names AddFreeCarActivity uses.
 */
public class PlateKeyboardHelper extends KeyboardHelper {

    public PlateKeyboardHelper(Activity activity) {
        super(activity);
    }

    public Engine getEngine() {
        return getKeyboardEngine();
    }
}
