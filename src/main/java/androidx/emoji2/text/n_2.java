/*
 * Applies the answer of a product-details query to the subscription screen. The shimmer and
 * progress bar stop in every case. On failure a try-again layout shows with a message. On success
 * each recognised monthly or yearly product is stored, its price is shown, and the selection is
 * refreshed.
 */
package androidx.emoji2.text;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.pellezo.docxreader.ui.activities.RemoveAdBySubscriptionActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.List;

import a3.BillingResult;

/**
 * Main-thread step of the subscription screen. Kind 2 takes the product details query's answer:
 * on success it stores the monthly and yearly products and shows their prices; otherwise it stops
 * the loading views and offers "try again" with the reason.
 */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public n_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        // Kind 2 and the default share one branch, so every kind shows product details; a, b and c
        // must be the activity, the list and the result.
        switch (kind) {
            case 2:
            default:
                showProductDetails((RemoveAdBySubscriptionActivity) a, (List) b, (BillingResult) c);
        }
    }

    private static void showProductDetails(RemoveAdBySubscriptionActivity activity, List details, BillingResult result) {
        activity.shimmerLayout.stopShimmer();
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        // A non-zero response, a null list or an empty list all count as failure; for example code
        // 0 with an empty list still shows try-again.
        if (result.responseCode != 0 || details == null || details.isEmpty()) {
            activity.findViewById(R.id.tryAgainLayout).setVisibility(View.VISIBLE);
            activity.subscriptionMessageTv.setText(activity.getString(R.string.subscription_unavailable));
            // The response code and debug message are passed to e_2.T.
            com.bumptech.glide.e_2.T("querySkuDetails " + result.responseCode + " " + result.debugMessage);
            return;
        }
        // The flag is set even when no item matches either product id.
        activity.subscriptionsQueried = true;
        for (Object item : details) {
            SkuDetails skuDetails = (SkuDetails) item;
            // Items with other ids are ignored; if an id occurs twice, the later item replaces the
            // earlier one.
            if ("document_sp_per_month".equals(skuDetails.getSku())) {
                activity.monthlySkuDetails = skuDetails;
                activity.monthlyPricePlaceholder = skuDetails.getPrice();
                activity.perMonthPriceTv.setText(skuDetails.getPrice());
            } else if ("document_sp_per_year".equals(skuDetails.getSku())) {
                activity.yearlySkuDetails = skuDetails;
                activity.yearlyPricePlaceholder = skuDetails.getPrice();
                activity.perYearPriceTv.setText(skuDetails.getPrice());
            }
        }
        // Runs after the loop whether or not both prices were found.
        activity.updateSubscriptionSelection();
    }
}
