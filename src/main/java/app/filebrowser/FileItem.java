/*
 * Plain holder for one listed entry, filled field by field in FileBrowserFragment.loadFiles.
 */
package app.filebrowser;

public final class FileItem {
    public String name;
    public String path;
    public boolean isDirectory;
    public int type;
    public long size;
    public int fileCount;
}
