package options;

/** File actions of the Dropbox screen, with the storage permissions each needs. */
public enum DropBoxOption {
    DOWNLOAD(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}),
    UPLOAD(new String[] {"android.permission.READ_EXTERNAL_STORAGE"});

    public static final DropBoxOption[] VALUES = values();

    public final String[] permissions;

    DropBoxOption(String[] permissions) {
        this.permissions = permissions;
    }
}
