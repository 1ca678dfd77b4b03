package extras;

/**
 * Start-up step for optional extras, run by BelbezaApplication before ModuleInitializer. This
 * build carries no optional extras, so there is nothing to set up.
 */
public class ExtraInitHelper {

    public static void initExtras() {
    }
}
