package app.common;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/**
 * A zip archive to extract (zip4j).
 */
public final class ZipExtractor extends ZipFile {

    public ZipExtractor(String path) {
        super(path);
    }

    /**
     * The reader asks for no password, so a protected archive cannot be extracted: this reports
     * it.
     */
    public void handleEncryption() throws ZipException {
        throw new ZipException("The archive " + getFile().getName() + " is protected by a password");
    }
}
