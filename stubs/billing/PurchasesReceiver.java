/*
 * Stand-in for the Play billing client's receiver of "purchases updated" broadcasts. With no
 * billing service behind this stand-in no purchase can be confirmed, so each broadcast is answered
 * as billing unavailable, with no purchases.
 */
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PurchasesReceiver extends BroadcastReceiver {
    public final BroadcastManager listener;
    public final PurchasesUpdatedListener updatedListener;
    public boolean registered;

    public PurchasesReceiver(BroadcastManager manager, PurchasesUpdatedListener updatedListener) {
        this.listener = manager;
        this.updatedListener = updatedListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (updatedListener != null) {
            updatedListener.onPurchasesUpdated(BillingResults.BILLING_UNAVAILABLE, null);
        }
    }
}
