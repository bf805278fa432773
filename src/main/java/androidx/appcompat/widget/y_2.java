package androidx.appcompat.widget;

/**
 * Two-slot holder. As Room's live-data container (ChangeTracker.liveDataContainer), b is the set
 * of live data being observed and c the database they read.
 */
public final class y_2 {
    public Object b;
    public Object c;

    public y_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
