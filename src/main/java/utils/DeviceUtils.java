package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.pdf.ui.ScreenState;

/**
 * Small helpers shared by the cloud and subscription screens: drawables by id, and the one
 * Dropbox client the app keeps once a token is known.
 */
public final class DeviceUtils {
    public static ScreenState client;

    private DeviceUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** The Dropbox client; DropBoxActivity builds it before anything reads it. */
    public static ScreenState getClient() {
        if (client == null) {
            throw new IllegalStateException("Client not initialized.");
        }
        return client;
    }
}
