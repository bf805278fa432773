/*
 * Provides the starting index that FileHelper copies into selectedIndex on construction.
 */
package app.util;

/**
 * Holds default values.
 */
public abstract class Defaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Float.intBitsToFloat(1);
    }
}
