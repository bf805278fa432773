package files;

/**
 * Kinds of entries in the storage list, in the order of the type codes 1..17 that
 * FileBrowserFragment gives them (ordinal = code - 1).
 */
public enum FileType {
    FOLDER_EMPTY, FOLDER_FULL, FILE_ARCHIVE, FILE_UNKNOWN, PDF, XML, DOC, DOCX, XLS, PPT, PPTX, XLSX, TXT, MP4, MP3, JPEG, PNG;

    public static FileType[] _values$2() {
        return values();
    }
}
