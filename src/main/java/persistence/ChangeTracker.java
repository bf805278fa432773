package persistence;

import androidx.appcompat.widget.y_2;
import androidx.room.InvalidationTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Room's invalidation tracker with its table ids, view map and live-data container in reach.
 */
public class ChangeTracker extends InvalidationTracker {
    // Lower-case table name to its position among the tracked tables.
    public final Map<String, Integer> tableIds = new HashMap<>();
    // Lower-case view name to the lower-case names of the tables it reads.
    public final Map<String, Set<String>> viewTables = new HashMap<>();
    // b: the live data being observed (kept reachable while active); c: the database.
    public final y_2 liveDataContainer;

    public ChangeTracker(DatabaseBase database, Map<String, String> shadowTables,
                         Map<String, Set<String>> views, String... tableNames) {
        super(database, shadowTables, views, tableNames);
        for (int i = 0; i < tableNames.length; i++) {
            tableIds.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        for (Map.Entry<String, Set<String>> view : views.entrySet()) {
            Set<String> tables = new HashSet<>();
            for (String table : view.getValue()) {
                tables.add(table.toLowerCase(Locale.US));
            }
            viewTables.put(view.getKey().toLowerCase(Locale.US), tables);
        }
        liveDataContainer = new y_2(Collections.newSetFromMap(new IdentityHashMap<>()), database);
    }

    /**
     * Replaces each view name by the tables it reads; table names are kept as given.
     */
    public String[] resolveViews(String[] names) {
        Set<String> resolved = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> tables = viewTables.get(name.toLowerCase(Locale.US));
            if (tables != null) {
                resolved.addAll(tables);
            } else {
                resolved.add(name);
            }
        }
        return resolved.toArray(new String[0]);
    }
}
