/*
 * Stand-in for the Play billing client's broadcast manager: it holds the context and the
 * receiver of the "purchases updated" broadcast, and unregisters it when the client ends.
 */
package billing;

import android.content.Context;

public final class BroadcastManager {
    public final Object context;
    public final Object receiver;

    public BroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.receiver = new PurchasesReceiver(this, listener);
    }

    public void unregisterHolder() {
        PurchasesReceiver purchasesReceiver = (PurchasesReceiver) receiver;
        if (purchasesReceiver.registered) {
            ((Context) context).unregisterReceiver(purchasesReceiver);
            purchasesReceiver.registered = false;
        } else {
            internal.Log.w("BillingBroadcastManager", "Receiver is not registered.");
        }
    }
}
