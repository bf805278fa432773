/*
 * Stand-in for the Dropbox SDK's ListFolderArg: what to list under path.
 */
package app.files;

public final class ListFolderRequest {
    public final String path;
    public final boolean recursive;
    public final boolean includeMediaInfo;
    public final boolean includeDeleted;
    public final boolean includeHasExplicitSharedMembers;
    public final boolean includeMountedFolders;
    public final Long limit;
    public final String sharedLink;
    public final String includePropertyGroups;
    public final boolean includeNonDownloadableFiles;

    public ListFolderRequest(String path, boolean recursive, boolean includeMediaInfo, boolean includeDeleted,
            boolean includeHasExplicitSharedMembers, boolean includeMountedFolders, Long limit, String sharedLink,
            String includePropertyGroups, boolean includeNonDownloadableFiles) {
        // No checks here; the SDK rejects a null or malformed path and a limit outside 1 to 2000.
        this.path = path;
        this.recursive = recursive;
        this.includeMediaInfo = includeMediaInfo;
        this.includeDeleted = includeDeleted;
        this.includeHasExplicitSharedMembers = includeHasExplicitSharedMembers;
        this.includeMountedFolders = includeMountedFolders;
        this.limit = limit;
        this.sharedLink = sharedLink;
        this.includePropertyGroups = includePropertyGroups;
        this.includeNonDownloadableFiles = includeNonDownloadableFiles;
    }
}
