/*
 * Part of the Mobile Ads SDK stand-in (obfuscated ja package): the loader behind ca.d_2.
 */
package ja;

public interface AdLoaderCore {
    void load(ca.e_2 request);
}
