package authservice;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Calls the auth manager service of another process through its binder.
 */
public final class AuthManagerProxy implements AuthManagerStub {
    public final IBinder remote;

    public AuthManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the service's interface token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(DESCRIPTOR);
        return parcel;
    }
}
