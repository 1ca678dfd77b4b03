package app.image;

/**
 * Loads the raw bytes an image name points at; null when they can't be had.
 */
public interface ByteLoader {

    byte[] load(String fileName);
}
