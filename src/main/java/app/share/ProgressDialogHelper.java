/*
 * Builds a fixed progress dialog from its layout: no title, a transparent window behind a rounded,
 * raised card, a padded interior, the image shown, a looping Lottie animation hidden, and a preset
 * message. Back presses and outside touches can't dismiss it, and a cancel from code stops the
 * animation through the shared cancel listener.
 */
package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.techpulsestudio.documentReader.Pdfreader.R;

import java.util.Objects;

public final class ProgressDialogHelper {
    public final Dialog dialog;
    public final View contentView;
    public final CardView card;
    public final ImageView image;
    public final LottieAnimationView animation;
    public int leftPadding;
    public int topPadding;
    public int rightPadding;
    public int bottomPadding;
    public static String layoutMode;

    public ProgressDialogHelper(Activity activity) {
        this.dialog = new Dialog(activity, R.style.RoundedCornersDialog_Mid);
        // Requests the no-title feature; Android requires this before setContentView, so it must
        // stay ahead of that call.
        this.dialog.requestWindowFeature(1);
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.layout_progress_dialog, null);
        this.dialog.setContentView(this.contentView);
        Window window = this.dialog.getWindow();
        // Throws if the dialog has no window, before the background is set on it.
        Objects.requireNonNull(window);
        // A zero color is fully transparent, so only the rounded card shows and not the window's
        // rectangle.
        window.setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setOnCancelListener(new CancelListener(0, this));
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        // Paddings are pixel values; e.g. at density 2.0, 15 dp gives 30 px and 30 dp gives 60 px.
        this.topPadding = ProgressDialogHelper.dpToPx(15);
        this.bottomPadding = ProgressDialogHelper.dpToPx(15);
        this.leftPadding = ProgressDialogHelper.dpToPx(30);
        this.rightPadding = ProgressDialogHelper.dpToPx(30);
        ProgressDialogHelper.dpToPx(20);
        this.card = (CardView) this.contentView.findViewById(R.id.parent);
        this.card.setElevation(3.0f);
        this.card.setRadius(15.0f);
        View interiorLayout = (LinearLayout) this.contentView.findViewById(R.id.interior_layout);
        this.image = (ImageView) this.contentView.findViewById(R.id.imageView);
        TextView message = (TextView) this.contentView.findViewById(me.zhanghai.android.materialprogressbar.R.id.message);
        this.animation = (LottieAnimationView) this.contentView.findViewById(R.id.lottie);
        this.animation.setRepeatCount(-1);
        // Static, so every instance shares one value, and each new helper resets it.
        layoutMode = "withImage";
        this.image.setVisibility(View.VISIBLE);
        this.animation.setVisibility(View.GONE);
        message.setText("Ads Loading..");
        message.setVisibility(View.VISIBLE);
        interiorLayout.setPadding(this.leftPadding, this.topPadding, this.rightPadding, this.bottomPadding);
    }

    /**
     * Uses the system display density, not the activity's, and truncates toward zero: 15 at
     * density 2.625 gives 39.
     */
    public static int dpToPx(int n) {
        return (int) (n * Resources.getSystem().getDisplayMetrics().density);
    }
}
