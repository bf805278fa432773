/*
 * Stand-in for the Dropbox SDK's DownloadArg: the file path and, optionally, its revision.
 */
package files;

public final class DownloadArg {
    public final String path;
    public final String rev;

    public DownloadArg(String path, String rev) {
        if (path == null) {
            throw new IllegalArgumentException("Required value for 'path' is null");
        }
        this.path = path;
        this.rev = rev;
    }
}
