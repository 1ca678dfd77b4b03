package tlsutil;

/**
 * Counts the host name checks that passed and remembers when the last one did.
 */
public class VerifyTracker {

    public static volatile int successCount;
    public static volatile long lastSuccessMillis;

    public static synchronized void onVerifySuccess() {
        successCount++;
        lastSuccessMillis = System.currentTimeMillis();
    }
}
