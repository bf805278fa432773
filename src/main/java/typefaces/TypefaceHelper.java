package typefaces;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import kotlin.MultiTypeAdapter;

/**
 * Typefaces made from font resources: the maker, and a cache keyed by resource and style.
 */
public final class TypefaceHelper {
    public static final MultiTypeAdapter impl = new MultiTypeAdapter(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceHelper() {
    }

    /** "package-path-cookie-id-style", one key per resource and style. */
    public static String createResourceUid(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
