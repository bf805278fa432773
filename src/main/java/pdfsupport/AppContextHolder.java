package pdfsupport;

import android.content.Context;

/**
 * The application context kept for the PDF library, set once before the first document is
 * opened.
 */
public final class AppContextHolder {
    public static Context appContext;

    private AppContextHolder() {
    }
}
