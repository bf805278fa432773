package modelloading;

import android.content.Context;

/**
 * Loads resource ids by turning them into android.resource Uris for the Uri loader.
 */
public final class ResourceLoader implements Loader {
    public final Context context;
    public final Loader uriLoader;

    public ResourceLoader(Context context, Loader uriLoader) {
        this.context = context;
        this.uriLoader = uriLoader;
    }
}
