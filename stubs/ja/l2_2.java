/*
 * Stand-in for the Mobile Ads SDK's fallback loader (obfuscated ja.l2_2): used when a loader could
 * not be built, it loads nothing and tells no one.
 */
package ja;

public final class l2_2 implements AdLoaderCore {
    public final m2_2 loader;

    public l2_2(m2_2 loader) {
        this.loader = loader;
    }

    @Override
    public void load(ca.e_2 request) {
        android.util.Log.w("Ads", "Ad loader was not built; nothing is loaded.");
    }
}
