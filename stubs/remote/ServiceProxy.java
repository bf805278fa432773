/*
 * Stand-in for Play services' proxy of a remote service interface: a binder and its token.
 */
package remote;

import android.os.IBinder;

import com.google.android.gms.internal.ads.e9_2;

public class ServiceProxy extends e9_2 {
    public ServiceProxy(IBinder binder, String interfaceToken) {
        super(binder, interfaceToken);
    }
}
