/*
 * Extends zip4j's ZipFile so that a password set through either setPassword overload is kept as a
 * String for getPassword, and so that entry listings come back as ZipHeader copies carrying only
 * each entry's name and directory flag. Opening, reading and extracting stay with zip4j; only the
 * two setters and getFileHeaders add behaviour.
 */
package zipfile;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zipmodel.ZipHeader;

/**
 * The app's name for zip4j's ZipFile. It remembers the password it was given, and lists its
 * entries as ZipHeader.
 */
public class ZipReader extends ZipFile {

    public String password;

    public ZipReader(String zipFile) throws ZipException {
        super(zipFile);
    }

    public ZipReader(File zipFile) throws ZipException {
        super(zipFile);
    }

    public File getZipFile() {
        return getFile();
    }

    /**
     * The password last given to setPassword, or null.
     */
    public String getPassword() {
        return password;
    }

    @Override
    public void setPassword(char[] password) throws ZipException {
        super.setPassword(password);
        // Both setters call super first, so if zip4j throws, the stored field keeps the earlier
        // password.
        this.password = password == null ? null : new String(password);
    }

    @Override
    public void setPassword(String password) throws ZipException {
        super.setPassword(password);
        this.password = password;
    }

    @Override
    public List getFileHeaders() throws ZipException {
        // A null list from zip4j passes through as null.
        List headers = super.getFileHeaders();
        if (headers == null) {
            return null;
        }
        List<ZipHeader> list = new ArrayList<>();
        for (Object header : headers) {
            // Each raw FileHeader is rewrapped; because ZipHeader extends FileHeader, callers that
            // cast the elements to FileHeader still work, but fields other than name and directory
            // are not carried over.
            list.add(new ZipHeader((FileHeader) header));
        }
        return list;
    }
}
