/*
 * Receives billing callbacks for the subscription screen, and each of its three callbacks passes
 * its work to the activity through runOnUiThread. runOnUiThread runs the task at once when already
 * on the UI thread and posts it otherwise. The acknowledge handler first passes a resource text to
 * e_2.T.
 */
package app.listeners;

import android.app.Activity;

import app.shim.ResultsRunnable;

import a3.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import com.pellezo.docxreader.ui.activities.RemoveAdBySubscriptionActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionBillingCallback {
    public final /* synthetic */ RemoveAdBySubscriptionActivity activity;

    public /* synthetic */ SubscriptionBillingCallback(RemoveAdBySubscriptionActivity removeAdBySubscriptionActivity) {
        this.activity = removeAdBySubscriptionActivity;
    }

    public final void handleAcknowledgeResponse(BillingResult billingResult) {
        int i = RemoveAdBySubscriptionActivity.DEFAULT_RESPONSE_CODE;
        RemoveAdBySubscriptionActivity removeAdBySubscriptionActivity = this.activity;
        Intrinsics.checkNotNullParameter(removeAdBySubscriptionActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "it");
        com.bumptech.glide.e_2.T(removeAdBySubscriptionActivity.getString(R.string.log_acknowledge_purchase_response));
        // The runnable is built with code 8 and the activity; its work is not done here but handed
        // to the UI thread.
        removeAdBySubscriptionActivity.runOnUiThread(new androidx.activity.b_2(8, removeAdBySubscriptionActivity));
    }

    public final void showResults(List list) {
        int i = RemoveAdBySubscriptionActivity.DEFAULT_RESPONSE_CODE;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // The list goes to ResultsRunnable with code 4; a null list throws at the check above,
        // before anything is posted.
        activity.runOnUiThread(new ResultsRunnable(4, activity, list));
    }

    public final void showBillingResult(BillingResult billingResult, ArrayList arrayList) {
        int i = RemoveAdBySubscriptionActivity.DEFAULT_RESPONSE_CODE;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The billing result is checked for null but the list is not, so a null list is passed on
        // to the runnable as it is.
        activity.runOnUiThread(new androidx.emoji2.text.n_2(2, activity, arrayList, billingResult));
    }
}
