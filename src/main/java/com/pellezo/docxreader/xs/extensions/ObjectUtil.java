/*
 * Static null and empty checks; the private constructor keeps the class from being instantiated.
 */
package com.pellezo.docxreader.xs.extensions;

public final class ObjectUtil {

    private ObjectUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }
}
