package scheduling;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import workmodel.WorkSpecEntry;

/** Keeps the work specs whose constraints must be watched before they may run. */
public final class ConstraintScheduler {
    public final Object lock = new Object();
    public final Map<String, WorkSpecEntry> trackedById = new HashMap<>();
    public final Set<WorkSpecEntry> trackedSpecs = new HashSet<>();
    public final Tracker constraintTracker = new Tracker();

    /** The specs whose constraints are being watched; replaced as a whole. */
    public static final class Tracker {
        public final List<WorkSpecEntry> watched = new ArrayList<>();

        public void replace(Collection<WorkSpecEntry> specs) {
            synchronized (watched) {
                watched.clear();
                watched.addAll(specs);
            }
        }
    }
}
