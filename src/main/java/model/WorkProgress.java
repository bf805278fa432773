package model;

/**
 * Progress data saved for one work item.
 */
public final class WorkProgress {

    public final String workSpecId;
    /** The serialized progress data. */
    public final byte[] progress;

    public WorkProgress(String workSpecId, byte[] progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
