/*
 * Stand-in for the Dropbox SDK's DownloadError: its ".tag" (path, unsupported_file, other).
 */
package files;

public final class DownloadError {
    public final String tag;

    public DownloadError(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
