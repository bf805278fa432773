// Stand-in for the rating-dialog library's dialog (library not served): a star bar, then either
// the app's store page (rating at or above the threshold) or a feedback form.
package rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public final class RatingDialog extends Dialog {
    public final RatingDialogBuilder builder;
    public final RatingBar ratingBar;
    public final EditText feedback;
    public final Button submit;

    public RatingDialog(Context context, RatingDialogBuilder builder) {
        super(context);
        this.builder = builder;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("How do you like this app?");
        layout.addView(title);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(ratingBar, wrap);
        feedback = new EditText(context);
        feedback.setHint("Tell us what to improve");
        feedback.setVisibility(View.GONE);
        layout.addView(feedback);
        submit = new Button(context);
        submit.setText("Submit");
        submit.setVisibility(View.GONE);
        layout.addView(submit, wrap);
        // The stub's layout has only the stars, the feedback box and the submit button, with fixed
        // English text; the library's dialog also offers buttons to postpone or decline rating.
        setContentView(layout);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRated(rating));
        submit.setOnClickListener(view -> {
            if (builder.listener != null) {
                builder.listener.sendFeedback(feedback.getText().toString());
            }
            dismiss();
        });
    }

    private void onRated(float rating) {
        if (rating >= builder.threshold) {
            Context context = getContext();
            Uri page = Uri.parse("market://details?id=" + context.getPackageName());
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            dismiss();
        } else {
            feedback.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
        }
    }
}
