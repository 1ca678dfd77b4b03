/*
 * Groups constant values for the mcs feature: result codes, client data keys and mcs key prefixes.
 */
package app.constants;

public class McsConstants {

    /**
     * ResultCodes of mcs
     */
    public interface ResultCodes {
        int RESULT_CODE_20 = 20;
        int RESULT_CODE_23 = 23;
        int RESULT_CODE_24 = 24;
        int RESULT_CODE_26 = 26;
        int RESULT_CODE_30 = 30;
    }

    /**
     * Keys of clientdata
     */
    public interface ClientKeys {
        String IS_MCS_KEY = "isMcs";
        String CLIENT_STATISTIC_DATA_KEY = "clientStatisticData";
        String SORT_ARRAY_KEY = "SORT_ARRAY";
        int CLIENT_STATISTIC_VERSION = 3;

    }

    /**
     * Keys of mcs
     */
    public interface McsKeys {
        String MCS_PREFIX = "mcs.";
        /**
         * Resolves to "mcs.enable.", built from MCS_PREFIX.
         */
        String MCS_ENABLE_PREFIX = MCS_PREFIX + "enable.";

        /**
         * 4 * 1024 = 4096.
         */
        int MCS_BUFFER_SIZE = 4 * 1024;
    }

}
