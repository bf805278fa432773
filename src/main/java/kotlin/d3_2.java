package kotlin;

/**
 * A page's resource dictionary, built from one dictionary per kind of resource.
 */
public final class d3_2 extends m1_2 {
    /** Adds the resources of one kind under key, merged into those already there; empty ones are left out. */
    public final void I(m1_2 resource, k2_2 key) {
        if (resource == null || resource.c.isEmpty()) {
            return;
        }
        Object existing = c.get(key);
        if (existing instanceof m1_2) {
            ((m1_2) existing).c.putAll(resource.c);
        } else {
            c.put(key, resource);
        }
    }
}
