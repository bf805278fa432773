package archive;

/**
 * Lower-case extensions of the archive files the storage list marks as archives.
 */
public final class ArchiveFormats {
    public static final String[] extensions = {"zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz", "jar", "lzh", "lha", "cab", "iso"};
}
