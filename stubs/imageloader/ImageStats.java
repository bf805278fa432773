/*
 * Stand-in for Picasso's Stats: counts of the image cache's hits and misses.
 */
package imageloader;

import app.shim.AdRequestBuilder;

public final class ImageStats {
    public final AdRequestBuilder cache;
    public int cacheHits;
    public int cacheMisses;

    public ImageStats(AdRequestBuilder cache) {
        this.cache = cache;
    }
}
