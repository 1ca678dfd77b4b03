package zipmodel;

import net.lingala.zip4j.model.FileHeader;

/**
 * The name and kind (file or directory) of one entry of a zip file read by ZipReader.
 */
public class ZipHeader extends FileHeader {

    public ZipHeader(FileHeader header) {
        setFileName(header.getFileName());
        setDirectory(header.isDirectory());
    }
}
