package l1;

/** Runs its task {@link #h} once per request; {@link #f} is set while a run is pending. */
public final class n_2 {
    /** The work of one run. */
    public interface Task {
        void o();
    }

    public boolean f;
    public final Task h;

    public n_2(Task task) {
        this.h = task;
    }
}
