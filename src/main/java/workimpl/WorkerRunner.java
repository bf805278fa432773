package workimpl;

import concurrent.PendingFuture;
import futures.ResultFuture;
import work.WorkResult;
import workmodel.WorkSpecEntry;

/** Runs one work spec's worker and keeps its outcome; finishWork ends the run. */
public final class WorkerRunner {
    public static final String TAG = "WorkerWrapper";

    public final WorkSpecEntry workSpec;
    public final Worker worker;
    public PendingFuture innerFuture;
    public WorkResult result;
    /** Completes with the result when the run ends. */
    public final ResultFuture finished = new ResultFuture();

    public WorkerRunner(WorkSpecEntry workSpec, Worker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    public void finishWork() {
        finished.complete(result);
    }

    /** The code that does the work; startWork returns its pending result. */
    public interface Worker {
        PendingFuture startWork();
    }
}
