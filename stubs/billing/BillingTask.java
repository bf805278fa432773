/*
 * Stand-in for the Play billing client's background calls: kind 0 queries the owned purchases of
 * a product type, kind 1 acknowledges a purchase. Without a billing service there are no
 * purchases, and nothing can be acknowledged.
 */
package billing;

import java.util.Collections;
import java.util.concurrent.Callable;

import app.listeners.SubscriptionBillingCallback;
import params.PurchaseTokenParams;

public final class BillingTask implements Callable<Object> {
    public final BillingClient client;
    public final Object argument;
    public final SubscriptionBillingCallback listener;
    public final int kind;

    public BillingTask(BillingClient client, Object argument, SubscriptionBillingCallback listener, int kind) {
        this.client = client;
        this.argument = argument;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            internal.Log.d("BillingClient", "Querying owned items, item type: " + argument);
            // The purchase list comes from the billing service alone; none is reachable here.
            listener.showResults(Collections.emptyList());
        } else {
            PurchaseTokenParams params = (PurchaseTokenParams) argument;
            internal.Log.w("BillingClient", "Can't acknowledge purchase " + params.purchaseToken + ": billing unavailable.");
        }
        return null;
    }
}
