/*
 * Stand-in for the Play Store billing client (BillingClientImpl) that the subscription screen
 * drives. The Play billing library is not served, and this client can't talk to the billing
 * service: it never becomes ready, so every query and purchase answers "unavailable" with no
 * purchases and no product details.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingClient {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public final Context context;
    public final BroadcastManager holder;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public final String playBillingLibraryVersion = "4.0.0";
    public final boolean enablePendingPurchases;
    public ServiceConnectionImpl serviceConnection;
    /** The bound billing service; this stand-in never gets one. */
    public Object service;
    public boolean subscriptionsSupported;
    public ExecutorService executorService;
    private Handler handler;

    public BillingClient(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.enablePendingPurchases = enablePendingPurchases;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = listener;
        this.holder = new BroadcastManager(this.context, listener);
    }

    public boolean isReady() {
        return connectionState == 2 && service != null && serviceConnection != null;
    }

    public Handler getHandler() {
        if (handler == null) {
            handler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler(Looper.myLooper());
        }
        return handler;
    }

    /**
     * Runs the task on the client's worker thread; if it has not finished after the timeout, the
     * timeout action runs on the handler. Returns null when the task can't be submitted.
     */
    public Future executeAsync(Callable callable, long timeoutMillis, final Runnable onTimeout, Handler timeoutHandler) {
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(1);
        }
        final Future future;
        try {
            future = executorService.submit(callable);
        } catch (Exception e) {
            internal.Log.e("BillingClient", "Async task throws exception!", e);
            return null;
        }
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    internal.Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMillis * 0.95d));
        return future;
    }

    /** The result for a request that could not be sent to the service. */
    public BillingResult endConnection() {
        return connectionState == 0 || connectionState == 3
                ? BillingResults.SERVICE_DISCONNECTED : BillingResults.INTERNAL_ERROR;
    }

    /** No purchase flow can start without the billing service; the listener hears why. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = isReady() ? BillingResults.BILLING_UNAVAILABLE : BillingResults.SERVICE_DISCONNECTED;
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                purchasesUpdatedListener.onPurchasesUpdated(result, null);
            }
        });
        return result;
    }
}
