/*
 * Handles the result of starting the billing connection for the subscription screen. On response
 * code 0 it sets billingInitialized on the activity and calls querySkuDetails; on any other code
 * it builds a text from a resource string, the code, " message " and the debug message, and passes
 * it to e_2.T.
 */
package app.listeners;

import a3.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import com.pellezo.docxreader.ui.activities.RemoveAdBySubscriptionActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

public final class BillingSetupListener {
    public final /* synthetic */ RemoveAdBySubscriptionActivity activity;

    public /* synthetic */ BillingSetupListener(RemoveAdBySubscriptionActivity removeAdBySubscriptionActivity) {
        this.activity = removeAdBySubscriptionActivity;
    }

    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.responseCode;
        RemoveAdBySubscriptionActivity removeAdBySubscriptionActivity = this.activity;
        // Only code 0 is taken as success; every other code falls through to the message below.
        if (i == 0) {
            removeAdBySubscriptionActivity.billingInitialized = true;
            removeAdBySubscriptionActivity.querySkuDetails();
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(removeAdBySubscriptionActivity.getString(R.string.onBillingSetupFinished));
        sb.append(billingResult.responseCode);
        sb.append(" message ");
        sb.append(billingResult.debugMessage);
        com.bumptech.glide.e_2.T(sb.toString());
    }
}
