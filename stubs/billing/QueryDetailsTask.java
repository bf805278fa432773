/*
 * Stand-in for the Play billing client's product details query. Product details come only from
 * the billing service, which this stand-in can't reach: the answer is "billing unavailable" with
 * no details.
 */
package billing;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.listeners.SubscriptionBillingCallback;

public final class QueryDetailsTask implements Callable<Object> {
    public final BillingClient client;
    public final String skuType;
    public final ArrayList skus;
    public final SubscriptionBillingCallback listener;

    public QueryDetailsTask(BillingClient client, String skuType, ArrayList skus, SubscriptionBillingCallback listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        internal.Log.w("BillingClient", "Can't query " + skus.size() + " " + skuType + " products: billing unavailable.");
        listener.showBillingResult(BillingResults.BILLING_UNAVAILABLE, null);
        return null;
    }
}
