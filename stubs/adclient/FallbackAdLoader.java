/*
 * Stand-in for the Mobile Ads SDK's fallback loader: used when a loader could not be built, it
 * loads nothing and tells no one.
 */
package adclient;

public final class FallbackAdLoader implements AdLoaderService {
    public final NoOpAdLoader loader;

    public FallbackAdLoader(NoOpAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void loadAd(ca.e_2 request) {
        android.util.Log.w("Ads", "Ad loader was not built; nothing is loaded.");
    }
}
