/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated gm): a loaded native ad; a is its engine,
 * whose t() destroys it. The stand-in SDK loads none.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class gm {
    public final Engine a;

    public gm(Engine engine) {
        this.a = engine;
    }

    public static class Engine {
        public boolean destroyed;

        public void t() throws RemoteException {
            destroyed = true;
        }
    }
}
