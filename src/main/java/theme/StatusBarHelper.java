package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/** Status bar colours taken from the current theme. */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /** The theme's dark primary colour (colorPrimaryDark). */
    public static int primaryStatusColor(Context context) {
        return themeColor(context, android.R.attr.colorPrimaryDark, Color.BLACK);
    }

    /** The theme's window background colour, for full-screen media. */
    public static int secondaryStatusColor(Context context) {
        return themeColor(context, android.R.attr.colorBackground, Color.BLACK);
    }

    private static int themeColor(Context context, int attr, int fallback) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, fallback);
        } finally {
            values.recycle();
        }
    }
}
