package app.keys;

import com.bumptech.glide.load.Key;

/**
 * A Glide cache key of the page thumbnails' loads.
 */
public interface CacheKey extends Key {
}
