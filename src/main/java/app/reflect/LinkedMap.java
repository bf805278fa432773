package app.reflect;

import java.util.LinkedHashMap;

/**
 * A map that keeps insertion order and takes no null key; null values only when allowed.
 */
public final class LinkedMap extends LinkedHashMap {
    public final boolean allowNullValues;

    public LinkedMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
