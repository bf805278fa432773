// Stand-in for the rating-dialog library's builder (library not served).
package rating;

import android.content.Context;

/**
 * Settings of a rating dialog: ratings at or above threshold go to the store page, lower ones
 * ask for feedback, which goes to listener.
 */
public final class RatingDialogBuilder {
    public final Context context;
    public float threshold;
    public RatingDialogListener listener;

    public RatingDialogBuilder(Context context) {
        this.context = context;
    }
}
