/*
 * Stand-in for the Play billing client's connection to the Play Store billing service. This
 * stand-in speaks no billing protocol, so a bound service is treated as unavailable: the setup
 * listener hears "billing unavailable" and the client goes back to disconnected.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.listeners.BillingSetupListener;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final Object lock = new Object();
    public final BillingClient client;
    public BillingSetupListener listener;
    public boolean disconnected;

    public ServiceConnectionImpl(BillingClient client, BillingSetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        internal.Log.w("BillingClient", "Billing service connected, but this client can't talk to it.");
        client.service = null;
        client.connectionState = 0;
        report(BillingResults.BILLING_UNAVAILABLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        internal.Log.w("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.connectionState = 0;
    }

    private void report(final BillingResult result) {
        client.getHandler().post(new Runnable() {
            @Override
            public void run() {
                BillingSetupListener target;
                synchronized (lock) {
                    target = disconnected ? null : listener;
                }
                if (target != null) {
                    target.onBillingSetupFinished(result);
                }
            }
        });
    }
}
