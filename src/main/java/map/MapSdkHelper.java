package map;

/**
 * Settings for the map SDK made at start-up: whether the user agreed to its privacy terms,
 * whether the privacy option is applied and whether the SDK logs.
 */
public class MapSdkHelper {

    public static volatile boolean agreed;
    public static volatile boolean privacyOption;
    public static volatile boolean logEnabled;

    public static void setAgreed(boolean agreed) {
        MapSdkHelper.agreed = agreed;
    }

    public static void applyPrivacyOption(boolean option) {
        MapSdkHelper.privacyOption = option;
    }

    public static void setLogEnabled(boolean enabled) {
        MapSdkHelper.logEnabled = enabled;
    }
}
