package display;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen size helpers for the PDF scroll handle.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** dp converted to whole pixels on the context's display. */
    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
