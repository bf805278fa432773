package persistence;

import androidx.appcompat.widget.y_2;
import androidx.lifecycle.MediatorLiveData;

import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Live data holding the result of computeFunction; Room re-runs it on the query executor whenever
 * one of the tables changes while the live data is observed.
 */
public final class TrackingLiveData extends MediatorLiveData {
    public final y_2 container;

    public TrackingLiveData(DatabaseBase database, y_2 container, Callable computeFunction, String[] tableNames) {
        this.container = container;
        addSource(database.getInvalidationTracker().createLiveData(tableNames, computeFunction), this::setValue);
    }

    @Override
    protected void onActive() {
        super.onActive();
        ((Set) container.b).add(this);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        ((Set) container.b).remove(this);
    }
}
