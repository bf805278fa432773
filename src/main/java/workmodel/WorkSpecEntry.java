package workmodel;

import java.util.Set;

/** One stored piece of background work: its id, the worker class that runs it and its constraints. */
public final class WorkSpecEntry {
    public final String id;
    public final String workerName;
    public final Set<String> constraints;

    public WorkSpecEntry(String id, String workerName, Set<String> constraints) {
        this.id = id;
        this.workerName = workerName;
        this.constraints = constraints;
    }

    public boolean hasConstraints() {
        return !constraints.isEmpty();
    }
}
