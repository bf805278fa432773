package driveui;

/** File actions of the Drive screen; a permission request code is the action's index. */
public enum FileAction {
    DOWNLOAD,
    UPLOAD;

    public static final FileAction[] ACTIONS = values();
}
