package modules;

import com.lanrovex.mobile.belbeza.BelbezaApplication;

/**
 * Start-up step for the app's pluggable modules, run at the end of BelbezaApplication.onCreate.
 * The modules of this build set themselves up where they are first used, so there is nothing
 * to start here.
 */
public class ModuleInitializer {

    public static void initialize(BelbezaApplication application) {
    }
}
