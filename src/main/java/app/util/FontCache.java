/*
 * Keeps typefaces loaded from app assets, keyed by asset path.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public abstract class FontCache {

    public static final HashMap typefaces = new HashMap();

    public static Typeface loadTypeface(Context c, String assetPath) {
        // Creates a new Typeface on every call without checking the map, and replaces any entry
        // under the same path.
        Typeface font = Typeface.createFromAsset(c.getAssets(), assetPath);
        FontCache.typefaces.put(assetPath, font);
        return font;
    }
}
