/*
 * Stand-in for the Mobile Ads SDK's remote ad manager of a banner: it holds the response info of
 * the last ad, which here is none.
 */
package adclient;

import android.os.RemoteException;

public class AdManager {
    public AdInfo info;

    public AdInfo fetchInfo() throws RemoteException {
        return info;
    }
}
