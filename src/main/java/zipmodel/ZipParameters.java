package zipmodel;

/**
 * The app's name for zip4j's ZipParameters (compression and encryption of added entries).
 */
public class ZipParameters extends net.lingala.zip4j.model.ZipParameters {
}
