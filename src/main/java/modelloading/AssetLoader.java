package modelloading;

import android.content.res.AssetManager;

/**
 * Loads file:///android_asset/ Uris through the fetchers of its factory.
 */
public final class AssetLoader implements Loader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
