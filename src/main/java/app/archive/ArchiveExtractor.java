package app.archive;

import com.github.junrar.Junrar;
import com.github.junrar.exception.RarException;

import java.io.File;
import java.io.IOException;

/**
 * Extracts RAR archives (junrar).
 */
public final class ArchiveExtractor {

    private ArchiveExtractor() {
    }

    /** Extracts every entry of the archive into destination, which is created when missing. */
    public static void extract(String archivePath, String destination) throws IOException, RarException {
        File folder = new File(destination);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + destination);
        }
        Junrar.extract(archivePath, destination);
    }
}
