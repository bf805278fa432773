/*
 * Part of the Mobile Ads SDK stand-in: the loader behind an AdLoader (the SDK's IAdLoader).
 */
package adclient;

public interface AdLoaderService {
    void loadAd(ca.e_2 request);
}
