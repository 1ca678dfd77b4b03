/*
 * Packs log files into zip archives with deflate compression and optional password encryption, and
 * unpacks them again. Each compress variant builds the same ZipParameters from the password and
 * makes the archive's parent directories through createMissingTargetDirsIfNecessary. It then adds
 * content through ZipReader and sets the archive comment after the entries. deCodeCompress and
 * mixCompressList first pass content through LogConfig.cipherProvider with a caller-supplied key,
 * so the archive holds decoded text. compress, compressFile, deCodeCompress and mixCompressList
 * catch their exceptions instead of throwing, while unCompress propagates ZipException.
 */
package ch.qos.logback.core.rolling.helper;

import android.text.TextUtils;
import android.util.Log;

import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.status.WarnStatus;
import ch.qos.logback.core.util.FileUtil;

import com.midario.LogConfig;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import zipfile.ZipReader;

import net.lingala.zip4j.exception.ZipException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zipio.ZipWriter;

import zipmodel.ZipHeader;
import zipmodel.ZipParameters;

/**
 * Extends ContextAwareBase so that addInfo, addStatus and addError report into the logback
 * context's status manager.
 */
public class EncodeCompressor extends ContextAwareBase {
    /**
     * When false, compress adds a directory's direct children as separate entries before adding
     * the folder itself.
     */
    private boolean isCreateDir = true;
    /**
     * Logs progress of compressFile, deCodeCompress and mixCompressList through slf4j, separately
     * from the context statuses.
     */
    Logger mLogger = LoggerFactory.getLogger("EncodeCompressor");

    private void addFile(File tempFile, ZipReader pZip, ZipParameters parameters) {
        try {
            FileOutputStream out = new FileOutputStream(pZip.getZipFile());
            BufferedOutputStream dest = new BufferedOutputStream(out);
            ZipWriter zip = new ZipWriter(dest);
            BufferedReader br = new BufferedReader(new FileReader(tempFile));//创建输入流
            br.readLine();
            zip.flush();
            zip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any existing archive and deletes the source once its entries and comment are
     * written. A missing source or a null innerEntryName stops with a warning status, and nothing
     * is written.
     */
    public void compress(String nameOfFileToCompress, String nameOfCompressedFile, String innerEntryName, String password, String comment) {

        //检查源是否存在并创建相应的File实例

        File source = new File(nameOfFileToCompress);
        if (!source.exists()) {
            addStatus(new WarnStatus("The file to compress named [" + nameOfFileToCompress
                    + "] does not exist.", this));
            return;
        }

        if (innerEntryName == null) {
            addStatus(new WarnStatus("The innerEntryName parameter cannot be null", this));
            return;
        }

        // check if the target file name ends in .zip and add .zip if necessary
        if (nameOfCompressedFile.endsWith(".zip")) {
            // ok
        } else {
            // A name without the suffix gets it appended, e.g. "logs/app-1" becomes
            // "logs/app-1.zip"; the ZipReader below is opened on this adjusted name.
            nameOfCompressedFile = nameOfCompressedFile + ".zip";
        }


        File target = new File(nameOfCompressedFile);

        if (target.exists()) {
            target.delete();
        }


        // Reached only if delete() above failed; the method then warns and returns instead of
        // adding entries to the leftover archive.
        if (target.exists()) {
            addStatus(new WarnStatus("The target compressed file named ["
                    + nameOfCompressedFile + "] exist already.", this));
            return;
        }
//        创建ZipParameters对象
        addInfo("ZIP compressing [" + source + "] as [" + target + "]");

        createMissingTargetDirsIfNecessary(target);

        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8); // set compression method to deflate compression
//设置等级
        parameters.setCompressionLevel(5);
        // A whitespace-only password such as "  " leaves encryption off, so the archive is written
        // unencrypted.
        if (password != null && !password.trim().equalsIgnoreCase("")) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(password.toCharArray());
        }
        try {
            ZipReader zipFile = new ZipReader(nameOfCompressedFile);
  //        添加文件/目录(到压缩包中)
            if (source.isDirectory()) {
                // In this case the children are added as individual entries and the folder is
                // still added below.
                if (!isCreateDir) {
                    File[] files = source.listFiles();
                    ArrayList<File> filesToAdd = new ArrayList<>();
                    Collections.addAll(filesToAdd, files);
                    zipFile.addFiles(filesToAdd, parameters); // to add a list of files
                }

                zipFile.addFolder(source, parameters); // to add a folder
            } else {
                zipFile.addFile(source, parameters); // to add a file
            }
            // A blank comment is skipped; a non-blank one is set after all entries are added.
            if (comment != null && !comment.trim().equals("")) {
                zipFile.setComment(comment);
                Log.e("LXL", "归档压缩，setComment：" + comment);
            }
            // Reached only when every add call returned without throwing, so on an exception the
            // source stays on disk; File.delete() does not remove a non-empty directory.
            source.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds one file to the archive without deleting an existing one, and keeps the source. It
     * returns silently, with no status, when the source is null or missing or the name, password
     * or comment is empty; a whitespace-only password or comment passes this check but then skips
     * encryption or the comment below.
     */
    public void compressFile(File source, String nameOfCompressedFile, String password, String comment) {
        if (source == null || !source.exists() || TextUtils.isEmpty(nameOfCompressedFile) || TextUtils.isEmpty(password) || TextUtils.isEmpty(comment)) {
            return;
        }
        File target = new File(nameOfCompressedFile);
        createMissingTargetDirsIfNecessary(target);
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8); // set compression method to deflate compression
//设置等级
        parameters.setCompressionLevel(5);
        if (password != null && !password.trim().equalsIgnoreCase("")) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(password.toCharArray());
        }
        try {
            ZipReader zipFile = new ZipReader(nameOfCompressedFile);
            zipFile.setRunInThread(false);
            // Checked again after the archive is opened, so a source removed in between adds
            // nothing and sets no comment.
            if (!source.exists()) {
                return;
            }
            zipFile.addFile(source, parameters); // to add a file
            mLogger.info("{}.addFile({})", zipFile.getZipFile().getName(), source.getName());

            if (comment != null && !comment.trim().equals("")) {
                zipFile.setComment(comment);
            }
        } catch (Exception e) {
            // Failures become an error status with the exception attached instead of being thrown.
            addError("Failed to ZIP compress [" + source + "] as [" + target + "]", e);
        }

    }

    /**
     * Creates parent directories only when FileUtil reports they are needed, and records the
     * outcome as an info or error status; a failure is not thrown.
     */
    public void createMissingTargetDirsIfNecessary(File file) {
        boolean result = FileUtil.isParentDirectoryCreationRequired(file);

        if (result) {
            boolean success = FileUtil.createMissingParentDirectories(file);
            if (!success) {
                addError("Failed to create parent directories for ["
                        + file.getAbsolutePath() + "]");
            } else {
                addInfo("Created missing parent directories for ["
                        + file.getAbsolutePath() + "]");
            }
        }

    }

    /**
     * Replaces any existing archive with one entry holding the decoded lines of the source file,
     * then deletes the source. The comment is applied through a second ZipReader opened on the
     * same path after the entry is finished.
     */
    public void deCodeCompress(String nameOfFileToCompress, String nameOfCompressedFile, String innerEntryName, String password, String comment, final String decodeKey) {
        //检查源是否存在并创建相应的File实例

        File source = new File(nameOfFileToCompress);
        if (!source.exists()) {
            addStatus(new WarnStatus("The file to compress named [" + nameOfFileToCompress
                    + "] does not exist.", this));
            return;
        }
        // check if the target file name ends in .zip and add .zip if necessary
        if (nameOfCompressedFile.endsWith(".zip")) {
            // ok
        } else {
            nameOfCompressedFile = nameOfCompressedFile + ".zip";
        }

        File target = new File(nameOfCompressedFile);
        if (target.exists()) {
            target.delete();
        }


        if (target.exists()) {
            addStatus(new WarnStatus("The target compressed file named ["
                    + nameOfCompressedFile + "] exist already.", this));
            return;
        }
//        创建ZipParameters对象
        addInfo("ZIP compressing [" + source + "] as [" + target + "]");

        createMissingTargetDirsIfNecessary(target);

        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8); // set compression method to deflate compression
//设置等级
        parameters.setCompressionLevel(5);
        if (password != null && !password.trim().equalsIgnoreCase("")) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(password.toCharArray());
        }

        InputStream fi = null;
        ZipWriter zip = null;
        BufferedReader br = null;
        try {
            fi = new FileInputStream(nameOfFileToCompress);
            br = new BufferedReader(new InputStreamReader(fi));
            FileOutputStream out = new FileOutputStream(nameOfCompressedFile);
            zip = new ZipWriter(out);
            // The entry takes its name and encryption from source and parameters; every decoded
            // line below is streamed into this single entry.
            zip.putNextEntry(source, parameters);
            String str;
            // Lines are read with the platform default charset and come back without their
            // terminator; blank lines and lines that decode to empty text are dropped.
            while ((str = br.readLine()) != null) {
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                String decodeStr = LogConfig.cipherProvider.decode(str, decodeKey);
                if (TextUtils.isEmpty(decodeStr)) {
                    continue;
                }
                // The terminator is added back unless the decoded text already ends with one, e.g.
                // a line decoding to "a" is written as "a\n", while "a\n" is kept as is.
                if (!decodeStr.endsWith("\n")) {
                    decodeStr = decodeStr + "\n";
                }
                // getBytes() encodes with the platform default charset.
                zip.write(decodeStr.getBytes());
            }
            // The entry is closed and the archive finished before the source is deleted, so a
            // failure while writing leaves the source file in place.
            zip.closeEntry();
            zip.finish();
            mLogger.info("delete temp File：" + source.getName());
            source.delete();
            mLogger.info("delete temp File isExist:" + source.exists());
            ZipReader zipFile = new ZipReader(nameOfCompressedFile);
            if (comment != null && !comment.trim().equals("")) {
                zipFile.setComment(comment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the writer first, then the reader and the underlying input stream; close
            // errors are ignored.
            try {
                if (zip != null) zip.close();
                if (br != null) br.close();
                if (fi != null) fi.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Adds each existing file of resourceList to the archive, decoding .txt files first; unlike
     * compress, an existing archive is not deleted beforehand and the listed files are kept.
     */
    public void mixCompressList(List<File> resourceList, String nameOfCompressedFile, String password, String comment, final String decodeKey) {
        File target = new File(nameOfCompressedFile);
        createMissingTargetDirsIfNecessary(target);
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8); // set compression method to deflate compression
//设置等级
        parameters.setCompressionLevel(5);
        if (password != null && !password.trim().equalsIgnoreCase("")) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(password.toCharArray());
        }
        try {
            ZipReader zipFile = new ZipReader(nameOfCompressedFile);
            zipFile.setRunInThread(false);
            for (File single : resourceList) {
                // Missing files are skipped without a status or log line.
                if (!single.exists()) {
                    continue;
                }
                if (single.getName().endsWith(".txt")) {
                    // The decoded copy is added in place of the original .txt and deleted right
                    // after; the original stays on disk, and a decoded file that does not exist is
                    // skipped.
                    File decodeFile = LogConfig.cipherProvider.decodeFile(single, decodeKey);
                    mLogger.info("decodeTxtFile,txtFile = {},decodeFile={}", single.getName(), decodeFile.getName());
                    if (decodeFile.exists()) {
                        zipFile.addFile(decodeFile, parameters); // to add a file
                        decodeFile.delete();
                        mLogger.info("{}.addFile({})", zipFile.getZipFile().getName(), decodeFile.getName());
                    }
                } else {
                    zipFile.addFile(single, parameters); // to add a file
                    mLogger.info("{}.addFile({})", zipFile.getZipFile().getName(), single.getName());
                }
            }
            if (comment != null && !comment.trim().equals("")) {
                zipFile.setComment(comment);
            }
        } catch (Throwable e) {
            // Any Throwable is logged at info level and ends the loop, so files after the failing
            // one are not added and the comment is not set.
            mLogger.info("压缩异常:", e);
        }
    }

    public File[] unCompress(String zipFilePatch, String password) throws ZipException {

        File zipFile = new File(zipFilePatch);

        // Extracts next to the archive, e.g. "/data/logs/app.zip" extracts into "/data/logs".
        return unCompress(zipFile, zipFile.getParentFile().getAbsolutePath(), password);
    }

    /**
     * Extracts every entry into destPath and returns the extracted regular files. Directory
     * entries are not listed. An encrypted archive is opened with password, the one it was
     * compressed with. An invalid archive throws ZipException.
     */
    public File[] unCompress(File zipFile, String destPath, String password) throws ZipException {


        // 为压缩文件名创建对象
        ZipReader zipFile2 = new ZipReader(zipFile);
        // Entry names are decoded as UTF-8 before validation and extraction.
        zipFile2.setFileNameCharset("utf-8");
        if (!zipFile2.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File destDir = new File(destPath); // 为目标路径创建对象

        if (!destDir.exists()) {
            // mkdir() creates only the last path level, so the parent of destPath must already
            // exist.
            destDir.mkdir();
        }

        // A password is set only for an encrypted archive and only when it is not blank; otherwise
        // extraction runs without one.
        if (zipFile2.isEncrypted()) {
            String userPassword = password;
            if (userPassword != null && !userPassword.trim().equalsIgnoreCase("")) {
                zipFile2.setPassword(userPassword.toCharArray());
            }
        }

        zipFile2.extractAll(destPath);
        List headerList = zipFile2.getFileHeaders();
        List extractedFileList = new ArrayList();
        // Each listed path is destDir plus the entry's stored name, which may include folders,
        // e.g. entry "a/b.txt" gives destDir/a/b.txt.
        for (Iterator iterator = headerList.iterator(); iterator.hasNext(); ) {
            ZipHeader fileHeader = (ZipHeader) iterator.next();
            if (!fileHeader.isDirectory()) {
                extractedFileList.add(new File(destDir, fileHeader.getFileName()));
            }
        }
        File[] extractedFiles = new File[extractedFileList.size()];
        extractedFileList.toArray(extractedFiles);
        return extractedFiles;
    }
}
