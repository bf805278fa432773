/*
 * Holds the views of the remove-ads subscription screen as final fields, filled from one
 * constructor argument per view. Nothing here looks views up or checks them. The caller finds each
 * view and passes it in parameter order, and the screen reads the fields afterwards.
 */
package app.pdf.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellezo.docxreader.ui.widgets.AppGradientTextView;
import com.pellezo.docxreader.ui.widgets.AppTextView;
import com.pellezo.docxreader.widgets.ShimmerLayout;

/**
 * Views of activity_remove_ad_by_subscription, in the order the screen looks them up.
 */
public final class SubscriptionLayoutBinding {
    public final RelativeLayout rootView;
    public final TextView alreadySubMonthly;
    /** The view with id alreadySubYearly: the screen shows the monthly price in it. */
    public final AppTextView perMonthPrice;
    public final AppTextView autoRenewingMonthly;
    public final AppTextView autoRenewingYearly;
    public final ImageView cancel;
    public final LinearLayout continueAsLayout;
    public final TextView continueSubTitle;
    public final ImageView image;
    public final AppGradientTextView learnMoreRefund;
    public final AppGradientTextView manageSubscriptionOnGooglePlayTv;
    public final AppTextView perMonthFreeTrial;
    public final LinearLayout perMonthSubscriptionLayout;
    public final AppTextView perYearFreeTrial;
    public final LinearLayout perYearSubscriptionLayout;
    public final ProgressBar progressBar;
    public final ShimmerLayout shimmerLayoutFirst;
    public final TextView subscriptionMessageTv;
    public final TextView subscriptionPricePerMonthTv;
    public final AppTextView subscriptionPricePerYearTv;
    public final LinearLayout tryAgainLayout;
    public final AppGradientTextView upGradeToPremiumTv;
    public final LinearLayout watchVideoAdLayout;

    /**
     * Many parameters share a type (TextView, AppTextView, LinearLayout). Swapping two of the same
     * type still compiles but wires a view to the wrong field, so callers must follow the declared
     * order exactly.
     */
    public SubscriptionLayoutBinding(RelativeLayout rootView, TextView alreadySubMonthly, AppTextView alreadySubYearly,
            AppTextView autoRenewingMonthly, AppTextView autoRenewingYearly, ImageView cancel, LinearLayout continueAsLayout,
            TextView continueSubTitle, ImageView image, AppGradientTextView learnMoreRefund,
            AppGradientTextView manageSubscriptionOnGooglePlayTv, AppTextView perMonthFreeTrial,
            LinearLayout perMonthSubscriptionLayout, AppTextView perYearFreeTrial, LinearLayout perYearSubscriptionLayout,
            ProgressBar progressBar, ShimmerLayout shimmerLayoutFirst, TextView subscriptionMessageTv,
            TextView subscriptionPricePerMonthTv, AppTextView subscriptionPricePerYearTv, LinearLayout tryAgainLayout,
            AppGradientTextView upGradeToPremiumTv, LinearLayout watchVideoAdLayout) {
        // Each field is assigned straight from its argument with no null check. A null argument
        // becomes a null field that fails only when the screen later touches it.
        this.rootView = rootView;
        this.alreadySubMonthly = alreadySubMonthly;
        // The third argument is stored under a field of a different name. Code that reads
        // perMonthPrice therefore gets whatever the caller passed as alreadySubYearly.
        this.perMonthPrice = alreadySubYearly;
        this.autoRenewingMonthly = autoRenewingMonthly;
        this.autoRenewingYearly = autoRenewingYearly;
        this.cancel = cancel;
        this.continueAsLayout = continueAsLayout;
        this.continueSubTitle = continueSubTitle;
        this.image = image;
        this.learnMoreRefund = learnMoreRefund;
        this.manageSubscriptionOnGooglePlayTv = manageSubscriptionOnGooglePlayTv;
        this.perMonthFreeTrial = perMonthFreeTrial;
        this.perMonthSubscriptionLayout = perMonthSubscriptionLayout;
        this.perYearFreeTrial = perYearFreeTrial;
        this.perYearSubscriptionLayout = perYearSubscriptionLayout;
        this.progressBar = progressBar;
        this.shimmerLayoutFirst = shimmerLayoutFirst;
        this.subscriptionMessageTv = subscriptionMessageTv;
        this.subscriptionPricePerMonthTv = subscriptionPricePerMonthTv;
        this.subscriptionPricePerYearTv = subscriptionPricePerYearTv;
        this.tryAgainLayout = tryAgainLayout;
        this.upGradeToPremiumTv = upGradeToPremiumTv;
        this.watchVideoAdLayout = watchVideoAdLayout;
    }
}
