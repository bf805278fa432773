package workimpl;

/** Told when the work with the given id has finished, and whether it should be run again. */
public interface ExecutionCallback {
    void onExecuted(String workId, boolean needsReschedule);
}
