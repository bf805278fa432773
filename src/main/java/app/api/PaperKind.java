package app.api;

/**
 * Reason for a Paper access denial.
 */
public enum PaperKind {

    PAPER_DISABLED,

    NOT_PAPER_USER,

    /**
     * Unrecognised tags deserialize to this value.
     */
    OTHER;

}
