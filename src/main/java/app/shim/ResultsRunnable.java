/*
 * Updates the subscription screen from a list of owned purchases. run passes every kind to
 * showOwnedPlans, which looks for either plan id, hides the progress bar and then shows or hides
 * the already-subscribed note.
 */
package app.shim;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.pellezo.docxreader.ui.activities.RemoveAdBySubscriptionActivity;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.List;

/**
 * Main-thread step of the subscription screen. Kind 4 takes the owned subscriptions: the
 * "already subscribed" note shows when the list holds one of the app's plans.
 */
public final class ResultsRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final List results;

    public ResultsRunnable(int kind, Activity activity, List results) {
        this.kind = kind;
        this.activity = activity;
        this.results = results;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
            default:
                // The activity must be a RemoveAdBySubscriptionActivity, or this cast throws
                // ClassCastException.
                showOwnedPlans((RemoveAdBySubscriptionActivity) activity, results);
        }
    }

    private static void showOwnedPlans(RemoveAdBySubscriptionActivity activity, List purchases) {
        boolean owned = false;
        for (Object item : purchases) {
            String productId = ((Purchase) item).c.optString("productId");
            // The |= keeps owned true once any item matches, so [other, monthly] gives true; an
            // empty list gives false and hides the note.
            owned |= "document_sp_per_month".equals(productId) || "document_sp_per_year".equals(productId);
        }
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        activity.alreadySubMonthlyTv.setVisibility(owned ? View.VISIBLE : View.GONE);
    }
}
