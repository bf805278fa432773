/*
 * Stand-in for Play services' client of a remote service. Play services can't be bound here, so
 * it never holds a service.
 */
package remote;

import android.os.DeadObjectException;

import parcel.ParcelHolder;
import parcel.ParcelTarget;

public class ServiceClient implements ParcelTarget, ParcelHolder {
    public ServiceProxy service;

    @Override
    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.",
                    new DeadObjectException());
        }
        return service;
    }
}
