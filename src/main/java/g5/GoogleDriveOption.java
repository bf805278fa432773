package g5;

/** File actions of the Google Drive screen, with the storage permissions each needs. */
public enum GoogleDriveOption {
    DOWNLOAD(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}),
    UPLOAD(new String[] {"android.permission.READ_EXTERNAL_STORAGE"});

    public final String[] value;

    GoogleDriveOption(String[] value) {
        this.value = value;
    }
}
