package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import workmodel.WorkSpecEntry;

/** Store of the scheduled work specs; s() gives the work-spec table. */
public class WorkDatabase {
    public final WorkSpecTable specs = new WorkSpecTable();

    public WorkSpecTable s() {
        return specs;
    }

    /** Work specs by id. */
    public static final class WorkSpecTable {
        public final Map<String, WorkSpecEntry> byId = new HashMap<>();

        public WorkSpecEntry getWorkSpec(String id) {
            return byId.get(id);
        }
    }
}
