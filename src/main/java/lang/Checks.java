package lang;

import collections.CollectionUtils;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks and a number-list conversion.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The numbers of the collection in iteration order.
     */
    public static int[] toIntArray(Collection numbers) {
        return CollectionUtils.toIntArray(numbers);
    }
}
