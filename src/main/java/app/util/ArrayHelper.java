package app.util;

/**
 * String building helper shared by the path and language code.
 */
public final class ArrayHelper {
    /** Appends value and suffix to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The two strings joined. */
    public static String join(String first, String second) {
        return first + second;
    }

    /** The codes 1 to count of a type whose values are numbered from 1. */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a storage list type code (codes start at 1). */
    public static int ordinal(int typeCode) {
        return typeCode - 1;
    }
}
